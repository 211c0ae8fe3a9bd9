package com.project.eric.system.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Starts activities, optionally with extras or for a result, and opens the dialer.
 */
public class ActivityNavigator {

	/**
	 * Goto activity.
	 *
	 * @param context the context
	 * @param cls the activity class
	 */
	public static void gotoActivity(Context context, Class<?> cls) {
		// From a non-activity context this needs FLAG_ACTIVITY_NEW_TASK, which only
		// gotoPhoneActivity adds.
		context.startActivity(new Intent(context, cls));
	}

	/**
	 * Goto activity with the given extras.
	 *
	 * @param context the context
	 * @param cls the activity class
	 * @param extras the extras
	 */
	public static void gotoActivity(Context context, Class<?> cls, Bundle extras) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(extras);
		context.startActivity(intent);
	}

	/**
	 * Goto activity with one string extra; the value comes before its key.
	 *
	 * @param context the context
	 * @param cls the activity class
	 * @param value the value
	 * @param key the key
	 */
	public static void gotoActivity(Context context, Class<?> cls, String value, String key) {
		Intent intent = new Intent(context, cls);
		intent.putExtra(key, value);
		context.startActivity(intent);
	}

	/**
	 * Goto activity for result with one int extra; the context must be an Activity.
	 *
	 * @param context the context
	 * @param cls the activity class
	 * @param requestCode the request code
	 * @param value the value
	 * @param key the key
	 */
	public static void gotoActivityForResult(Context context, Class<?> cls, int requestCode, int value, String key) {
		// The Activity cast fails for an application or service context. The result comes back to
		// that activity's onActivityResult with requestCode.
		Intent intent = new Intent(context, cls);
		intent.putExtra(key, value);
		((Activity) context).startActivityForResult(intent, requestCode);
	}

	/**
	 * Opens the dialer with the number filled in (no CALL_PHONE permission needed).
	 *
	 * @param context the context
	 * @param phoneNumber the phone number
	 */
	public static void gotoPhoneActivity(Context context, String phoneNumber) {
		// The number is put after "tel:" as given, e.g. "123" gives tel:123.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		// 非Activity的context需要新的任务栈
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// An Activity context opens the dialer on top of its own task, so back returns to it.
		context.startActivity(intent);
	}
}
