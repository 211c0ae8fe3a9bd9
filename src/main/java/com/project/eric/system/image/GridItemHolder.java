/*
 * Holds the views of one image grid cell; ImageGridAdapter.getView creates it and stores it as the
 * cell's tag.
 */
package com.project.eric.system.image;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

class GridItemHolder {
    final ImageGridAdapter owner;
    View container;
    ImageView thumb;
    CheckBox checkBox;

    GridItemHolder(ImageGridAdapter owner) {
        this.owner = owner;
    }

}
