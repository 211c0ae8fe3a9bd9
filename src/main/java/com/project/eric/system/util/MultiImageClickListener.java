package com.project.eric.system.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * Handles the image source choice: item 0 opens the given picker activity,
 * item 1 starts the camera.
 */
final class MultiImageClickListener implements OnDialogClickListener {

	/**
	 * Instantiates a new multi image click listener.
	 *
	 * @param context the context
	 * @param pickerClass the picker activity class
	 * @param maxCounts the max counts
	 */
	MultiImageClickListener(Context context, Class pickerClass, int maxCounts) {
		this.context = context;
		this.pickerClass = pickerClass;
		this.maxCounts = maxCounts;
	}

	@Override
	public void onClick(AppDialog dialog, int which, Object tag) {
		switch (which) {
		case 0:
			// Request code 11 identifies the picker result; maxCounts is passed to it under the
			// "max_counts" key.
			ActivityNavigator.gotoActivityForResult(context, pickerClass, 11, maxCounts, "max_counts");
			break;

		case 1:
			// fileUri is built but never attached to the camera intent.
			Uri fileUri = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			((Activity) context).startActivityForResult(cameraIntent, 10);
			break;
		}
		// Dismisses after any choice, including positions other than 0 and 1.
		dialog.dismiss();
	}

	final Context context;
	final Class pickerClass;
	final int maxCounts;
}
