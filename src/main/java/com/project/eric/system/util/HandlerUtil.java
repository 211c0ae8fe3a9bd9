package com.project.eric.system.util;

import android.os.Handler;
import android.os.Message;

/**
 * Sends messages to a handler; the receiver reads msg.what and msg.obj.
 */
public class HandlerUtil {

	/**
	 * Send message.
	 *
	 * @param handler the handler
	 * @param what the what
	 * @param obj the obj
	 */
	public static void sendMessage(Handler handler, int what, Object obj) {
		// obtainMessage reuses a pooled Message that already targets this handler.
		Message message = handler.obtainMessage();
		message.what = what;
		message.obj = obj;
		handler.sendMessage(message);
	}

	/**
	 * Send an empty message after the delay.
	 *
	 * @param handler the handler
	 * @param what the what
	 * @param delayMillis the delay in milliseconds
	 */
	public static void sendMessageDelayed(Handler handler, int what, long delayMillis) {
		// No obj is attached, so the receiver sees obj as null.
		handler.sendEmptyMessageDelayed(what, delayMillis);
	}
}
