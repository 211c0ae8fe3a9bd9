package com.project.eric.system.util;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes a list item click on to the dialog callback, together with the
 * clicked item's text.
 */
class ListItemClickListener implements AdapterView.OnItemClickListener {
	/** The dialog. */
	 final AppDialog dialog; 
	
	/** The callback. */
	 final OnDialogClickListener callback;
	/** The items. */
	 final String items[] ;
	
	/**
	 * Instantiates a new list item click listener.
	 *
	 * @param dialog the dialog
	 * @param callback the callback
	 * @param items the items
	 */
	ListItemClickListener(AppDialog dialog, OnDialogClickListener callback, String items[]) {
		this.dialog = dialog;
		this.callback = callback;
		this.items = items;
	}

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int index, long l) {
		// The position is used as an index into items unchanged, so the list adapter must show
		// exactly these items in this order; a position past the end throws.
		callback.onClick(dialog, index, items[index]);
	}
	
}
