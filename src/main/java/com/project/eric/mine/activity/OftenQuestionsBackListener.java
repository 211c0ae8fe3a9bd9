/*
 * Finishes the FAQ activity it holds when the back view is clicked.
 */
package com.project.eric.mine.activity;

import android.view.View;

class OftenQuestionsBackListener implements View.OnClickListener{
    final OftenQuestionsActivity activity;
    OftenQuestionsBackListener(OftenQuestionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
