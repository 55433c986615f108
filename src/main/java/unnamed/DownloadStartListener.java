/*
 * Asks the user before any WebView download goes ahead. The confirm button passes the URL to
 * DownloadConfirmListener, and the cancel button goes to CancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class DownloadStartListener implements DownloadListener {

    final ContentShowLayout owner;

    DownloadStartListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    /**
     * Only the URL is used; the user agent, content disposition, MIME type and length are ignored.
     */
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        new AlertDialog.Builder(owner.host)
                .setIcon(R.drawable.icon32x32)
                .setTitle(R.string.prompt)
                .setMessage(owner.host.getString(R.string.warnstring3))
                .setPositiveButton(R.string.ensure, new DownloadConfirmListener(this, url))
                .setNegativeButton(R.string.cancel, new CancelClickListener(this))
                .show();
    }

}
