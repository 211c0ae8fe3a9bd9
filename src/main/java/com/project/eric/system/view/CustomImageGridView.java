package com.project.eric.system.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class CustomImageGridView extends GridView {

	public CustomImageGridView(Context context) {
		super(context);
	}

	public CustomImageGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomImageGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// Move events are consumed here so the grid itself never scrolls.
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Consuming ACTION_MOVE blocks scrolling while taps still reach the items.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		} else {
			return super.dispatchTouchEvent(ev);
		}
	}

	// Measures with an unbounded height so every row is laid out.
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 0x1fffffff is the largest size a MeasureSpec can carry, so AT_MOST with it lets the grid
		// grow to the full height of its rows, for use inside a scrolling parent.
		int expandSpec = MeasureSpec.makeMeasureSpec(0x1fffffff,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
