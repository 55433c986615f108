/*
 * Asks for confirmation before a download that the HTML page starts. The dialog shows a warning
 * text; the confirm button passes only the URL on to DownloadConfirmListener, and cancel goes to
 * CancelClickListener. The user agent, content disposition, MIME type and length are not used.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.DownloadListener;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlModeDownloadListener implements DownloadListener {

    final HtmlModeActivity activity;

    public HtmlModeDownloadListener(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        (new AlertDialog.Builder(this.activity)).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt).setMessage(R.string.warnstring3).setPositiveButton(R.string.ensure, new DownloadConfirmListener(this, url)).setNegativeButton(R.string.cancel, new CancelClickListener(this)).show();
    }
}
