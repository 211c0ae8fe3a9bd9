package com.project.eric.system.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

	/**
	 * Show a short toast.
	 *
	 * @param context the context
	 * @param msg the msg
	 */
	public static void show(Context context, String msg) {
		// This needs a thread with a Looper, normally the main thread.
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
