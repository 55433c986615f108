/*
 * Web view callbacks for HtmlModeActivity. They record visited pages in the activity's history,
 * and when a page finishes they update the title and start a ContentLoadTask. Load errors are
 * reported as toasts, and link clicks are routed through AppHelper.handleUrl.
 */
package unnamed;

import android.net.http.SslError;
import android.text.Html;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class HtmlWebViewClient extends WebViewClient {
	final HtmlModeActivity activity;

	public HtmlWebViewClient(HtmlModeActivity activity) {
		this.activity = activity;
	}

	public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler,
			SslError sslError) {
		// Any certificate error cancels the load.
		sslErrorHandler.cancel();

	}

	public final void onReceivedError(WebView view, int errorCode, String error, String failingUrl) {
		activity.handler.post(new HtmlErrorToastRunnable(this, error));
	}

	public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
		// A URL is skipped only when it both contains the Jump.aspx? marker and starts with the
		// string from ApiHelper.getApiUrl; every other URL is pushed.
		if (url.indexOf("Jump.aspx?") < 0
				|| !url.startsWith(ApiHelper.getApiUrl(webView.getContext(), ""))) {
			activity.history.push(new HistoryEntry(url, false, true));
		}
	}

	public final void onPageFinished(WebView webView, String url) {
		webView.getSettings().setBlockNetworkImage(false);

		// With titleLocked set, the title and pageTitle stay as they were; a null page title falls
		// back to app_name.
		if (!activity.settings.titleLocked) {
			if (webView.getTitle() != null) {
				activity.setTitle(Html.fromHtml(webView.getTitle()));
			} else {
				activity.setTitle(R.string.app_name);
			}
			activity.pageTitle = webView.getTitle();
		}

		CookieSyncManager.getInstance().sync();

		new ContentLoadTask(activity, url,0).execute(new Object[0]);

		super.onPageFinished(webView, url);
	}

	public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
		boolean result;
		UrlAction action = AppHelper.handleUrl(activity, url);
		// Only inner actions let the web view load the URL (false). Action groups are
		// re-dispatched as actionitems: plus their number, and any other action counts as handled.
		if (action.inner) {
			super.shouldOverrideUrlLoading(webView, url);
			result = false;
		} else if (action.type == UrlActionType.ACTIONGROUP) {
			int i = Integer.parseInt(action.value);
			AppHelper.handleUrl(activity, "actionitems:" + i);
			result = true;
		} else {
			result = true;
		}
		return result;
	}
}
