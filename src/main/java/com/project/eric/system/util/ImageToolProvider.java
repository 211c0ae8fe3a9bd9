package com.project.eric.system.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Owns the app's image folder and the {@link ImageUtil} that compresses into it.
 */
public class ImageToolProvider {

	/** 图片文件夹 */
	private static File imageDir;

	/** The image util. */
	private static ImageUtil imageUtil;

	/**
	 * Creates the app's image folder.
	 *
	 * @param context the context
	 */
	public static void createFile(Context context) {
		imageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
	}

	/**
	 * Gets the image util; createFile must have run first.
	 *
	 * @return the image util
	 */
	public static ImageUtil getImageUtil() {
		if (imageUtil == null) {
			imageUtil = new ImageUtil(imageDir);
		}
		return imageUtil;
	}
}
