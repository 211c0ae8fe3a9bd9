package com.project.eric.system.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen size helpers.
 */
public class ScreenUtil {

	/**
	 * Gets the screen width in pixels.
	 *
	 * @param activity the activity
	 * @return the screen width
	 */
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		// The width follows the current orientation and leaves out areas such as the navigation
		// bar.
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}
}
