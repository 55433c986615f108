/*
 * Runnable that shows an alert with the failed load's exception message, a Retry button that
 * restarts the gallery loader, and a Close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class GalleryErrorDialog implements Runnable {
	private Exception error;
	final GalleryLoadTask loader;

	GalleryErrorDialog(GalleryLoadTask loader, Exception e) {
		this.loader = loader;
		this.error = e;
	}

	@Override
	public final void run() {
	  // Any failure while building or showing the dialog is ignored.
	  try {
	  	new AlertDialog.Builder(this.loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
	  		.setMessage(this.error.getMessage())
	  	  .setPositiveButton(R.string.retry,new GalleryRetryClickListener(this))
	  	  .setNegativeButton(R.string.close,new CancelClickListener(this)).show();
	  } catch (Exception e) {
	  }
	}
}
