/*
 * Runnable that ImgTxtLoadTask posts to the activity's handler after a load throws. It shows an
 * alert with the exception message, a Retry button and a Close button.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ImgTxtErrorDialog implements Runnable {
	private Exception error;
	final ImgTxtLoadTask loader;

	ImgTxtErrorDialog(ImgTxtLoadTask loader, Exception e) {
		this.loader = loader;
		this.error = e;
	}

	@Override
	public final void run() {
	  // Any failure while showing the dialog is ignored.
	  try {
	  	new AlertDialog.Builder(this.loader.activity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
	  		.setMessage(this.error.getMessage())
	  	  .setPositiveButton(R.string.retry,new ImgTxtRetryClickListener(this))
	  	  .setNegativeButton(R.string.close,new CancelClickListener(this)).show();
	  } catch (Exception e) {
	  }
	}
}
