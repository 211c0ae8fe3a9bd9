package com.project.eric.system.util;

import android.content.Context;

import com.project.eric.R;

/**
 * The Class DialogUtil.
 */
public class DialogUtil {

	/** The dialog. */
	private static AppDialog dialog;

	/**
	 * Dismiss dialog.
	 */
	public static void dismissDialog() {
		// Only the most recently shown dialog is tracked, so this dismisses that one and nothing
		// opened earlier.
		if (dialog != null && dialog.isShowing())
			dialog.dismiss();
	}

	/**
	 * Show additional charges dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param msg the msg
	 * @param cancelClickListener the cancel click listener
	 * @param confirmClickListener the confirm click listener
	 */
	public static void showAdditionalChargesDialog(Context context, String title, String msg, OnDialogClickListener cancelClickListener
			, OnDialogClickListener confirmClickListener) {
		// Each show method overwrites the shared field without dismissing the previous dialog,
		// which then can no longer be dismissed through dismissDialog.
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		// Outside touches are ignored here so the user must pick one of the two buttons or press
		// back.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setCancelBtn(cancelClickListener);
		dialog.setEnterBtn(confirmClickListener);
		dialog.show();
	}

	/**
	 * Show call phone dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param msg the msg
	 * @param phoneNumber the phone number
	 */
	public static void showCallPhoneDialog(Context context, String title, String msg, String phoneNumber) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setCancelBtn(new CancelClickListener());
		dialog.setEnterBtn(new CallPhoneClickListener(context, phoneNumber));
		dialog.show();
	}

	public static void showCallPhoneDialog2(Context context, String title, String msg, String phoneNumber) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setCancelBtn(new CancelClickListener());
		dialog.setEnterBtn(new CallPhoneClickListener(context, phoneNumber));
		dialog.show();
	}

	/**
	 * Show dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param thread the thread
	 */
	public static void showDialog(Context context, String title, Thread thread) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setProgress(title);
		// The listener is set before show so that dismissing by any route, back key included,
		// interrupts the worker thread.
		dialog.setOnDismissListener(new InterruptThreadOnDismissListener(thread));
		dialog.show();
		// The thread starts only after the dialog is showing; a null thread gives a progress
		// dialog that runs nothing.
		if (thread != null) {
			thread.start();
		}

	}

	/**
	 * Show enter dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param msg the msg
	 * @param clickListener the click listener
	 */
	public static void showEnterDialog(Context context, String title, String msg, OnDialogClickListener clickListener) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setButton3("确定", clickListener);
		dialog.show();
	}

	/**
	 * Show order dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param msg the msg
	 * @param clickListener the click listener
	 */
	public static void showOrderDialog(Context context, String title, String msg, OnDialogClickListener clickListener) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setCancelBtn(new CancelClickListener());
		dialog.setEnterBtn(clickListener);
		dialog.show();
	}

	/**
	 * Show select custom image dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param requestCode the request code
	 */
	public static void showSelectCustomImageDialog(Context context, String title, int requestCode) {
		String items[] = new String[] { context.getString(R.string.action_choiceImage), context.getString(R.string.action_choiceShoot) };
		dialog = new AppDialog(context);
		// Buttons are hidden because choosing a list item is the only action, and the item
		// listener dismisses the dialog itself.
		dialog.setBtnVisible(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle(title);
		dialog.setSingleSelectItems(items, new SingleImageClickListener(context, requestCode));
		dialog.show();
	}

	/**
	 * Show select custom image dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param maxCounts the max counts
	 * @param pickerClass the activity class used for picking images
	 */
	public static void showSelectCustomImageDialog(Context context, String title, int maxCounts, Class pickerClass) {
		String items[] = new String[] { context.getString(R.string.action_choiceImage), context.getString(R.string.action_choiceShoot) };
		dialog = new AppDialog(context);
		dialog.setBtnVisible(false);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setTitle(title);
		// The item listener casts the context to Activity, so callers must pass an Activity here.
		dialog.setSingleSelectItems(items, new MultiImageClickListener(context, pickerClass, maxCounts));
		dialog.show();
	}

	/**
	 * Show update dialog.
	 *
	 * @param context the context
	 * @param title the title
	 * @param msg the msg
	 * @param upgradeClickListener the upgrade click listener
	 * @param ignoreClickListener the ignore click listener
	 */
	public static void showUpdateDialog(Context context, String title, String msg, OnDialogClickListener upgradeClickListener
			, OnDialogClickListener ignoreClickListener) {
		dialog = new AppDialog(context);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setLine_bottomVisible(false);
		dialog.setTipContent(msg);
		dialog.setTitle(title);
		dialog.setButton1("升级",upgradeClickListener);
		dialog.setButton2("忽略此版本",ignoreClickListener);
		dialog.show();
	}

	
}
