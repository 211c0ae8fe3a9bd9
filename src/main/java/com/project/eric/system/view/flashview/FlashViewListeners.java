package com.project.eric.system.view.flashview;

/**
 * Listeners of FlashView.
 */
public interface FlashViewListeners {

    /**
     * Told which page (0-based, in setImageUris order) was tapped.
     */
    interface OnPageClickListener {
        /**
         * FlashView calls this only when a listener is set.
         */
        void onClick(int position);
    }
}
