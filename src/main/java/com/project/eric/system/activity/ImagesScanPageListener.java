/*
 * Keeps the scan screen's page label in step with the ViewPager; only page selection is handled,
 * and both scrolling callbacks do nothing.
 */
package com.project.eric.system.activity;

import android.support.v4.view.ViewPager;

import com.project.eric.R;

class ImagesScanPageListener implements ViewPager.OnPageChangeListener {

    private final ImagesScanActivity activity;

    ImagesScanPageListener(ImagesScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so selecting the second page shows 2 of the total.
        activity.pageIndicator.setText(String.format(activity.getString(R.string.label_page), position + 1, activity.pageViews.size()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
