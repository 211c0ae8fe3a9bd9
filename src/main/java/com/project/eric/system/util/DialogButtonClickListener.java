package com.project.eric.system.util;

import android.view.View;
import android.widget.Button;

/**
 * Passes a dialog button click on to the dialog callback, together with
 * the button's text.
 */
class DialogButtonClickListener implements View.OnClickListener {

	DialogButtonClickListener(AppDialog dialog, OnDialogClickListener callback, int which) {
		this.dialog = dialog;
		this.callback = callback;
		this.which = which;
	}

	/**
	 * AppDialog attaches this only to Buttons, so the cast holds. The text is read at click time,
	 * so a later setText is what the callback sees.
	 */
	@Override
	public void onClick(View v) {
		// The callback decides whether the dialog closes.
		callback.onClick(dialog, which, ((Button) v).getText().toString());
	}

	final AppDialog dialog;
	final OnDialogClickListener callback;
	final int which;
}
