/*
 * Back-button listener for the image picker that finishes it at once, without compressing anything
 * or setting a result.
 */
package com.project.eric.system.activity;

import android.view.View;

class SelectCancelListener implements View.OnClickListener {

    private final ImagesSelectActivity activity;

    SelectCancelListener(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
