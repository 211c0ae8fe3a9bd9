/*
 * Drives the path from the home grid to the detail screen under Robolectric. A stub backend is
 * started before each test and stopped after it, and the home fragment loads its cells from that
 * backend. Tapping a figure cell must start InfoActivity, and the started intent is then replayed
 * into a real InfoActivity. The test checks its caption, its photo loaded through Universal Image
 * Loader, its two toasting controls and its back arrow. The server field ties setup and teardown
 * to the test, so each test runs against a freshly started backend on the port the expected photo
 * address names.
 */
package com.project.eric.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.project.eric.R;
import com.project.eric.home.activity.InfoActivity;
import com.project.eric.stub.BackendServer;
import com.project.eric.system.view.ScrollableGridView;
import com.project.eric.system.view.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class InfoActivityTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Runs before every test so the grid and photo requests have something to answer them; the
        // port must match the one in the expected photo address.
        server = BackendServer.start(8082);
    }

    @After
    public void stopServer() {
        // Stopping after each test frees the port for the next test class, which starts its own
        // server on the same port.
        server.stop();
    }

    @Test
    public void tappedFigureShowsNameAgePhotoAndBackCloses() throws Exception {
        HomeFragment home = HomeFragmentTest.startHome();
        ScrollableGridView grid = home.homePullGridView.getRefreshableView();
        // Cells arrive asynchronously, so the test waits until the helper counts ten of them
        // before tapping any.
        HomeFragmentTest.await(() -> HomeFragmentTest.cells(grid) == 10);
        // the header fills the first row's three places; the cell itself takes the tap
        grid.getChildAt(3).performClick();
        Intent next = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());

        // Building with the captured intent hands InfoActivity the same extras the grid tap put in
        // it.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        assertEquals("王子涵\n28岁", ((TextView) info.findViewById(R.id.info_txt_content_title)).getText().toString());
        ImageView image = (ImageView) info.findViewById(R.id.info_img_content);
        String photo = "http://127.0.0.1:8082/img/red.png";
        // The photo loads in the background; polling until the view holds the very bitmap the
        // loader cached for this address proves it came from there and not from any other
        // drawable.
        HomeFragmentTest.await(() -> shows(image.getDrawable(), photo));
        assertTrue(shows(image.getDrawable(), photo));

        // Each tap must raise exactly one toast; idling the main looper first lets a posted toast
        // be shown before the count is read.
        info.findViewById(R.id.info_txt_content_content).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ShadowToast.shownToastCount());
        info.findViewById(R.id.info_txt_attention).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("暂不支持！", ShadowToast.getTextOfLatestToast());

        ((TitleView) info.findViewById(R.id.mine_titleView)).getImg_back().performClick();
        assertTrue(info.isFinishing());
    }

    /** True once the image view shows the bitmap Universal Image Loader fetched for the url. */
    private static boolean shows(Drawable drawable, String url) {
        // Searching every cached entry for the address means the check holds whatever size the
        // loader decoded the image to.
        return drawable instanceof BitmapDrawable && MemoryCacheUtils.findCachedBitmapsForImageUri(url,
                ImageLoader.getInstance().getMemoryCache()).contains(((BitmapDrawable) drawable).getBitmap());
    }
}
