/*
 * Joins the paths of the checked photos on a worker thread, compresses them through the shared
 * image tool, and posts the returned string to the activity's handler as message 20, where
 * SelectHandler turns it into the activity result.
 */
package com.project.eric.system.activity;

import android.text.TextUtils;

import com.project.eric.system.util.HandlerUtil;
import com.project.eric.system.util.ImageToolProvider;

class CompressSelectedThread extends Thread {

    private final ImagesSelectActivity activity;

    CompressSelectedThread(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String checkedPaths = "";
        for (int i = 0; i < activity.photoItems.size(); i++) {
            // Only the first checked path goes in without a comma, so checked a and c with b
            // unchecked give "a,c".
            checkedPaths = activity.photoItems.get(i).isCheck() ? (TextUtils.isEmpty(checkedPaths)) ? checkedPaths + activity.photoItems.get(i).getPhotoPath() : checkedPaths + "," + activity.photoItems.get(i).getPhotoPath() : checkedPaths;
        }
        String result = ImageToolProvider.getImageUtil().compressImages(checkedPaths);
        HandlerUtil.sendMessage(activity.handler, 20, result);
    }
}
