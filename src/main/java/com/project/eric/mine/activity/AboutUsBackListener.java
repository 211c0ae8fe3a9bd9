/*
 * Finishes the About Us activity it holds when the back view is clicked.
 */
package com.project.eric.mine.activity;

import android.view.View;

class AboutUsBackListener implements View.OnClickListener{
    final AboutUsActivity activity;
    AboutUsBackListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
