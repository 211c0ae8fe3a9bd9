package com.project.eric.system.util;

import android.util.Log;

/**
 * Error log output that can be switched off for the whole app.
 */
public class LogUtil {

	/** The tag. */
	private static final String TAG = "Eric";

	/** 日志是否打开 */
	private static boolean isOpen = true;

	/**
	 * Log error message.
	 *
	 * @param msg the msg
	 */
	public static void logErrorMessage(String msg) {
		if (isOpen)
			Log.e(TAG, msg);
	}

	/**
	 * Close log.
	 */
	public static void closeLog() {
		// Nothing in this class turns logging back on.
		isOpen = false;
	}
}
