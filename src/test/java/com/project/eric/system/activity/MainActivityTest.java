/*
 * Drives MainActivity under Robolectric. The first test clicks the bottom tabs from last to first
 * and, after each click, checks two things: only the fragment paired with that tab is visible, and
 * only that tab's label uses the select colour. The second test uses a subclass that adds an
 * action in configureFilter, sends a broadcast with that action, and checks it reaches
 * onBroadcastReceived.
 */
package com.project.eric.system.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.project.eric.R;
import com.project.eric.discovery.DiscoveryFragment;
import com.project.eric.home.HomeFragment;
import com.project.eric.mine.MineFragment;
import com.project.eric.news.NewsFragment;
import com.project.eric.photo.PhotoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragmentAndColoursOnlyItsLabel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioButton[] tabs = {main.mainRbtnHome, main.mainRbtnDiscover, main.mainRbtnPhoto, main.mainRbtnNews, main.mainRbtnMine};
        Class<?>[] shown = {HomeFragment.class, DiscoveryFragment.class, PhotoFragment.class, NewsFragment.class, MineFragment.class};
        int select = main.getResources().getColor(R.color.colorTabTextSelect);
        int normal = main.getResources().getColor(R.color.colorTabTextNormal);

        // Going from the last tab to the first means each click switches away from a tab whose
        // fragment was already added, so hiding the earlier fragment is tested as well as showing
        // the new one.
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            // The click's fragment work is posted, so the main looper is idled to let it run
            // before getFragments is read.
            ShadowLooper.idleMainLooper();
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                // The manager's list can hold null slots, which are skipped.
                if (fragment != null) {
                    // A fragment must be visible exactly when its class is the one paired with tab
                    // i; the class name labels any failure.
                    assertEquals(fragment.getClass().getSimpleName(), shown[i] == fragment.getClass(), fragment.isVisible());
                }
            }
            for (int j = 0; j < tabs.length; j++) {
                assertEquals("tab " + j + " after " + i, j == i ? select : normal, tabs[j].getCurrentTextColor());
            }
        }
        // After all five tabs were clicked, the manager must hold at least one fragment per tab.
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 5);
    }

    /** A main screen that adds an action in configureFilter, as a subclass of any BaseAppCompatActivity may. */
    public static class ListeningMain extends MainActivity {
        /**
         * Actions heard, in arrival order; the second test expects exactly one.
         */
        final List<String> heard = new ArrayList<>();

        /** The system keeps a copy of the filter as it is at registration; Robolectric would keep the object itself. */
        @Override
        public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            // Since only a copy is registered, an action added to the filter after registration
            // would never be heard, so the test passes only if configureFilter runs before
            // registerReceiver.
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
        ListeningMain main = Robolectric.buildActivity(ListeningMain.class).setup().get();
        main.sendBroadcast(new Intent("action_configured"));
        // Delivery is posted to the main looper, so it must be idled before reading what was
        // heard.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("action_configured"), main.heard);
    }
}
