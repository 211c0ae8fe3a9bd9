/*
 * Runs on the looper of the thread that created it and, on each MSG_NEXT_PAGE, asks its FlashView
 * to turn one page; showNextPage schedules the following message.
 */
package com.project.eric.system.view.flashview;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the FlashView's pages on its timer message.
 */
class FlashHandler extends Handler {

    private final FlashView view;

    FlashHandler(FlashView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other message code is ignored.
        switch (msg.what) {
            case FlashView.MSG_NEXT_PAGE:
                view.showNextPage();
                break;
        }
    }
}
