/*
 * Shows JavaScript alert() calls from a WebView as native dialogs owned by the main activity, and
 * hands the page's JsResult to the dialog's button listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

public final class JsAlertChromeClient extends WebChromeClient {
    private main mainActivity;

    public JsAlertChromeClient(final main mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
        // The dialog cannot be cancelled, so its single button is the only way out. Returning true
        // tells the WebView that the alert is handled here, so its own dialog is skipped.
        new AlertDialog.Builder(this.mainActivity).setTitle(R.string.prompt).setMessage(message).setPositiveButton(R.string.ensure, new JsConfirmListener(this, result)).setCancelable(false).create().show();
        return true;
    }
}
