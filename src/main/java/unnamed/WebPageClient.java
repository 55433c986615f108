/*
 * Hooks the activity's WebView events. Load errors become toasts, SSL errors cancel the load, and
 * visited addresses are pushed to the activity's own history. Each finished page updates the title
 * and navigation, syncs cookies and starts a content load task. Link taps go through the app's URL
 * handler, and only inner links are left to the WebView.
 */
package unnamed;

import android.net.http.SslError;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebPageClient extends WebViewClient {
	final WebPageLayout owner;
	
	WebPageClient(WebPageLayout webPageLayout, WebActivity activity) {
		super();
		this.owner = webPageLayout;
	}
	public final void onReceivedError(WebView view, int
			errorCode, String description, String failingUrl) {
		// The description is posted to the activity's handler rather than shown here.
		owner.webActivity.handler.post(new WebErrorToastTask(this, description));
		
	}
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError error) {
				handler.cancel();
	}
	public final void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		// An address is skipped only when it both contains Jump.aspx? and starts with the API
		// base. Any other address, reload or not, is pushed.
		if (url.indexOf("Jump.aspx?") < 0
				|| !url.startsWith(ApiHelper.getApiUrl(
						view.getContext(), ""))) {
			this.owner.webActivity.history.push(new HistoryEntry(
					url, false, true));
		}
				
	}
	public final void onPageFinished(WebView view, String url) {
		view.getSettings().setBlockNetworkImage(false);
		// The title is stored before the update task is posted, because that task reads it.
		this.owner.webActivity.title = view.getTitle();
		this.owner.webActivity.handler.post(new NavigationUpdateTask(this));
		CookieSyncManager.getInstance().sync();
		// The task is created with the finished address and 0, and execute is given an empty
		// argument array.
		ContentLoadTask task = new ContentLoadTask(owner.webActivity,
				url, 0);
		task.execute(new Object[0]);
		super.onPageFinished(view, url);
				
	}
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		UrlAction action = AppHelper.handleUrl(this.owner.webActivity, url);
	    boolean handled = true;
	    // Inner links return false so the WebView loads them itself, while all others are
	    // consumed. An action group value must parse as an integer, or parseInt throws; for
	    // example, a value of "3" dispatches "actionitems:3".
	    if (action.inner == true) {
	    	handled = false;  
	    	super.shouldOverrideUrlLoading(view, url);
	    } else if (action.type == UrlActionType.ACTIONGROUP) {
		    int group = Integer.parseInt(action.value);
			AppHelper.handleUrl(this.owner.webActivity, "actionitems:" + group);
		}
		return handled;
	}
}
