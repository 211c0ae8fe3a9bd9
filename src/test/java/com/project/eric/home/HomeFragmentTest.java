/*
 * Exercises HomeFragment against port 8082: a fresh BackendServer per test, or a MockWebServer
 * once that server is stopped. Tests read HomeFragment's fields, read grid cells through
 * getOriginalAdapter, drive pulls with synthetic touch streams on the pull grid, and use await to
 * poll while OkHttp answers on its own threads. They cover banners and paging, type and layout
 * switching, connection failures, a failed page being retried, a stale answer for an earlier type,
 * and answers arriving after the activity is destroyed.
 */
package com.project.eric.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.home.model.FigureItem;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;
import com.project.eric.system.view.ScrollableGridView;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest {
    /**
     * Reassigned when a test restarts the server, so the After method stops the current instance.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(8082);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsBannersPagesTypesAndLayouts() throws Exception {
        HomeFragment home = startHome();
        ScrollableGridView grid = home.homePullGridView.getRefreshableView();
        // The banner pager is the first child of bannerView; both the first 10 figures and the 3
        // banners must be in before checking.
        await(() -> cells(grid) == 10 && ((ViewPager) home.bannerView.getChildAt(0)).getAdapter() != null);
        assertEquals(3, ((ViewPager) home.bannerView.getChildAt(0)).getAdapter().getCount());
        assertEquals("王子涵 28岁", title(grid, 0));
        assertEquals("周博文 36岁", title(grid, 9));

        // Pull-up appends page 2 (10 to 20 cells); pull down reloads page 1 back to 10.
        pull(home, true);
        assertEquals(20, cells(grid));
        assertEquals("徐嘉怡 19岁", title(grid, 10));
        pull(home, false);
        assertEquals(10, cells(grid));
        assertEquals("王子涵 28岁", title(grid, 0));

        // From 10 cells, two pulls reach 20 then 25 with no toast; the third brings nothing, shows
        // the end-of-data toast and leaves pageNum at 3, so page 3 held 5 figures.
        pull(home, true);
        pull(home, true);
        assertNull(ShadowToast.getTextOfLatestToast());
        pull(home, true);
        assertEquals(25, cells(grid));
        assertEquals("已加载全部数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, home.pageNum);

        int red = home.getResources().getColor(R.color.color_red);
        int dim = home.getResources().getColor(R.color.color_dim);
        // Each type button swaps in that type's 3 figures, turns itself red and dims the one
        // selected before.
        home.typeSecondButton.performClick();
        await(() -> "许家豪 25岁".equals(title(grid, 0)));
        assertEquals(3, cells(grid));
        assertEquals(dim, home.typeFirstButton.getCurrentTextColor());
        assertEquals(red, home.typeSecondButton.getCurrentTextColor());
        home.typeThirdButton.performClick();
        await(() -> "邓秀英 36岁".equals(title(grid, 0)));
        assertEquals(3, cells(grid));
        assertEquals(dim, home.typeSecondButton.getCurrentTextColor());
        assertEquals(red, home.typeThirdButton.getCurrentTextColor());

        // The toggle switches to one column, shows the first-layout icon and breaks the title onto
        // two lines; a second click restores three columns and the one-line title.
        home.layoutToggle.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, grid.getNumColumns());
        assertEquals(R.drawable.icon_first_layout, shadowOf(home.layoutToggle.getDrawable()).getCreatedFromResId());
        assertEquals("邓秀英\n36岁", title(grid, 0));
        home.layoutToggle.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, grid.getNumColumns());
        assertEquals(R.drawable.icon_second_layout, shadowOf(home.layoutToggle.getDrawable()).getCreatedFromResId());
        assertEquals("邓秀英 36岁", title(grid, 0));
    }

    @Test
    public void serverDownToastsTheFailure() throws Exception {
        // With nothing listening on 8082, both startup requests fail.
        server.stop();
        startHome();
        await(() -> ShadowToast.shownToastCount() == 2);
        // carousel and figure both fail; each toasts the connection failure's message
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Failed to connect to /127.0.0.1:8082", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedPullUpAsksForTheSamePageAgain() throws Exception {
        HomeFragment home = startHome();
        ScrollableGridView grid = home.homePullGridView.getRefreshableView();
        await(() -> cells(grid) == 10);
        // Stopping the server after page 1 makes the pull-up fail; after the restart the next
        // pull-up still brings page 2 (20 cells), so the failed page was not counted.
        server.stop();
        pull(home, true);
        assertEquals("Failed to connect to /127.0.0.1:8082", ShadowToast.getTextOfLatestToast());
        server = BackendServer.start(8082);
        pull(home, true);
        assertEquals(20, cells(grid));
        assertEquals("徐嘉怡 19岁", title(grid, 10));
    }

    @Test
    public void recycledCellOfAFigureWithoutNameOrPhotoShowsNoneOfTheLastOne() throws Exception {
        HomeFragment home = startHome();
        ScrollableGridView grid = home.homePullGridView.getRefreshableView();
        await(() -> cells(grid) == 10);
        View cell = grid.getOriginalAdapter().getView(0, null, grid);
        ImageView photo = (ImageView) cell.findViewById(R.id.item_home_img_content);
        // Waits until the loaded photo has replaced the a1 drawable, so the reset below is
        // observable.
        await(() -> shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.a1);
        home.figures.add(new FigureItem());
        // The added empty figure sits at index 10; binding it into the used cell must clear the
        // title and put back a1.
        grid.getOriginalAdapter().getView(10, cell, grid);
        assertEquals("", ((TextView) cell.findViewById(R.id.item_home_txt_content_title)).getText().toString());
        assertEquals(R.drawable.a1, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pageOfATypeLeftBehindIsDropped() throws Exception {
        server.stop();
        MockWebServer mock = new MockWebServer();
        mock.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reads the single-digit projecttype from the form body; non-figure paths get an
                // empty success, and figure paths one figure named after the type, with type 1
                // held back 500 ms.
                String type = request.getBody().readUtf8().replaceAll(".*projecttype=(\\d).*", "$1");
                if (!request.getPath().endsWith("/figure")) {
                    return new MockResponse().setBody("{\"rspcode\":1,\"msg\":\"成功\",\"data\":\"\"}");
                }
                MockResponse page = new MockResponse().setBody("{\"rspcode\":1,\"msg\":\"成功\",\"data\":[{\"name\":\"类" + type + "\",\"age\":\"20\"}]}");
                return "1".equals(type) ? page.setBodyDelay(500, TimeUnit.MILLISECONDS) : page;
            }
        });
        mock.start(8082);
        try {
            HomeFragment home = startHome();
            ScrollableGridView grid = home.homePullGridView.getRefreshableView();
            await(() -> "类0 20岁".equals(title(grid, 0)));
            // Two quick clicks make type 1's slow answer arrive after type 2's; after the 700 ms
            // wait the grid still holds only the type 2 figure, so the late answer was dropped.
            home.typeSecondButton.performClick();
            home.typeThirdButton.performClick();
            await(() -> "类2 20岁".equals(title(grid, 0)));
            Thread.sleep(700);
            ShadowLooper.idleMainLooper();
            assertEquals(1, cells(grid));
            assertEquals("类2 20岁", title(grid, 0));
        } finally {
            mock.shutdown();
        }
    }

    @Test
    public void answersAfterTheScreenIsDestroyedAreDropped() throws Exception {
        server.stop();
        MockWebServer mock = new MockWebServer();
        // Two queued empty answers, each delayed 300 ms, reach the app only after the activity has
        // been destroyed.
        for (int i = 0; i < 2; i++) {
            mock.enqueue(new MockResponse().setBody("{\"rspcode\":1,\"msg\":\"成功\",\"data\":\"\"}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        }
        mock.start(8082);
        try {
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
            Thread.sleep(700);
            ShadowLooper.idleMainLooper();
            // Both requests reached the server, and processing their late answers on the main
            // looper must not throw.
            assertEquals(2, mock.getRequestCount());
        } finally {
            mock.shutdown();
        }
    }

    /**
     * setup runs the activity through resume; HomeFragment is found without any tab click, since
     * it is the screen shown at start.
     */
    static HomeFragment startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    /** Scrolls the grid to its end (up) or top (down), drags the finger as a user pulls, and waits for the reply. */
    private static void pull(HomeFragment home, boolean up) throws Exception {
        ScrollableGridView grid = home.homePullGridView.getRefreshableView();
        // Selecting the last or first cell puts the grid at the end the pull needs.
        grid.setSelection(up ? grid.getCount() - 1 : 0);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // An upward pull runs from y 500 to 100 and a downward one from 100 to 500, in ten 40-px
        // moves 1 ms apart, then a release 400 px from the start.
        float from = up ? 500 : 100;
        long t = SystemClock.uptimeMillis();
        home.homePullGridView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int i = 1; i <= 10; i++) {
            home.homePullGridView.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, up ? from - 40 * i : from + 40 * i, 0));
        }
        home.homePullGridView.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, up ? from - 400 : from + 400, 0));
        // A refresh must have started, proving the drag passed the pull threshold; the method then
        // waits until the answer has been handled.
        assertTrue(home.homePullGridView.isRefreshing());
        await(() -> !home.homePullGridView.isRefreshing());
    }

    static int cells(ScrollableGridView grid) {
        return grid.getOriginalAdapter().getCount();
    }

    /** What the grid's cell for figure i shows. */
    static String title(ScrollableGridView grid, int i) {
        ListAdapter adapter = grid.getOriginalAdapter();
        // A fresh view per call, so recycling cannot affect what is read.
        return ((TextView) adapter.getView(i, null, grid).findViewById(R.id.item_home_txt_content_title)).getText().toString();
    }

    /** Idles the main looper while OkHttp answers on its own threads, until the condition holds (at most ~5 s). */
    static void await(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds, about 5 s; on timeout it returns quietly and the caller's asserts
        // report the failure.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // A last idle runs whatever the final answer posted.
        ShadowLooper.idleMainLooper();
    }
}
