package com.project.eric.system.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

/**
 * Handles the image source choice: item 0 opens the gallery, item 1 starts
 * the camera; both report back with the given request code.
 */
final class SingleImageClickListener  implements OnDialogClickListener {

	/**
	 * Instantiates a new single image click listener.
	 *
	 * @param context the context
	 * @param requestCode the request code
	 */
	SingleImageClickListener(Context context, int requestCode) {
		this.context = context;
		this.requestCode = requestCode;
	}

	@Override
	public void onClick(AppDialog dialog, int which, Object tag) {
		switch (which) {
		case 0:
			// Both choices report with the same request code, so the result handler must tell
			// gallery and camera apart from the returned data.
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			((Activity) context).startActivityForResult(intent, requestCode);
			break;

		case 1:
			// fileUri is built but never attached to the camera intent.
			Uri fileUri = Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			((Activity) context).startActivityForResult(cameraIntent, requestCode);
			break;
		}
		// Dismisses after any choice, even an unknown position.
		dialog.dismiss();
	}

	final Context context;
	final int requestCode;
}
