package com.project.eric.system.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Singleton over Universal-Image-Loader: network and local file images.
 */
public class ImageLoaderHelper {

	/** The instance. */
	private static ImageLoaderHelper instance;

	/**
	 * Gets the instance.
	 *
	 * @return the instance
	 */
	public static ImageLoaderHelper getInstance() {
		if (instance == null) {
			instance = new ImageLoaderHelper();
		}
		return instance;
	}

	/**
	 * Inits the image loader; later calls leave the first configuration in place.
	 *
	 * @param context the context
	 */
	public void initImageLoader(Context context) {
		if (ImageLoader.getInstance().isInited())
			return;
		// NORM_PRIORITY - 2 is 3, so loads yield to the UI thread. LIFO serves the newest request
		// first, which in a scrolled list is the one on screen. Only one size per uri is kept in
		// memory, and disk files are named by the MD5 of the uri.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Gets the display image options.
	 *
	 * @param stubResId the image shown while loading
	 * @param failResId the image shown for an empty uri or a failure
	 * @return the display image options
	 */
	public DisplayImageOptions getDisplayImageOptions(int stubResId, int failResId) {
		// RGB_565 takes 2 bytes per pixel against 4 for ARGB_8888 and has no alpha, so transparent
		// parts are not kept.
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(stubResId)
				.showImageForEmptyUri(failResId)
				.showImageOnFail(failResId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/**
	 * Display from net.
	 *
	 * @param url the url
	 * @param imageView the image view
	 * @param options the options
	 */
	public void displayFromNet(String url, ImageView imageView, DisplayImageOptions options) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}

	/**
	 * Display from SD card.
	 *
	 * @param filePath the bare file path
	 * @param imageView the image view
	 * @param options the options
	 */
	public void displayFromSDCard(String filePath, ImageView imageView, DisplayImageOptions options) {
		ImageLoader.getInstance().displayImage("file://" + filePath, imageView, options);
	}
}
