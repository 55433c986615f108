/*
 * Downloads one image into a private file named from the MD5 of its URL, decodes it and, depending
 * on a mode value, scales it. The result goes to the owning ImageCache and to the ImageView that
 * asked for it. doInBackground does the network and file work. onPostExecute stores the bitmap in
 * the owner's lruCache under the task's url, restarts downloads queued in pendingRequests, and
 * shows the bitmap or a fail image. The view is held weakly and is only updated while its
 * placeholder still points at this task, so a reused view does not get another URL's image.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.concurrent.RejectedExecutionException;


final class DownloadTask extends BackgroundTask {

	/**
	 * Weak so that a pending download does not keep the view alive.
	 */
	private final WeakReference<ImageView> imageViewRef;
	private ImageCache owner;
	/**
	 * Set from params in downloadBitmap and rewritten there in mode 1. It stays null until the
	 * task runs, and ImageCache.cancelPotentialDownload cancels a task whose url is still null.
	 */
	String url;

	public DownloadTask(ImageCache owner, ImageView imageView) {
		this.owner = owner;
		imageViewRef = new WeakReference<ImageView>(imageView);
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return downloadBitmap(params);
	}

	@Override
	protected final void onPostExecute(Object bitmap) {

		// A cancelled result goes down the failure path: it is not cached, and the fail image is
		// shown only if the view still points at this task.
		if (future.isCancelled()) {
			bitmap = null;
		}
		if (bitmap != null) {
			synchronized (owner.lruCache) {
				owner.lruCache.put(url, (Bitmap) bitmap);
			}
			// i only moves because remove(i) shifts the list, so each pass runs the head request.
			// The first RejectedExecutionException stops the loop and leaves that request and the
			// rest queued for the next finished download.
			for (int i = 0; i < owner.pendingRequests.size();) {
				DownloadParams params = owner.pendingRequests
						.get(i);
				try {
					params.task.execute(params.context, params.url, params.autorun,
							params.width, params.height,
							params.autowidth);
					owner.pendingRequests.remove(i);
				} catch (RejectedExecutionException e) {
					e.printStackTrace();
					break;
				}
			}
		} else {
			AppHelper.logError("ImageDownload ERROR", "bitmap = null");
			AppHelper.logError("ImageDownload ERROR", "bitmapURL =" + url);
			BitmapDrawable errorImage;
			try {
				// An OutOfMemoryError while loading the fail image leaves bitmap null, so the view
				// is given no image.
				errorImage = (BitmapDrawable) owner.context
						.getResources().getDrawable(R.drawable.fail);
				bitmap = errorImage.getBitmap();
			} catch (OutOfMemoryError e) {
			}
		}
		if (imageViewRef != null) {
			ImageView imageView = imageViewRef.get();
			// Comparing with the task reached through the view's placeholder skips views that were
			// rebound to another request since this task started.
			if (this == ImageCache.getDownloadTask(imageView)) {
				imageView.setImageBitmap((Bitmap) bitmap);
			}
		}

	}

	private Bitmap downloadBitmap(Object... params) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel, half of the default ARGB_8888.
		options.inPreferredConfig = Bitmap.Config.RGB_565;

		int width = 0;
		int height = 0;
		// params are, in order: context, url, autorun string, width, height and mode. Width and
		// height are used as pixels in mode 0 and as dp in mode 1.
		Context context = (Context) params[0];
		url = (String) params[1];
		String autoRun = (String) params[2];
		int ivAutoWidth = (int) params[5];
		// Any URL without the host named here is forced to mode 2, a plain decode with no scaling,
		// whatever mode the caller passed.
		if (url.indexOf("img.imagehost.example") < 0) {
			ivAutoWidth = 2;
		}

		if (params.length > 2) {
			width = (int) params[3];
		}
		if (params.length > 3) {
			height = (int) params[4];
		}
		// An empty URL gives no bitmap and writes no file.
		if (url.equals("")) {
			return null;
		}


		// Mode 1 fetches through the API's imagedown endpoint, passing the encoded original URL
		// and the autorun value. url now holds this rewritten address, which feeds the cache file
		// name and becomes the lruCache key in onPostExecute.
		if (ivAutoWidth == 1) {
			url = ApiHelper.getApiUrl(context, "")
					+ "/utility/imagedown.ashx?p=" + URLEncoder.encode(url) + "&e=" + autoRun;
		}

		Bitmap bitmap = null;
		try {
			// ImageCache.getBitmapFromCache builds the same name from the URL it is given in order
			// to find this file.
			String cacheFileName = "ZHUI_ICONCACHE_" + DensityUtil.md5(url);
			if (context == null)
				AppHelper.logError("ImageDownload ERROR", "cacheFileName = "
						+ cacheFileName);
			if (context == null)
				AppHelper.logError("ImageDownload ERROR", "context = null");

			FileOutputStream fos;

			fos = context.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
			try {
				HttpClient.downloadToStream(context, url, fos);
			} catch (Exception e) {
				boolean download = false;
				// Up to three retries, each into the file opened afresh, so no partial data stays.
				for (int i = 0; i < 3; i++) {
					try {
						AppHelper.logError("ImageDownload ERROR", "retry");
						AppHelper.logError("ImageDownload ERROR",
								"retry imageUrl = " + url);
						fos.close();
						fos = context.openFileOutput(cacheFileName, Context.MODE_PRIVATE);
						HttpClient.downloadToStream(context, url, fos);
						download = true;
						break;
					} catch (Exception exception) {
					}
				}
				// After three failed retries the partial file is deleted, so the decode below
				// finds no file and yields null.
				if (!download) {
					context.deleteFile(cacheFileName);
					fos.close();
				}
			}
			fos.close();

			// Mode 0 keeps the aspect ratio when one side is 0, mode 1 stretches to an exact dp
			// size, and mode 2 decodes as is. Any other value falls through to the final return
			// with bitmap still null.
			switch (ivAutoWidth) {
			case 0:
				bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(
						cacheFileName).getAbsolutePath(), options);
				// Example: width 0, height 100 and a 400x200 image give width 400*100/200 = 200.
				// With both sides 0 the image keeps its own 400x200 size.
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
				return bitmap;
			case 1:
				bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(
						cacheFileName).getAbsolutePath(), options);
				if (bitmap != null) {
					// Missing sides take the image's own pixel size, which is then treated as dp.
					// For example, width 0 on a 100px wide image targets dpToPx(100) pixels.
					if (width == 0) {
						width = bitmap.getWidth();
					}
					if (height == 0) {
						height = bitmap.getHeight();
					}

					int paramsWidth = DensityUtil.dpToPx(context, width);
					int paramsHeight = DensityUtil.dpToPx(context, height);

					// Each scale factor is target pixels over source pixels, so the result fills
					// exactly paramsWidth by paramsHeight without keeping the aspect ratio.
					float scaleWidth = ((float) paramsWidth)
							/ bitmap.getWidth();
					float scaleHeight = ((float) paramsHeight)
							/ bitmap.getHeight();
					Matrix matrix = new Matrix();
					matrix.postScale(scaleWidth, scaleHeight);
					try {
						return Bitmap.createBitmap(bitmap, 0, 0,
								bitmap.getWidth(), bitmap.getHeight(), matrix,
								true);
					} catch (OutOfMemoryError e) {
						// A second OutOfMemoryError here also reaches the outer catch, which
						// returns the unscaled decoded bitmap.
						return Bitmap.createBitmap(bitmap, 0, 0,
								bitmap.getWidth(), bitmap.getHeight(), matrix,
								true);
					}
				}
				return bitmap;
			case 2:

				bitmap = BitmapFactory.decodeFile(context.getFileStreamPath(
						cacheFileName).getAbsolutePath(), options);
				return bitmap;
			}
		} catch (Exception e) {
			AppHelper.logError("ImageDownload ERROR", "imageUrl = " + url);
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
		}
		return bitmap;
	}
}
