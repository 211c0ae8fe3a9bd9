/*
 * Checks that StartActivity starts MainActivity exactly three seconds after it is created, and
 * finishes itself then, by moving the main looper's clock to 1 ms before that moment and then 1 ms
 * past it.
 */
package com.project.eric.system.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void splashOpensMainAfterThreeSecondsAndFinishes() {
        // Taken before setup so the three seconds are counted from creation, not from the end of
        // setup.
        long created = SystemClock.uptimeMillis();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        // Advances to 2999 ms after creation, whatever time setup itself used; nothing may have
        // started yet.
        ShadowLooper.idleMainLooper(created + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(start).peekNextStartedActivity());
        assertFalse(start.isFinishing());

        // The last millisecond reaches 3000 ms, when the start and the finish must both have
        // happened.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
