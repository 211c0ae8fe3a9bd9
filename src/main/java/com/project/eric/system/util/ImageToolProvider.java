package com.project.eric.system.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Owns the app's image folder and the {@link ImageUtil} that compresses into it.
 */
public class ImageToolProvider {

	/** The image util. */
	private static ImageUtil imageUtil;

	/**
	 * Creates the app's image folder.
	 *
	 * @param context the context
	 */
	public static void createFile(Context context) {
		// 图片文件夹
		File imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
		// Each call replaces imageUtil. The folder is app-specific and is removed with the app.
		imageUtil = new ImageUtil(imageDir);
	}

	/**
	 * Gets the image util; createFile must have run first.
	 *
	 * @return the image util
	 */
	public static ImageUtil getImageUtil() {
		return imageUtil;
	}
}
