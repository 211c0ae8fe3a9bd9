package com.project.eric.system.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            ShadowLooper.idleMainLooper();
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    assertEquals(fragment.getClass().getSimpleName(), shown[i] == fragment.getClass(), fragment.isVisible());
                }
            }
            for (int j = 0; j < tabs.length; j++) {
                assertEquals("tab " + j + " after " + i, j == i ? select : normal, tabs[j].getCurrentTextColor());
            }
        }
        assertTrue(main.getSupportFragmentManager().getFragments().size() >= 5);
    }
}
