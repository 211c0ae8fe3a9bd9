package com.project.eric.system.util;

import android.graphics.Bitmap;

/**
 * Called on the main thread when {@link ImageLoader} has loaded the image of a position.
 */
public interface ImageLoadListener {

	/**
	 * Image loaded.
	 *
	 * @param position the position
	 * @param bitmap the bitmap, null if it could not be loaded
	 * @param type the type the loader was created with
	 */
	public void imageLoaded(int position, Bitmap bitmap, int type);
}
