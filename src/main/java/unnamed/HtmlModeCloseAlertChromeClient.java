/*
 * Shows JavaScript alerts as a native dialog that cannot be cancelled and offers only a close
 * button, handled by CancelClickListener. Unlike the alert client beside it, this one does not
 * hand the JsResult to that listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlModeCloseAlertChromeClient extends WebChromeClient {

    private HtmlModeActivity activity;

    public HtmlModeCloseAlertChromeClient(HtmlModeActivity activity) {
        this.activity = activity;
    }

    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        AlertDialog.Builder builder = (new AlertDialog.Builder(this.activity)).setTitle(R.string.prompt).setMessage(message).setNegativeButton(R.string.close, new CancelClickListener(this));
        builder.setCancelable(false);
        builder.create();
        builder.show();
        // Returning true keeps the WebView from showing its own alert.
        return true;
    }
}
