/*
 * Custom title bar. Each constructor inflates a shared title layout into this RelativeLayout and
 * caches its back area, title text, right-side button, badge and bottom line. When built from XML,
 * the title comes from the title_text attribute. Callers then configure the bar through getters
 * and setters that change those cached views: visibility, text colors, click listeners and the
 * badge count. The keyboard helpers hide or show the soft input through the activity's focused
 * view, and the instance helper runs whenever a touch listener is set.
 */
package com.project.eric.system.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.project.eric.R;

public class TitleView extends RelativeLayout {// 标题控件

	/**
	 * Kept so the keyboard helper can cast it to Activity; the view must therefore be created with
	 * an Activity context.
	 */
	private Context context;
	private View contentView;// 内容布局
	private ImageView backImage;// 返回按钮
	private LinearLayout backLayout;// 返回按钮的布局
	private TextView backText;// 返回按钮文字
	private LinearLayout rightLayout;// 右侧整个部分 布局
	private TextView rightText;// 右侧文字
	private TextView rightImageText;// 右侧图标按钮
	private TextView titleText;// 标题文字
	private TextView rightCountText;// 右侧数量显示
	private View lineView;

	public TitleView(Context context) {
		// Built in code there is no title attribute, so the title starts empty.
		super(context);
		initView(context, null);
	}

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads this view's custom attributes; getString returns null when title_text is absent,
		// and a null title leaves the text empty.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.title_view);
		String title = array.getString(R.styleable.title_view_title_text);
		// The TypedArray is recycled right after the single read, so it must not be used below
		// this line.
		array.recycle();
		initView(context, title);
	}

	public TitleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.title_view);
		String title = array.getString(R.styleable.title_view_title_text);
		array.recycle();
		initView(context, title);
	}

	private void initView(Context context, String title) {
		this.context = context;
		// No parent is passed to inflate, so the layout root's own layout_width and layout_height
		// are not applied; addView below gives it this RelativeLayout's default parameters
		// instead.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_new_title,
				null);
		contentView = view.findViewById(R.id.rl_title_content);
		backImage = (ImageView) view.findViewById(R.id.img_title_back);
		backLayout = (LinearLayout) view.findViewById(R.id.ll_title_back);
		backText = (TextView) view.findViewById(R.id.txt_left_title_back);
		
		rightLayout = (LinearLayout) view.findViewById(R.id.ll_title_right);
		rightText = (TextView) view.findViewById(R.id.txt_title_right);

		rightImageText = (TextView) view.findViewById(R.id.txt_title_right_img);
		titleText = (TextView) view.findViewById(R.id.txt_title_name);
		rightCountText =  (TextView) view.findViewById(R.id.txt_title_right_count);
		lineView = view.findViewById(R.id.view_line_bottom);
		// The badge starts hidden and appears only through getTxt_right_count or a positive
		// setRightBtnCounts.
		rightCountText.setVisibility(View.GONE);
		titleText.setText(title);
		addView(view);// 将该布局加入RelativeLayout
	}

	/**
	 * Only the hide branch is reached, through setOnTouchListener(false). Both branches take the
	 * window token from the activity's focused view.
	 */
	private void setKeyboardVisible(boolean isShow) {
		if (isShow) {
			((Activity) context)
					.getWindow()
					.setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
									| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			InputMethodManager manager = (InputMethodManager) ((Activity) context)
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.showSoftInputFromInputMethod(((Activity) context)
					.getCurrentFocus().getApplicationWindowToken(), 0);
			if (manager.isActive()) {
				manager.toggleSoftInput(
						InputMethodManager.SHOW_IMPLICIT,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		} else {
			// Hiding needs a focused view for its window token, so nothing happens when no view
			// has focus.
			if (((Activity) context).getCurrentFocus() != null) {
				((Activity) context)
						.getWindow()
						.setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
				InputMethodManager manager = (InputMethodManager) ((Activity) context)
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				manager.hideSoftInputFromWindow(((Activity) context)
						.getCurrentFocus().getApplicationWindowToken(), 0);
			}
		}
	}

    /**
     * Static helper for any activity; it does nothing if the input method service or a focused
     * view is missing.
     */
    public static void showInput(boolean show, Activity activity) {
        if (show) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && activity.getCurrentFocus() != null) {
                imm.showSoftInputFromInputMethod(activity.getCurrentFocus().getApplicationWindowToken(), 0);

            }
        } else {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getApplicationWindowToken(), 0);
            }
        }
    }

	/**
	 * 获取返回按钮.
	 */
	public ImageView getImg_back() {
		return backImage;
	}
	
	/**
	 * 获取返回按钮布局.
	 */
	public LinearLayout getLl_title_back(){
		return backLayout;
	}
	
	/**
	 * 获取右侧按钮布局.
	 */
	public LinearLayout getLl_title_right() {
		return rightLayout;
	}

	/**
	 * 获取左侧文字返回按钮.
	 */
	public TextView getTxt_back_left() {
		return backText;
	}

	/**
	 * 获取右侧文字按钮.
	 */
	public TextView getTxt_right() {
		return rightText;
	}

	/**
	 * 获取右侧数字红点.
	 */
	public TextView getTxt_right_count() {
		// Fetching the badge also makes it visible, even when no count has been set.
		if (rightCountText.getVisibility() != View.VISIBLE) {
			rightCountText.setVisibility(View.VISIBLE);
		}
		return rightCountText;
	}

	/**
	 * 获取右侧图片按钮.
	 */
	public TextView getTxt_right_img() {
		// As with the badge, fetching the right image button is enough to show it.
		if (rightImageText.getVisibility() != View.VISIBLE) {
			rightImageText.setVisibility(View.VISIBLE);
		}
		return rightImageText;
	}

	/**
	 * 获取标题textview
	 */
	public TextView getTxt_title_name() {
		return titleText;
	}

	/**
	 * 隐藏最下边线.
	 */
	public void hideLine(boolean isHide) {
		if (isHide) {
			lineView.setVisibility(View.GONE);
		} else {
			lineView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 点击返回按钮时关闭Activity.
	 * 
	 * Activity
	 */
	public void setActivityFinish(final Activity activity) {
		// This and setBackButton set the same view's single listener, so whichever is called last
		// wins.
		backLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				activity.finish();
			}
		});
	}

	public void setBackButton(final OnClickListener listener) {
		backLayout.setOnClickListener(listener);
	}

	/**
	 * 设置内容背景.
	 * 
	 * @param color
	 *            颜色
	 *            */
	public void setContentBackgroud(int color) {
		contentView.setBackgroundColor(color);
	}

	/**
	 * 设置内容背景透明度.
	 * 
	 * @param alpha
	 *            透明度
	 *            */
	@SuppressLint("NewApi")
	public void setContentBackgroudAlpha(float alpha) {
        // setAlpha exists only from API 11; the annotation silences lint's check against the
        // minimum SDK.
        contentView.setAlpha(alpha);
	}

	/**
	 * setOnTouchListener.同时对键盘进行处理
	 * 
	 * @param l
	 *            onTouch事件
	 *            */
	@Override
	public void setOnTouchListener(OnTouchListener l) {
		// The keyboard is hidden once, when the listener is set, not on every touch.
		setKeyboardVisible(false);
		super.setOnTouchListener(l);
	}

	/**
	 * 数字提醒，可设置显示的数字
	 * 
	 * @param counts
	 *            数字
	 *            */
	public void setRightBtnCounts(int counts) {
		// Zero and negative counts hide the badge. For example, 3 shows "3" and 0 hides it.
		if (counts > 0) {
			rightCountText.setVisibility(View.VISIBLE);
			rightCountText.setText(counts + "");
		} else {
			rightCountText.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 右侧按钮.可否点击
	 * 
	 * @param isclick 是否可点击
	 */
	public void setRightClickable(boolean isclick){
		// Disabling blocks clicks on the whole right area. Only rightText changes color; the image
		// button keeps its look.
		rightLayout.setEnabled(isclick);
		rightLayout.setClickable(isclick);
		if(isclick){
			rightText.setTextColor(getResources().getColor(R.color.title_right_text));
		}else{
			rightText.setTextColor(getResources().getColor(R.color.title_right_text_disable));
		}
	}
	
	/**
	 * 设置右按钮隐藏.
	 * 
	 */
	public void setRightViewHide(boolean isHide) {
		if (isHide) {
			rightLayout.setVisibility(View.GONE);
		} else {
			rightLayout.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * 右侧按钮listener.
	 * 
	 * @param listener 点击事件
	 */
	public void setRightViewListener(final OnClickListener listener) {
		// The listener is on the whole right layout, so a tap anywhere in it counts, and
		// setRightClickable(false) blocks it.
		rightLayout.setOnClickListener(listener);
	}

	/**
	 * 设置标题内容.
	 * 
	 * @param title
	 *            标题内容
	 *            */
	public void setTitle(String title) {
		// Replaces any title taken from the XML attribute.
		titleText.setText(title);
	}

}
