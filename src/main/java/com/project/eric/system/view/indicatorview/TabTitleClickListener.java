/*
 * Each tab TextView gets its own instance holding its fixed index; a click passes that index to
 * clickTab, which marks the tab and notifies both listeners.
 */
package com.project.eric.system.view.indicatorview;

import android.view.View;

/**
 * Click on one tab title of a TabPagerIndicator.
 */
class TabTitleClickListener implements View.OnClickListener {

    private final TabPagerIndicator indicator;
    private final int index;

    TabTitleClickListener(TabPagerIndicator indicator, int index) {
        this.indicator = indicator;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        indicator.clickTab(index);
    }
}
