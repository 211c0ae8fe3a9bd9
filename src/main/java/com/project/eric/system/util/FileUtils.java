package com.project.eric.system.util;

import android.graphics.Bitmap;

import com.project.eric.system.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtils {

	/**
	 * Saves the bitmap as a JPEG file in the app's cache folder.
	 *
	 * @param bitmap the bitmap
	 * @return the saved file
	 */
	public static File saveBitmapToLocalFile(Bitmap bitmap) {
		// The current millisecond names the file. Two saves in the same millisecond write to the
		// same file.
		File file = new File(BaseApplication.context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// Quality 100 is the highest JPEG setting, but the format is still lossy.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
		} catch (IOException e) {
			LogUtil.logErrorMessage("FileUtils saveBitmapToLocalFile==========================>" + e.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
		// On an IOException the error is logged and the file is still returned.
		return file;
	}
}
