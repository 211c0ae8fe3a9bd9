/*
 * Tracks finger contact on the grid: down or move sets touching and locks the image loader, while
 * up or cancel clears it and loads the visible cells unless scrolling continues.
 */
package com.project.eric.system.image;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TouchListener implements OnTouchListener {
	final ImageGridAdapter adapter;

	TouchListener(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			adapter.touching = true;
			adapter.imageLoader.lock();
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			adapter.touching = false;
			if (!adapter.scrolling)
				adapter.setLoadImagePosition();
			break;
		}
		// Returning false leaves the event to the grid, so scrolling still works.
		return false;
	}
}
