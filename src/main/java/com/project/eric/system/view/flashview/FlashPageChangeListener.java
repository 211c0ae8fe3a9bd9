/*
 * Forwards every page selection of FlashView's pager to selectDot, so the dot row follows both
 * user swipes and timed turns; scroll progress and scroll state changes are ignored.
 */
package com.project.eric.system.view.flashview;

import android.support.v4.view.ViewPager;

/**
 * Moves the dot mark to the page the pager shows.
 */
class FlashPageChangeListener implements ViewPager.OnPageChangeListener {

    private final FlashView view;

    FlashPageChangeListener(FlashView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        view.selectDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
