package com.project.eric.system.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses images into one folder: scaled down to at most 1280 px on the longer side and written
 * as JPEG.
 */
public class ImageUtil {

	/** The folder the compressed files go to. */
	private final File dir;

	ImageUtil(File dir) {
		this.dir = dir;
	}

	/**
	 * Compresses one image into the folder under the given name.
	 *
	 * @param absolutePath the path of the source image
	 * @param fileName the name of the compressed file
	 * @return the path of the compressed file
	 */
	public String compressImage(String absolutePath, String fileName) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the size, not the pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(absolutePath, options);
		int sampleSize = 1;
		// This halves in powers of two. For example, 4000x3000: 2 gives 2000 > 1280, and 4 gives
		// 1000, so the sample size is 4 and the decoded image is about 1000x750.
		while (Math.max(options.outWidth, options.outHeight) / sampleSize > 1280) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(absolutePath, options);

		File file = new File(dir, fileName);
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// JPEG at quality 80, whatever the source format was.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.flush();
		} catch (IOException e) {
			LogUtil.logErrorMessage("ImageUtil compressImage==========================>" + e.getMessage());
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
		// This frees the pixels at once, so the bitmap must not be used after this line.
		bitmap.recycle();
		return file.getAbsolutePath();
	}

	/**
	 * Compresses each image of a comma-joined path list; each output is named after its index and
	 * the source's file name, so same-named sources stay apart.
	 *
	 * @param paths the comma-joined source paths, e.g. "a.jpg,b.jpg"
	 * @return the comma-joined compressed paths; "" for no paths
	 */
	public String compressImages(String paths) {
		if (TextUtils.isEmpty(paths)) {
			return "";
		}
		String result = "";
		// split drops trailing empty parts, so "a.jpg," gives one path. A path that contains a
		// comma is cut in two.
		String[] sources = paths.split(",");
		for (int i = 0; i < sources.length; i++) {
			// For example, "x/a.jpg,y/a.jpg" gives 0_a.jpg and 1_a.jpg.
			String compressed = compressImage(sources[i], i + "_" + new File(sources[i]).getName());
			result = TextUtils.isEmpty(result) ? compressed : result + "," + compressed;
		}
		return result;
	}
}
