/*
 * Intercepts WebView downloads and asks the user first: each download start opens a confirm
 * dialog, and only the positive button's DownloadOkListener receives the download URL.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

public final class DownloadPromptListener implements DownloadListener {
    final main mainActivity;

    public DownloadPromptListener(final main mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        // The user agent, content disposition, MIME type and length are not used; only url is
        // passed on to the confirm listener.
        new AlertDialog.Builder(this.mainActivity).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3).setPositiveButton(R.string.ensure, new DownloadOkListener(this, url)).setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
    }
}
