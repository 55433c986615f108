/*
 * Asks for confirmation before a WebView download starts: the confirm button passes the URL to
 * DownloadConfirmListener and the cancel button goes to CancelClickListener. The user agent,
 * disposition, mime type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebDownloadListener implements DownloadListener {
	final WebPageLayout owner;

	WebDownloadListener(WebPageLayout owner, WebActivity wA) {
		this.owner = owner;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		new AlertDialog.Builder(owner.webActivity).setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt).setMessage(R.string.warnstring3)
				.setPositiveButton(R.string.ensure, new DownloadConfirmListener(this, url))
				.setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
	}
}
