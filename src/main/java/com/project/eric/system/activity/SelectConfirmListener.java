/*
 * Opens ImagesScanActivity to preview the picked images, passing a comma-separated path list in
 * the "images_path_after_pressing" extra.
 */
package com.project.eric.system.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.project.eric.R;
import com.project.eric.system.util.ActivityNavigator;

class SelectConfirmListener implements View.OnClickListener {

    private final ImagesSelectActivity activity;

    SelectConfirmListener(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Compressed paths from an earlier CompressSelectedThread run take priority over the
        // current grid selection.
        if (!TextUtils.isEmpty(activity.selectedPaths)) {
            ActivityNavigator.gotoActivity(activity, ImagesScanActivity.class, activity.selectedPaths, "images_path_after_pressing");
        } else {
            String checkedPaths = "";
            for (int i = 0; i < activity.photoItems.size(); i++) {
                // Joins paths the same way CompressSelectedThread does, so checked a and c give
                // "a,c".
                checkedPaths = activity.photoItems.get(i).isCheck() ? (TextUtils.isEmpty(checkedPaths)) ? checkedPaths + activity.photoItems.get(i).getPhotoPath() : checkedPaths + "," + activity.photoItems.get(i).getPhotoPath() : checkedPaths;
            }
            if (!TextUtils.isEmpty(checkedPaths)) {
                ActivityNavigator.gotoActivity(activity, ImagesScanActivity.class, checkedPaths, "images_path_after_pressing");
            } else {
                // When nothing is checked, no screen opens and a short toast is shown instead.
                Toast.makeText(activity, activity.getString(R.string.tip_unselect_images), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
