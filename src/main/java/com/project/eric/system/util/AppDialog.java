package com.project.eric.system.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.project.eric.R;
import com.project.eric.system.image.TextListAdapter;

/**
 * The app's dialog (layout dialog_app): title, tip text, a progress view, a
 * single-select list and up to five buttons. Each part stays hidden until
 * its setter fills it. Buttons report to their {@link OnDialogClickListener}
 * with which = DialogInterface.BUTTON_NEGATIVE (cancel, button 2),
 * BUTTON_POSITIVE (enter, button 1) or BUTTON_NEUTRAL (button 3) and the
 * button text as item; list items report their index and text.
 */
public class AppDialog extends Dialog {

	private TextView title;
	private TextView tip;
	private View progress;
	private TextView progressText;
	private ListView list;
	private View lineBottom;
	private View btnLayout;
	private Button btnCancel;
	private Button btnEnter;
	private Button button1;
	private Button button2;
	private Button button3;

	/**
	 * Instantiates a new app dialog.
	 *
	 * @param context the context
	 */
	public AppDialog(Context context) {
		super(context);
		// This must come before setContentView, because the window rejects feature requests once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_app);
		// Every lookup needs its id in dialog_app. A missing id leaves the field null, and the
		// matching setter then fails.
		title = (TextView) findViewById(R.id.dialog_app_title);
		tip = (TextView) findViewById(R.id.dialog_app_tip);
		progress = findViewById(R.id.dialog_app_progress);
		progressText = (TextView) findViewById(R.id.dialog_app_progress_text);
		list = (ListView) findViewById(R.id.dialog_app_list);
		lineBottom = findViewById(R.id.dialog_app_line_bottom);
		btnLayout = findViewById(R.id.dialog_app_btn_layout);
		btnCancel = (Button) findViewById(R.id.dialog_app_btn_cancel);
		btnEnter = (Button) findViewById(R.id.dialog_app_btn_enter);
		button1 = (Button) findViewById(R.id.dialog_app_btn1);
		button2 = (Button) findViewById(R.id.dialog_app_btn2);
		button3 = (Button) findViewById(R.id.dialog_app_btn3);
	}

	/* (non-Javadoc)
	 * @see android.app.Dialog#setTitle(java.lang.CharSequence)
	 */
	@Override
	public void setTitle(CharSequence text) {
		// FEATURE_NO_TITLE switches the window title off, so the title goes into the layout's own
		// view instead.
		title.setText(text);
		title.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the tip content.
	 *
	 * @param text the new tip content
	 */
	public void setTipContent(String text) {
		tip.setText(text);
		tip.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the progress view with the given text.
	 *
	 * @param text the text
	 */
	public void setProgress(String text) {
		progressText.setText(text);
		progress.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the line bottom visible.
	 *
	 * @param visible the new line bottom visible
	 */
	public void setLine_bottomVisible(boolean visible) {
		// GONE rather than INVISIBLE, so a hidden line takes no space.
		lineBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Sets the button row visible.
	 *
	 * @param visible the new btn visible
	 */
	public void setBtnVisible(boolean visible) {
		btnLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * Shows the cancel button.
	 *
	 * @param listener the listener
	 */
	public void setCancelBtn(OnDialogClickListener listener) {
		// Each call replaces the earlier listener. The listener must not be null, because a click
		// calls it directly.
		btnCancel.setOnClickListener(new DialogButtonClickListener(this, listener, DialogInterface.BUTTON_NEGATIVE));
		btnCancel.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the enter button.
	 *
	 * @param listener the listener
	 */
	public void setEnterBtn(OnDialogClickListener listener) {
		btnEnter.setOnClickListener(new DialogButtonClickListener(this, listener, DialogInterface.BUTTON_POSITIVE));
		btnEnter.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows button 1 with the given text.
	 *
	 * @param text the text
	 * @param listener the listener
	 */
	public void setButton1(String text, OnDialogClickListener listener) {
		button1.setText(text);
		// Button 1 reports BUTTON_POSITIVE like the enter button, so a callback shared by both
		// tells them apart by the item text, not by which.
		button1.setOnClickListener(new DialogButtonClickListener(this, listener, DialogInterface.BUTTON_POSITIVE));
		button1.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows button 2 with the given text.
	 *
	 * @param text the text
	 * @param listener the listener
	 */
	public void setButton2(String text, OnDialogClickListener listener) {
		button2.setText(text);
		// Button 2 reports BUTTON_NEGATIVE, the same as the cancel button.
		button2.setOnClickListener(new DialogButtonClickListener(this, listener, DialogInterface.BUTTON_NEGATIVE));
		button2.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows button 3 with the given text.
	 *
	 * @param text the text
	 * @param listener the listener
	 */
	public void setButton3(String text, OnDialogClickListener listener) {
		button3.setText(text);
		button3.setOnClickListener(new DialogButtonClickListener(this, listener, DialogInterface.BUTTON_NEUTRAL));
		button3.setVisibility(View.VISIBLE);
	}

	/**
	 * Shows the items as a list; a click reports the item's index and text.
	 *
	 * @param items the items
	 * @param listener the listener
	 */
	public void setSingleSelectItems(String[] items, OnDialogClickListener listener) {
		// The same array feeds the adapter and the click listener, so a clicked row's index
		// matches items.
		list.setAdapter(new TextListAdapter(getContext(), items));
		list.setOnItemClickListener(new ListItemClickListener(this, listener, items));
		list.setVisibility(View.VISIBLE);
	}
}
