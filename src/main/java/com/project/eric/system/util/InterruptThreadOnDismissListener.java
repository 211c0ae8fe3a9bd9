package com.project.eric.system.util;

import android.content.DialogInterface;

/**
 * Interrupts the given worker thread when the dialog is dismissed.
 */
final class InterruptThreadOnDismissListener implements android.content.DialogInterface.OnDismissListener {

	/**
	 * Instantiates a new interrupt thread on dismiss listener.
	 *
	 * @param thread the thread
	 */
	InterruptThreadOnDismissListener(Thread thread) {
		this.thread = thread;
	}

	/* (non-Javadoc)
	 * @see android.content.DialogInterface.OnDismissListener#onDismiss(android.content.DialogInterface)
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// A null thread is allowed, matching showDialog, which also accepts null.
		if (thread != null)
			thread.interrupt();
	}

	final Thread thread;
}
