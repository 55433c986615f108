package unnamed;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

/**
 * The browser's chrome client (it takes the place of WebJsAlertChromeClient on the view): a page's
 * JavaScript alerts still show as app dialogs.
 */
final class BrowserChromeClient extends WebChromeClient {
	private WebActivity activity;

	BrowserChromeClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		// A new alert handler is built for every alert, so it always reads the activity's current
		// layout.
		return new WebJsAlertChromeClient(activity.layout, activity).onJsAlert(view, url, message, result);
	}
}
