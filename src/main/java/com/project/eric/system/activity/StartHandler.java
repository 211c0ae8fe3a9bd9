/*
 * Handles the splash screen's delayed message 21 by opening MainActivity and then finishing
 * StartActivity, so back does not return to the splash; other codes are ignored.
 */
package com.project.eric.system.activity;

import android.os.Handler;
import android.os.Message;

import com.project.eric.system.util.ActivityNavigator;

class StartHandler extends Handler {

    private final StartActivity activity;

    StartHandler(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 21:
                ActivityNavigator.gotoActivity(activity, MainActivity.class);
                activity.finish();
                break;
        }
    }
}
