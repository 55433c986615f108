/*
 * Loads images into ImageViews through a HardBitmapCache map, a static map of soft references and
 * private files written by DownloadTask, falling back to a network download. On a miss, a
 * DownloadTask is tied to the view through a PlaceholderDrawable. Later calls use it to tell
 * whether the view is already fetching the same URL, and cancel it otherwise. Rejected downloads
 * wait in pendingRequests until DownloadTask drains them after its next success. Every load with a
 * URL pushes cleanupRunner 30 seconds later on the handler.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

public final class ImageCache {

	/**
	 * Guarded by its own monitor during lookup and in DownloadTask.onPostExecute. The constructor
	 * arguments go to HardBitmapCache, whose behaviour is defined there.
	 */
	final HashMap<String, Bitmap> lruCache = new HardBitmapCache(20, 0.75F, true);

	/**
	 * Static, so it is shared by all ImageCache instances. Entries whose bitmap has been collected
	 * are removed when looked up.
	 */
	static final ConcurrentHashMap<String, SoftReference<Bitmap>> softCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(20);
	
	public Context context;
	/**
	 * Created on the constructing thread, so that thread needs a Looper, and cleanupRunner runs
	 * there.
	 */
	private final Handler handler = new Handler();

	private final Runnable cleanupRunner = new CachePurgeRunnable(this);

	public ImageCache(Context context) {
		this.context = context;
	}

	/**
	 * Ignores its size, autorun and mode arguments and loads with 0, 0, null and 0. The
	 * placeholder is icon32x32 converted to a Bitmap.
	 */
	public final void display(Context context, final String imageUrl,
			final ImageView imageView, final int width, final int height,
			final String autorun, final int autowidth) {
		loadImage(context, imageUrl, imageView, DensityUtil
				.bytesToBitmap(DensityUtil.drawableToBytes(context
						.getResources().getDrawable(R.drawable.icon32x32))),
				0, 0, null, 0);
	}

	public final void loadImage(Context context, final String imageUrl,
			final ImageView imageView, Bitmap placeholderImage, final int width,
			final int height, final String autorun, final int autowidth) {
		// With no URL the view gets a placeholder tied to a task that is never executed. A later
		// call for a real URL finds that task, whose url is null, and cancels it.
		if (imageUrl == null || imageUrl.equals("")) {
			DownloadTask task = new DownloadTask(this, imageView);
			imageView.setImageDrawable(new PlaceholderDrawable(placeholderImage, task));
			return;
		}

		// Removing and then posting again resets the delay, so cleanupRunner runs 30 seconds after
		// the most recent load call.
		handler.removeCallbacks(cleanupRunner);
		handler.postDelayed(cleanupRunner, 30000L);
		final Bitmap bitmap = getBitmapFromCache(imageUrl, width, height);

		if (bitmap == null) {
			if (imageUrl == null || imageUrl.equals("")) {
				imageView.setImageDrawable(context.getResources().getDrawable(
						R.drawable.fail));
				return;
			} else if (cancelPotentialDownload(imageUrl, imageView)) {
				imageView.setVisibility(View.VISIBLE);
				final DownloadTask task = new DownloadTask(this, imageView);
				DownloadParams params = null;
				try {
					imageView
							.setImageDrawable(new PlaceholderDrawable(placeholderImage,
									task));
					params = new DownloadParams(task, context, imageUrl,
							width, height, autorun, autowidth);
					// If the executor rejects the task, the request is queued with its task, and
					// the placeholder stays in the view until DownloadTask.onPostExecute
					// re-executes it.
					task.execute(context, imageUrl, autorun, width, height, autowidth);
				} catch (RejectedExecutionException e) {
					pendingRequests.add(params);
					e.printStackTrace();
				}
			}
		} else {
			// A cache hit still cancels any download for another URL on this view, so it cannot
			// later overwrite the image set here.
			cancelPotentialDownload(imageUrl, imageView);
			imageView.setImageBitmap(bitmap);
		}
	}

	// Downloads the executor rejected, retried after the next finished download
	ArrayList<DownloadParams> pendingRequests = new ArrayList<DownloadParams>();

	public final void clearCache() {
		lruCache.clear();
		softCache.clear();
	}

	/**
	 * Returns true when a new download should start: either the view has no task, or its task was
	 * for another URL and has been cancelled. Example: while a.png is loading, a request for b.png
	 * cancels it and returns true, but a repeat request for a.png returns false.
	 */
	private static boolean cancelPotentialDownload(String url,
			ImageView imageView) {
		DownloadTask downloadTask = getDownloadTask(imageView);
		if (downloadTask != null) {
			String bitmapUrl = downloadTask.url;
			if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
				downloadTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	static DownloadTask getDownloadTask(ImageView imageView) {
		if (imageView != null) {
			Drawable drawable = imageView.getDrawable();
			if (drawable instanceof PlaceholderDrawable) {
				PlaceholderDrawable placeholderDrawable = (PlaceholderDrawable) drawable;
				return placeholderDrawable.getTask();
			}
		}
		return null;
	}


	/**
	 * Checks the hard map, then the soft map, then the private file. A file hit is scaled the same
	 * way as mode 0 in DownloadTask and put in the hard map, while a soft hit is returned without
	 * going back into the hard map.
	 */
	private Bitmap getBitmapFromCache(String url, int width, int height) {
		Bitmap bitmap = null;
		synchronized (lruCache) {
			bitmap = lruCache.get(url);
			if (bitmap != null) {
				putBitmapInCache(url, bitmap);
				return bitmap;
			}
		}
		SoftReference<Bitmap> bitmapReference = softCache.get(url);
		if (bitmapReference != null) {
			bitmap = bitmapReference.get();
			if (bitmap != null) {
				return bitmap;
			} else {
				softCache.remove(url);
			}
		}
		String fileName = "ZHUI_ICONCACHE_" + DensityUtil.md5(url);
		File f = context.getFileStreamPath(fileName);
		// Only non-empty files are decoded, and this decode uses the default config rather than
		// RGB_565.
		if (f.exists() && f.length() > 0) {
			try {
				bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(
						fileName).getAbsolutePath());
				if ((bitmap != null) && ((width == 0) || (height == 0))) {
					if (width == 0) {
						if (height > 0) {
							width = (bitmap.getWidth() * height)
									/ bitmap.getHeight();
						} else {
							width = bitmap.getWidth();
						}
					}
					if (height == 0) {
						if (width > 0) {
							height = (bitmap.getHeight() * width)
									/ bitmap.getWidth();
						} else {
							height = bitmap.getHeight();
						}
					}
					try {
						bitmap = Bitmap.createScaledBitmap(bitmap, width,
								height, true);
					} catch (OutOfMemoryError e) {
						bitmap = Bitmap.createScaledBitmap(bitmap, width,
								height, true);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			} catch (OutOfMemoryError e) {
			}
		}
		if (bitmap != null) {
			putBitmapInCache(url, bitmap);
		}
		return bitmap;
	}

	/**
	 * Removing first makes the put a fresh insertion rather than a value replacement for an
	 * existing key.
	 */
	private void putBitmapInCache(String url, Bitmap bitmap) {
		lruCache.remove(url);
		lruCache.put(url, bitmap);
	}
}
