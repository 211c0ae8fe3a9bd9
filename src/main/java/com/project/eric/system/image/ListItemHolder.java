/*
 * Holds the title and both check views of one TextListAdapter row, stored as its tag.
 */
package com.project.eric.system.image;

import android.widget.ImageView;
import android.widget.TextView;

class ListItemHolder {
	final TextListAdapter owner;
	TextView title;
	ImageView check;
	ImageView checkLayout;

	ListItemHolder(TextListAdapter owner) {
		this.owner = owner;
	}

}
