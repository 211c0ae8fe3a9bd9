/*
 * Confirm-button callback for the call-phone dialogs: opens the phone screen for the stored number
 * through ActivityNavigator, then dismisses the dialog.
 */
package com.project.eric.system.util;

import android.content.Context;

final class CallPhoneClickListener implements OnDialogClickListener {

	CallPhoneClickListener(Context context, String phoneNumber) {
		this.context = context;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void onClick(AppDialog dialog, int which, Object tag) {
		ActivityNavigator.gotoPhoneActivity(context, phoneNumber);
		dialog.dismiss();
	}

	final Context context;
	final String phoneNumber;
}
