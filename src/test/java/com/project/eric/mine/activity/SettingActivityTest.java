/*
 * Exercises SettingActivity in two ways. Taps on its slide switch must toast the new state each
 * time, and the back arrow must finish the screen. A subclass that adds an action in
 * configureFilter must also receive broadcasts for that action through onBroadcastReceived.
 */
package com.project.eric.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchTapsToastOpenThenCloseAndBackCloses() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Two taps toggle the switch twice, so the first toast reports the opened state and the
        // second the closed one.
        tap(setting.newsSettingSlideSwitch);
        assertEquals("打开", ShadowToast.getTextOfLatestToast());
        tap(setting.newsSettingSlideSwitch);
        assertEquals("关闭", ShadowToast.getTextOfLatestToast());
        setting.newsSettingTitleView.getImg_back().performClick();
        assertTrue(setting.isFinishing());
    }

    /** A screen that adds an action in configureFilter, as a subclass of any BaseActivity may. */
    public static class ListeningSetting extends SettingActivity {
        /**
         * Actions in the order they arrive, read by the second test.
         */
        final List<String> heard = new ArrayList<>();

        /** The system keeps a copy of the filter as it is at registration; Robolectric would keep the object itself. */
        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            // Registering a copy means an action added to the filter after registration would go
            // unheard, so the test passes only if configureFilter runs before registration.
            return super.registerReceiver(receiver, new IntentFilter(filter));
        }

        @Override
        protected void configureFilter(IntentFilter filter) {
            filter.addAction("action_configured");
        }

        @Override
        protected void onBroadcastReceived(Context context, Intent intent) {
            heard.add(intent.getAction());
        }
    }

    @Test
    public void actionsAddedInConfigureFilterAreReceived() {
        ListeningSetting setting = Robolectric.buildActivity(ListeningSetting.class).setup().get();
        // The broadcast is sent after setup, so it is heard only if the registered filter already
        // held the configured action.
        setting.sendBroadcast(new Intent("action_configured"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("action_configured"), setting.heard);
    }

    /**
     * A down and an up 50 ms apart at one point form a tap, not a slide; idling the looper over
     * 300 ms of clock lets work the switch posts with a delay run before the toast is read.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}
