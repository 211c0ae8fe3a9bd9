/*
 * Receives ImagesSelectActivity's background results on the handler's thread: message 29 carries
 * loaded photos into the grid, and message 20 carries compressed paths back to the caller as the
 * activity result.
 */
package com.project.eric.system.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.project.eric.system.entity.PhotoBean;
import com.project.eric.system.util.DialogUtil;

import java.util.ArrayList;

class SelectHandler extends Handler {

    private final ImagesSelectActivity activity;

    SelectHandler(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any other message code matches no case and is ignored.
        switch (msg.what) {
            case 29:  //图片的注入
                // Empty lists, or an adapter that has not been created yet, are ignored, so no
                // photos are added in those cases.
                if (msg.obj != null && ((ArrayList) msg.obj).size() > 0 && activity.gridAdapter != null) {
                    activity.photoItems.addAll((ArrayList<PhotoBean>) msg.obj);
                    activity.gridAdapter.notifyDataSetChanged();
                }
                break;
            case 20:  //已经选择的图片的压缩
                // Stored on the activity before finishing, and the same string goes out as the
                // result extra.
                activity.selectedPaths = (String) msg.obj;

                Intent intent = new Intent();
                intent.putExtra("images_path_after_pressing", activity.selectedPaths);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                DialogUtil.dismissDialog();
                break;
        }
    }
}
