package com.project.eric.system.base;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Maps horizontal flings beyond 100 px to swipe callbacks.
 */
class FragmentGestureListener extends GestureDetector.SimpleOnGestureListener {
	final BaseFragment owner;

	FragmentGestureListener(BaseFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		// dx is start minus end, so a rightward drag gives a negative value, which calls
		// onSwipeRight. For example, 50 to 200 gives -150.
		int dx = (int) (e1.getX() - e2.getX());
		int dy = (int) (e1.getY() - e2.getY());
		if (dx < -100 && (Math.abs(dx) > Math.abs(dy))) {
			owner.onSwipeRight();
		}else if (dx > 100 && (Math.abs(dx) > Math.abs(dy))) {
			owner.onSwipeLeft();
		} 
		// The fling is always consumed, even when no swipe matched.
		return true;
	}
}
