/*
 * Covers NewsFragment in two settings. Inside MainActivity, with the stub backend running, its
 * title bar must be visible with the news title and no back arrow. Alone in a bare
 * FragmentActivity, a subclass records which swipe callback each horizontal fling triggers. The
 * fling helper builds a synthetic gesture of one down, four evenly spaced moves and one up, all on
 * the same row.
 */
package com.project.eric.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;

import com.project.eric.R;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;
import com.project.eric.system.view.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    @Test
    public void newsTabShowsItsTitleBarWithoutBack() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.main_rbtn_news).performClick();
            ShadowLooper.idleMainLooper();
            View news = null;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // The loop keeps the view of the last NewsFragment attached; if none is attached,
                // the lookup below fails on a null view.
                news = fragment instanceof NewsFragment ? fragment.getView() : news;
            }
            TitleView title = (TitleView) news.findViewById(R.id.discover_title_view);
            assertTrue(title.isShown());
            assertEquals("新闻", title.getTxt_title_name().getText().toString());
            // Main tabs show no back arrow, and GONE rather than INVISIBLE means the icon takes no
            // space either.
            assertEquals(View.GONE, title.getImg_back().getVisibility());

            // A TitleView built in code, outside any layout, must show a title set through
            // setTitle.
            TitleView built = new TitleView(main);
            built.setTitle("新闻");
            assertEquals("新闻", built.getTxt_title_name().getText().toString());
        } finally {
            server.stop();
        }
    }

    /** A fragment that overrides the swipe callbacks, as a subclass of any BaseFragment may. */
    public static class SwipedNews extends NewsFragment {
        /**
         * Swipe directions in the order the callbacks fire.
         */
        final List<String> swipes = new ArrayList<>();

        @Override
        protected void onSwipeRight() {
            swipes.add("right");
        }

        @Override
        protected void onSwipeLeft() {
            swipes.add("left");
        }
    }

    @Test
    public void flingsAcrossTheFragmentCallItsSwipeCallbacks() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SwipedNews news = new SwipedNews();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commit();
        // Running pending transactions at once gives the fragment a view before the flings are
        // sent to it.
        host.getSupportFragmentManager().executePendingTransactions();
        // A fling from x 50 to 300 moves right and the reverse moves left, so the recorded order
        // must be right, then left.
        fling(news.getView(), 50, 300);
        fling(news.getView(), 300, 50);
        assertEquals(Arrays.asList("right", "left"), news.swipes);
    }

    /**
     * With fromX 50 and toX 300, the moves land at 100, 150, 200 and 250 in 10 ms steps, and the
     * up lands at 300 at 50 ms, a speed of 5 px per ms.
     */
    private static void fling(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 400, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 400, 0));
    }
}
