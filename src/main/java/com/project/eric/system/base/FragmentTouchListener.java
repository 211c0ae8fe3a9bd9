package com.project.eric.system.base;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Passes the touches that reach a fragment's root view to its gesture detector.
 */
class FragmentTouchListener implements View.OnTouchListener {
	final GestureDetector	detector;

	FragmentTouchListener(GestureDetector detector) {
		this.detector = detector;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detector's own result is ignored, so the touch is consumed whether or not it made a
		// gesture.
		detector.onTouchEvent(event);
		// Only touches that no child took get here; keeping them lets a fling run to its end.
		return true;
	}
}
