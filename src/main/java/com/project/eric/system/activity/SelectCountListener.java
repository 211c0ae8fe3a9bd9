/*
 * Refreshes the selected-count label after each grid click from the size of the adapter's
 * selectedMap, ignoring the clicked position.
 */
package com.project.eric.system.activity;

import com.project.eric.R;
import com.project.eric.system.image.SelectListener;

class SelectCountListener implements SelectListener {

    private final ImagesSelectActivity activity;

    SelectCountListener(ImagesSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int position) {
        activity.selectedCountText.setText(String.format(activity.getString(R.string.label_selected_images_count), activity.gridAdapter.selectedMap.size()));
    }
}
