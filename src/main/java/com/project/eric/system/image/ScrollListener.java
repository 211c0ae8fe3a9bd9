/*
 * Tracks the grid's scroll state in the shared scrolling flag: any scrolling locks the image
 * loader, and reaching idle loads the visible cells unless a finger is still down.
 */
package com.project.eric.system.image;

import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;

class ScrollListener implements OnScrollListener {
	final ImageGridAdapter adapter;

	ScrollListener(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case OnScrollListener.SCROLL_STATE_IDLE:
			adapter.scrolling = false;
			// While touching, TouchListener's up or cancel handling triggers the load instead.
			if (!adapter.touching) {
				adapter.setLoadImagePosition();
			}
			break;
		case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			adapter.scrolling = true;
			adapter.imageLoader.lock();
			break;
		case OnScrollListener.SCROLL_STATE_FLING:
			adapter.scrolling = true;
			adapter.imageLoader.lock();
			break;
		}
	}
}
