/*
 * Listener set on the home banner for page taps. It keeps a reference to the home fragment that
 * created it.
 */
package com.project.eric.home;

import com.project.eric.system.view.flashview.FlashViewListeners;

class BannerClickListener implements FlashViewListeners.OnPageClickListener {
    final HomeFragment owner;

    BannerClickListener(final HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(int position) {
    }
}
