package com.project.eric.system.image;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row views for TextListAdapter, cached in the view tag.
 */
class ListItemHolder {
	final TextListAdapter owner;
	TextView title;
	ImageView thumb;
	ImageView check;

	ListItemHolder(TextListAdapter owner) {
		this.owner = owner;
	}

}
