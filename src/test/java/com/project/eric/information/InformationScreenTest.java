/*
 * Hosts InformationFragment in a bare FragmentActivity and checks what it builds: the title bar
 * text, a tab strip of twelve tabs and a list whose wrapped adapter holds ten rows. It also checks
 * that tapping a tab toasts that tab's index as text.
 */
package com.project.eric.information;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.system.view.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InformationScreenTest {

    @Test
    public void showsTitleTwelveTabsAndTenRowsAndATabTapToastsItsIndex() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InformationFragment()).commit();
        // The commit is posted rather than run at once, so the main looper is idled to create the
        // fragment's views before the lookups below.
        ShadowLooper.idleMainLooper();

        assertEquals("资讯", ((TitleView) host.findViewById(R.id.home_title_view)).getTxt_title_name().getText().toString());
        // The indicator's first child is the row holding the tab views, so its children are
        // counted as the tabs.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) host.findViewById(R.id.ll_TabPagerIndicator)).getChildAt(0);
        assertEquals(12, tabs.getChildCount());
        assertEquals("标题", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("标题1", ((TextView) tabs.getChildAt(11)).getText().toString());
        ListView list = (ListView) host.findViewById(android.R.id.list);
        // The list carries header or footer views, so its adapter is a HeaderViewListAdapter, and
        // the count of ten is read from the wrapped adapter, leaving those views out.
        assertEquals(10, ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());

        // Indexes 3 and 11 cover a middle tab and the last one; the toast text is the zero-based
        // position.
        tabs.getChildAt(3).performClick();
        assertEquals("3", ShadowToast.getTextOfLatestToast());
        tabs.getChildAt(11).performClick();
        assertEquals("11", ShadowToast.getTextOfLatestToast());
    }
}
