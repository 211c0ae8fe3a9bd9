package com.project.eric.system.view.flashview;

import android.view.View;

/**
 * Passes a tap on one page to the FlashView's OnPageClickListener with that page's position.
 */
class FlashPageClickListener implements View.OnClickListener {

    private final FlashView view;
    /**
     * This is fixed when setImageUris builds the page, so it is that page's index in the URL list.
     */
    private final int position;

    FlashPageClickListener(FlashView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so one set after setImageUris still receives taps.
        if (view.onPageClickListener != null) {
            view.onPageClickListener.onClick(position);
        }
    }
}
