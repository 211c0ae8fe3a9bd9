package com.project.eric.system.util;

import android.os.Build;

/**
 * Device and system information read from {@link Build}.
 */
public class SystemUtil {

	/**
	 * Checks if is meizu flyme os.
	 *
	 * @return true, if the display id names Flyme
	 */
	public static boolean isMeizuFlymeOS() {
		// The match ignores case, so "Flyme" and "FLYME" both count.
		return Build.DISPLAY.toLowerCase().contains("flyme");
	}

	/**
	 * Checks if is miui.
	 *
	 * @return true, if the maker is Xiaomi
	 */
	public static boolean isMIUI() {
		// This checks the maker, not the system, so any Xiaomi device returns true whatever it
		// runs.
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}

	/**
	 * Gets the hand set info: [0] model, [1] SDK level (e.g. "19"), [2] release.
	 *
	 * @return the hand set info
	 */
	public static String[] getHandSetInfo() {
		return new String[] { Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE };
	}
}
