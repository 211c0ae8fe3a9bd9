/*
 * Back-button listener for the scan screen that finishes ImagesScanActivity, returning to the
 * screen that launched it.
 */
package com.project.eric.system.activity;

import android.view.View;

class ImagesScanCloseListener implements View.OnClickListener {

    private final ImagesScanActivity activity;

    ImagesScanCloseListener(ImagesScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }


}
