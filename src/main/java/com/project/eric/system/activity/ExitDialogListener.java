/*
 * Click listener that passes every click to ImagesSelectActivity.showExitDialog, which shows a
 * dialog carrying a new CompressSelectedThread.
 */
package com.project.eric.system.activity;

import android.view.View;

class ExitDialogListener implements View.OnClickListener {

    private final ImagesSelectActivity activity;

    ExitDialogListener(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog();
    }
}
