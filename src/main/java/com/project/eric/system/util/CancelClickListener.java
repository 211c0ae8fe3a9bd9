/*
 * Cancel-button callback that only dismisses the clicked dialog and ignores which and tag.
 */
package com.project.eric.system.util;

final class CancelClickListener implements OnDialogClickListener {

	CancelClickListener() {
	}

	@Override
	public void onClick(AppDialog dialog, int which, Object tag) {
		dialog.dismiss();
	}
}
