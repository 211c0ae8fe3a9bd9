package com.project.eric.system.util;

/**
 * Callback for clicks on the buttons or list items of an {@link AppDialog}.
 */
public interface OnDialogClickListener {
	
	/**
	 * On click.
	 *
	 * @param dialog the dialog
	 * @param which the which
	 * @param item the item
	 */
	public void onClick(AppDialog dialog, int which, Object item);
}
