/*
 * Finishes the settings activity it holds when the back view is clicked.
 */
package com.project.eric.mine.activity;

import android.view.View;

class SettingBackListener implements View.OnClickListener{
    final SettingActivity activity;
    SettingBackListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
