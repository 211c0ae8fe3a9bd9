/*
 * Receives a loaded bitmap for one grid cell and shows it in the holder captured when the load was
 * requested.
 */
package com.project.eric.system.image;

import android.graphics.Bitmap;

import com.project.eric.system.util.ImageLoadListener;

class ImageLoadCallback implements ImageLoadListener {
	final GridItemHolder holder;
	final ImageGridAdapter adapter;

	ImageLoadCallback(ImageGridAdapter adapter, GridItemHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void imageLoaded(int position, Bitmap bitmap, int type) {
		if (bitmap != null) {
			
			holder.thumb.setImageBitmap(bitmap);
		}
		// Runs even for a null bitmap, so the grid redraws.
		adapter.notifyDataSetChanged();
	}
}
