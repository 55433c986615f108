/*
 * Replaces the WebView's JavaScript alert with a native dialog that shows the message and confirms
 * the JsResult through JsAlertConfirmListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebJsAlertChromeClient extends WebChromeClient {
	private WebPageLayout owner;

	WebJsAlertChromeClient(WebPageLayout webPageLayout, WebActivity webActivity) {
		this.owner = webPageLayout;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		// shows a javascript alert as a native dialog
		AlertDialog.Builder b = new AlertDialog.Builder(owner.webActivity)
				.setTitle(R.string.prompt)
				.setMessage(message)
				.setPositiveButton(R.string.ensure,
						new JsAlertConfirmListener(this, result));
		// The dialog cannot be cancelled, so it can only close through the button that confirms
		// the result; otherwise the page script would keep waiting.
		b.setCancelable(false);
		b.create();
		b.show();
		// Returning true tells the WebView that the alert is handled here, so it shows no default
		// dialog.
		return true;
	}
}
