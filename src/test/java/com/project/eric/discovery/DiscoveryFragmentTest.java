/*
 * Drives DiscoveryFragment inside MainActivity against servers on port 8082, reading its
 * package-visible fields discoverList, adapter, pageNum and the pull list directly. openDiscovery
 * reaches the fragment by tapping the discover tab, pull feeds the pull list a synthetic drag, and
 * waitFor polls while answers arrive on other threads. The first test follows BackendServer's
 * paging through reload, append and end of data; the second uses a MockWebServer whose answers are
 * empty or failing.
 */
package com.project.eric.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.discovery.model.DiscoveryItem;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;
import com.project.eric.system.util.StringUtils;
import com.squareup.okhttp.mockwebserver.Dispatcher;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;
import com.squareup.okhttp.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {

    @Test
    public void rowsFromTrendsPullDownReloadsPullUpAppendsUntilTheEnd() throws Exception {
        BackendServer server = BackendServer.start(8082);
        try {
            final DiscoveryFragment discovery = openDiscovery();
            // The first page fills the list with 10 rows.
            waitFor(() -> discovery.discoverList.size() == 10);
            ListView list = discovery.discoverPullListView.getRefreshableView();
            View row = discovery.adapter.getView(0, null, list);
            assertEquals("王子涵", text(row, R.id.discover_item_name));
            assertEquals("今天天气真好，出去走走。", text(row, R.id.discover_item_mood));
            // The timestamp is in epoch seconds, so it is multiplied by 1000 and formatted in the
            // default time zone before going through caculateTime, matching how the row's time
            // text is expected to be derived.
            String shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1797107667L * 1000));
            assertEquals(StringUtils.caculateTime(shown, discovery.getActivity()), text(row, R.id.discover_item_time));
            final ImageView photo = (ImageView) row.findViewById(R.id.discover_item_img);
            // The photo loads asynchronously; this waits until a 120-pixel-wide bitmap has
            // replaced whatever was shown first.
            waitFor(() -> photo.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth() == 120);

            // Selecting past the last row scrolls to the bottom so the upward drag counts as a
            // pull-up.
            list.setSelection(discovery.discoverList.size());
            pull(discovery, -400);
            // The second page appends 4 rows, 10 to 14.
            waitFor(() -> discovery.discoverList.size() == 14);
            list.setSelection(discovery.discoverList.size());
            pull(discovery, -400);
            // A third pull-up brings nothing new and shows the end-of-data toast; the list stays
            // at 14 and pageNum at 2.
            waitFor(() -> "已加载全部数据!".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(14, discovery.discoverList.size());
            assertEquals(2, discovery.pageNum);
            list.setSelection(0);
            // A pull down from the top reloads page 1, replacing the 14 rows with 10.
            pull(discovery, 400);
            waitFor(() -> discovery.discoverList.size() == 10);
            assertEquals("王子涵", discovery.discoverList.get(0).getName());

            // Binding an empty item into the recycled row checks that no text from the earlier
            // binding is left and that the photo falls back to if_image.
            discovery.discoverList.add(new DiscoveryItem());
            discovery.adapter.getView(discovery.discoverList.size() - 1, row, list);
            assertEquals("", text(row, R.id.discover_item_name) + text(row, R.id.discover_item_mood) + text(row, R.id.discover_item_time));
            assertEquals(R.drawable.if_image, shadowOf(photo.getDrawable()).getCreatedFromResId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyFirstPageAndFailedAnswerToast() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            int trends;
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The counter makes only the first trends request succeed with empty data; each
                // later one gets rspcode 0 with a message, and other paths always succeed empty.
                boolean failed = request.getPath().endsWith("/trends") && trends++ > 0;
                return new MockResponse().setBody(failed ? "{\"rspcode\":0,\"msg\":\"服务繁忙\",\"data\":\"\"}" : "{\"rspcode\":1,\"msg\":\"成功\",\"data\":\"\"}");
            }
        });
        server.start(8082);
        try {
            final DiscoveryFragment discovery = openDiscovery();
            // An empty first page shows the no-data toast.
            waitFor(() -> ShadowToast.showedToast("暂无数据!"));
            // The pull down sends the second trends request, which fails; the server's message is
            // toasted and the list stays empty.
            pull(discovery, 400);
            waitFor(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(discovery.discoverList.isEmpty());
            // A pull-up after the failure leaves pageNum at 1, so neither the empty nor the failed
            // answer advanced the page.
            pull(discovery, -400);
            waitFor(() -> !discovery.discoverPullListView.isRefreshing());
            assertEquals(1, discovery.pageNum);
        } finally {
            server.shutdown();
        }
    }

    private static DiscoveryFragment openDiscovery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling after the tap lets the fragment transaction commit before the fragments are
        // searched.
        main.findViewById(R.id.main_rbtn_discover).performClick();
        ShadowLooper.idleMainLooper();
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiscoveryFragment) {
                return (DiscoveryFragment) fragment;
            }
        }
        throw new AssertionError("no discovery fragment");
    }

    /** Drags the pull-to-refresh list by dy pixels (down > 0) and lets go. */
    private static void pull(DiscoveryFragment discovery, int dy) {
        // Idling 100 ms first lets earlier scrolling and layout settle before the drag.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View view = discovery.discoverPullListView;
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Two small steps of 40 and 60 px in the drag direction, then the full distance, held for
        // the release; with height 800 and dy -400 the ys are 400, 360, 340, 0, 0, at 20 ms
        // intervals.
        float[] ys = {y, y + Integer.signum(dy) * 40, y + Integer.signum(dy) * 60, y + dy, y + dy};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.call()) {
            // Fails the test once 5 s of real time pass without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
