package com.project.eric.system.view.indicatorview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.eric.R;

/**
 * 横向滚动的标签栏: the titles in one row, the selected one in red; a click selects the tab,
 * scrolls it to the middle and tells the listeners.
 */
public class TabPagerIndicator extends HorizontalScrollView {

    /**
     * This is the scroll view's only child. It is WRAP_CONTENT wide, so it can be wider than the
     * view and scroll.
     */
    private LinearLayout tabsContainer;// 标签容器
    /**
     * This is saved so clickTab calls handleRedHotTab only when setParams turned red dots on.
     */
    private boolean showRedHot;
    private TabClickListener tabClickListener;
    private TabIndicatorListener tabIndicatorListener;

    public TabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Hides the scroll bar, but the row can still be dragged sideways.
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per title with the given padding (pixels) and selects the first.
     * With showRedHot the indicator listener is asked to set up red dots and told of each
     * clicked tab's dot.
     */
    public void setParams(int hPadding, int vPadding, String[] titles, boolean showRedHot,
                          TabClickListener tabClickListener, TabIndicatorListener tabIndicatorListener) {
        // Both listeners are used on every click without a null check, so both are required.
        this.showRedHot = showRedHot;
        this.tabClickListener = tabClickListener;
        this.tabIndicatorListener = tabIndicatorListener;

        // Clears the old tabs, so calling this again rebuilds the row instead of adding to it.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(hPadding, vPadding, hPadding, vPadding);
            // Each tab's listener carries the tab's index in titles.
            tab.setOnClickListener(new TabTitleClickListener(this, i));
            tabsContainer.addView(tab);
        }
        // The first tab is marked without calling the listeners. Only real clicks reach them.
        markTab(0);

        if (showRedHot) {
            // Runs after the tabs exist, so the listener can find tabCount tabs to decorate.
            tabIndicatorListener.initRedHot(titles.length);
        }
    }

    /**
     * Selects the tab and tells both listeners.
     */
    void clickTab(int index) {
        // The row is marked before the listeners run, so they see the new selection.
        markTab(index);
        // The hooks run in a fixed order: position, red dot, statistics, then the click listener.
        tabIndicatorListener.refreshTabPosition(index);
        if (showRedHot) {
            tabIndicatorListener.handleRedHotTab(index);
        }
        tabIndicatorListener.doStatisticalWhenClickTab(index);
        tabClickListener.clickCurrTab(index);
    }

    /**
     * Colours the tab at index as selected, the others as normal, and scrolls it to the middle.
     */
    private void markTab(int index) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Sets the selected state for selector-based backgrounds, and the text colour is set
            // on the next line.
            tab.setSelected(i == index);
            tab.setTextColor(getResources().getColor(i == index ? R.color.color_red : R.color.color_dim));
        }
        View tab = tabsContainer.getChildAt(index);
        // Scrolls so the tab's centre lines up with the view's centre. HorizontalScrollView clamps
        // the result at both ends.
        smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }
}
