package com.project.eric.system.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads MediaStore image thumbnails by image id on one background thread and hands them to the
 * listener on the main thread. While locked nothing loads; after unlock only positions inside the
 * load limit are loaded.
 */
public class ImageLoader {

	/** Passed back to the listener unchanged. */
	private final int type;

	/** Returned while the real thumbnail is not loaded yet. */
	private final Bitmap defaultBitmap;

	private final ContentResolver contentResolver;

	/** 缩略图缓存，以图片id为键，最多占用八分之一的内存 */
	private final LruCache<Integer, Bitmap> cache = new LruCache<Integer, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
		// This counts bytes, so the maxMemory / 8 limit is in bytes too. For example, a 256 MB
		// heap gives a 32 MB cache.
		@Override
		protected int sizeOf(Integer key, Bitmap value) {
			return value.getByteCount();
		}
	};

	/** Ids waiting for or being loaded, so a redraw does not queue them again. */
	private final HashSet<Integer> pending = new HashSet<Integer>();

	/**
	 * A single thread loads thumbnails one at a time in queue order. The wait() in load blocks
	 * only this thread.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	private final Handler handler = new Handler(Looper.getMainLooper());

	private boolean locked = false;

	private int startLoadLimit = 0;

	private int stopLoadLimit = Integer.MAX_VALUE;

	/**
	 * Instantiates a new image loader.
	 *
	 * @param type the type passed back to the listener
	 * @param defaultResId the placeholder image
	 * @param context the context
	 */
	public ImageLoader(int type, int defaultResId, Context context) {
		this.type = type;
		this.defaultBitmap = BitmapFactory.decodeResource(context.getResources(), defaultResId);
		this.contentResolver = context.getContentResolver();
	}

	/**
	 * Returns the cached thumbnail, or the placeholder and queues the thumbnail; the listener gets
	 * it later on the main thread.
	 *
	 * @param position the position
	 * @param photoId the MediaStore image id
	 * @param listener the listener
	 * @return the cached thumbnail or the placeholder
	 */
	public Bitmap loadImageBitmap(final int position, final int photoId, final ImageLoadListener listener) {
		// The cache is read outside the lock, since LruCache synchronizes itself.
		Bitmap bitmap = cache.get(photoId);
		if (bitmap != null) {
			return bitmap;
		}
		synchronized (this) {
			// add returns false for an id already queued. So one id shown at two positions loads
			// once, and only the first position's listener hears of it.
			if (pending.add(photoId)) {
				executor.execute(new Runnable() {
					@Override
					public void run() {
						load(position, photoId, listener);
					}
				});
			}
		}
		return defaultBitmap;
	}

	private void load(final int position, int photoId, final ImageLoadListener listener) {
		synchronized (this) {
			try {
				// This loops instead of using if because wait can return without a notify.
				// unlock's notifyAll releases it.
				while (locked) {
					wait();
				}
			} catch (InterruptedException e) {
				pending.remove(photoId);
				return;
			}
			// 不在可见范围内的不加载，再次显示时会重新排队
			if (position < startLoadLimit || position > stopLoadLimit) {
				pending.remove(photoId);
				return;
			}
		}
		// The fetch runs outside the lock, so lock, unlock and setLoadLimit are not held up by the
		// slow query.
		final Bitmap bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, photoId,
				MediaStore.Images.Thumbnails.MINI_KIND, null);
		// A failed id keeps the placeholder, so it is not queued again on every redraw.
		Bitmap cached = bitmap != null ? bitmap : defaultBitmap;
		// cached is null only when the placeholder could not be decoded either. LruCache does not
		// accept null values.
		if (cached != null) {
			cache.put(photoId, cached);
		}
		synchronized (this) {
			pending.remove(photoId);
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.imageLoaded(position, bitmap, type);
			}
		});
	}

	/**
	 * Pauses loading.
	 */
	public synchronized void lock() {
		locked = true;
	}

	/**
	 * Resumes loading.
	 */
	public synchronized void unlock() {
		locked = false;
		notifyAll();
	}

	/**
	 * Only positions from start to end, both included, are loaded from now on.
	 *
	 * @param start the start
	 * @param end the end
	 */
	public synchronized void setLoadLimit(int start, int end) {
		// The new range applies to tasks not yet past the range check. A thumbnail already being
		// fetched still completes.
		startLoadLimit = start;
		stopLoadLimit = end;
	}
}
