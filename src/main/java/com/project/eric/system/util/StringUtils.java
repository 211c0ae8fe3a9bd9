package com.project.eric.system.util;

import android.content.Context;
import android.text.TextUtils;

import com.project.eric.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * String helpers.
 */
public class StringUtils {

	/**
	 * Checks if is empty; the text "null" (a JSON null read with optString) counts as empty.
	 *
	 * @param str the str
	 * @return true, if is empty
	 */
	public static boolean isEmpty(String str) {
		return TextUtils.isEmpty(str) || "null".equals(str);
	}

	/**
	 * Turns a "yyyy-MM-dd HH:mm:ss" time into a text relative to now, e.g. 刚刚, 5分钟前, 3小时前,
	 * 2天前; a month or more ago gives the date "yyyy-MM-dd".
	 *
	 * @param time the time
	 * @param context the context
	 * @return the relative time
	 */
	public static String caculateTime(String time, Context context) {
		Date date;
		try {
			// The time is parsed in the device's time zone. Each call makes its own formatter, so
			// no threads share one.
			date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
		} catch (ParseException e) {
			// 无法解析则原样显示
			return time;
		}
		// Integer division rounds down, e.g. 90 minutes gives 1 hour. A time in the future gives a
		// negative count and falls under 刚刚.
		long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
		if (minutes < 1) {
			return context.getString(R.string.time_just_now);
		} else if (minutes < 60) {
			return context.getString(R.string.time_minutes_ago, minutes);
		} else if (minutes < 60 * 24) {
			return context.getString(R.string.time_hours_ago, minutes / 60);
		} else if (minutes < 60 * 24 * 30) {
			return context.getString(R.string.time_days_ago, minutes / (60 * 24));
		}
		// This is reached only after a successful parse. The first ten characters are the
		// yyyy-MM-dd part.
		return time.substring(0, 10);
	}
}
