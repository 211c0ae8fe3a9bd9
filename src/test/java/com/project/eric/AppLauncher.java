/*
 * Runs the app end to end inside Robolectric against a BackendServer on port 8082, which is up
 * only while run() executes. run() goes from the splash through its captured intent into
 * MainActivity, then polls the main looper while HTTP answers arrive on other threads. Once the
 * banner pager and grid are filled it reads them through their adapters, prints the tab labels and
 * visible fragments, and finally draws the decor view into a bitmap saved as PNG.
 */
package com.project.eric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.project.eric.stub.BackendServer;
import com.project.eric.system.activity.MainActivity;
import com.project.eric.system.activity.StartActivity;
import com.project.eric.system.view.PullToRefreshGridView;
import com.project.eric.system.view.ScrollableGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README): the host's part only. Starts the backend stand-in, launches StartActivity in
 * Robolectric, follows its intent into MainActivity after the splash, waits for Home's data, prints what the main
 * screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(8082);
        // The finally block stops the server even when run throws, so port 8082 is free for the
        // next test.
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the virtual clock 3 s so the splash's delayed launch fires; the next intent is
        // read only after this, so the launch must happen within that time.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("StartActivity opened " + next.getComponent().getShortClassName());
        // Building MainActivity from the captured intent hands it whatever extras the splash put
        // there.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // Home loads over HTTP on OkHttp's threads: idle the main looper until its banners and grid are filled
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_view)).getChildAt(0);
        // getRefreshableView yields the inner grid; its original adapter holds the figures
        // themselves.
        ScrollableGridView grid = ((PullToRefreshGridView) main.findViewById(R.id.home_pullGrid_view)).getRefreshableView();
        // Up to 250 rounds of 20 ms virtual time plus 20 ms real sleep, about 5 s at most; it ends
        // early once the banner adapter is set and the grid has figures, and on timeout it simply
        // goes on and prints what is there.
        for (int i = 0; i < 250 && (banners.getAdapter() == null || grid.getOriginalAdapter().isEmpty()); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        // One more virtual second lets work posted by the last answers run before anything is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("Banners: " + (banners.getAdapter() == null ? 0 : banners.getAdapter().getCount()));
        ListAdapter figures = grid.getOriginalAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < figures.getCount(); i++) {
            // Asking the adapter for a new cell per position reads every figure, not only the
            // children currently laid out on screen.
            View cell = figures.getView(i, null, grid);
            // The separator goes only between items, so three titles print as a | b | c.
            titles.append(((TextView) cell.findViewById(R.id.item_home_txt_content_title)).getText()).append(i + 1 < figures.getCount() ? " | " : "");
        }
        System.out.println("Figures (page 1): " + titles);

        RadioGroup tabs = (RadioGroup) main.findViewById(R.id.main_rgs);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.append(((RadioButton) tabs.getChildAt(i)).getText()).append(i + 1 < tabs.getChildCount() ? " | " : "");
        }
        System.out.println("Tabs: " + labels);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The fragment list may contain null entries, hence the check.
            if (fragment != null && fragment.isVisible()) {
                System.out.println("Showing: " + fragment.getClass().getSimpleName());
            }
        }

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp qualifiers fix.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist; try-with-resources closes the stream even if
        // compress fails.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/main-screen.png");
    }
}
