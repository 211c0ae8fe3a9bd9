/*
 * Worker task that runs the activity's media query and posts a non-empty result to its handler as
 * message 29, so that the grid is filled on the main thread; null or empty results send nothing.
 */
package com.project.eric.system.activity;

import android.os.Message;

import com.project.eric.system.entity.PhotoBean;

import java.util.ArrayList;

class LoadImagesRunnable implements Runnable {

    private final ImagesSelectActivity activity;

    LoadImagesRunnable(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<PhotoBean> result = activity.queryImages();
        if (result != null && result.size() > 0) {
            Message msg = activity.handler.obtainMessage();
            msg.what = 29;
            msg.obj = result;
            activity.handler.sendMessage(msg);
        }
    }
}
