/*
 * Replaces the browser's JavaScript alert with the app's own dialog. The dialog shows the page's
 * message under a prompt title and has a single close button.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class AlertWebChromeClient extends WebChromeClient {
    private ContentShowActivity activity;

    public AlertWebChromeClient(ContentShowActivity contentShowActivity) {
        activity = contentShowActivity;
    }

    /**
     * Returning true tells the WebView that the alert is handled here, so JsAlertConfirmListener
     * must settle jsResult when the close button is pressed.
     */
    public final boolean onJsAlert(WebView webView, String url,
                                   String message, JsResult jsResult) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.prompt)
                .setMessage(message)
                .setNegativeButton(R.string.close, new JsAlertConfirmListener(this, jsResult));
        // Because the back key cannot cancel the dialog, the close button is the only way it ends.
        builder.setCancelable(false);
        builder.create();
        builder.show();
        return true;
    }
}
