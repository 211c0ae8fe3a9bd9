package com.project.eric.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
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
                news = fragment instanceof NewsFragment ? fragment.getView() : news;
            }
            TitleView title = (TitleView) news.findViewById(R.id.discover_title_view);
            assertTrue(title.isShown());
            assertEquals("新闻", title.getTxt_title_name().getText().toString());
            assertEquals(View.GONE, title.getImg_back().getVisibility());
        } finally {
            server.stop();
        }
    }
}
