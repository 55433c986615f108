/*
 * Handles WebView navigation for the content screen. It routes link clicks through
 * AppHelper.handleUrl, keeps the activity's back and forward history in step, updates the forward
 * icon and starts ContentLoadTask when a page finishes. Load errors become toasts posted to the
 * activity's handler, and a page with a certificate error is not loaded.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class ContentWebViewClient extends WebViewClient {

    /**
     * The posted tasks read this field to reach the activity as owner.host.
     */
    final ContentShowLayout owner;


    ContentWebViewClient(ContentShowLayout owner, ContentShowActivity host){
        super();
        this.owner = owner;
    }


    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling the handler stops the load of a page whose certificate check fails.
        sslErrorHandler.cancel();
    }

    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        owner.host.handler.post(new ContentShowErrorToastTask(this, description));
    }

    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        AppHelper.logDebug("ZhuiDebug", "onPageStarted:"+url);
    }

    /**
     * Any new, non-reload navigation drops the forward history. Only pages marked inner are
     * recorded, and the entry is skipped only when the URL both contains Jump.aspx? and starts
     * with the API base URL.
     */
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean isReload) {
        if(!isReload){
            owner.host.forwardHistory.clear();
            if(owner.host.innerPage && (str.indexOf("Jump.aspx?")<0 || !str.startsWith(ApiHelper.getApiUrl(webView.getContext(),""))))
                owner.host.history.push(new HistoryEntry(str, false, true));
        }
    }

    public final void onPageFinished(WebView webView, String str) {
        AppHelper.logDebug("ZhuiDebug", "onPageFinished");
        // Unblocks network images and turns automatic image loading on once the page is done.
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // With one forward entry and canGoForward false, the locked icon is shown; with two
        // entries or a WebView forward step, the live icon is shown.
        if(owner.host.forwardHistory.size()>1 || owner.host.webView.canGoForward())
            ContentShowActivity.getForwardButton(owner.host).setImageResource(R.drawable.button_icon_browserforward);
        else
            ContentShowActivity.getForwardButton(owner.host).setImageResource(R.drawable.button_icon_browserforward_lock);
        new ContentLoadTask(owner.host, str, 0).execute(new Object[0]);
        super.onPageFinished(webView, str);
    }

    /**
     * innerPage is set from every link before branching, and doUpdateVisitedHistory reads it. The
     * refresh branch is tested first, so a refreshing action never reaches the other branches.
     * Returning true stops the WebView from loading the URL itself; only the inner branch returns
     * false.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        UrlAction urlAction = AppHelper.handleUrl(owner.host, str);
        owner.host.innerPage = urlAction.inner;
        // An empty title or URL keeps the current value. The reload runs on a new thread, and then
        // the scroll-to-top toast is posted.
        if(urlAction.refresh){
            if(!urlAction.title.equals(""))
                owner.host.pageTitle = urlAction.title;
            if(!urlAction.url.equals(""))
                owner.host.currentLink = urlAction.url;
            new Thread(owner.host.loadRunnable).start();
            owner.host.handler.post(new ScrollToTopTask(this));
        }
        else if(urlAction.type == UrlActionType.ACTION){
            // The value must parse as an int, or parseInt throws. An index at or beyond the list
            // size is ignored: for example, value "3" with 3 items does nothing.
            if(owner.host.actionItems.size() > Integer.parseInt(urlAction.value)){
                ActionItem actionItem = owner.host.actionItems.get(Integer.parseInt(urlAction.value));
                ActionDispatcher.startAction(owner.host, actionItem);
            }
        }
        else if(urlAction.inner){
            super.shouldOverrideUrlLoading(webView, str);
            return false;
        }
        else if(urlAction.type == UrlActionType.ACTIONGROUP){
            // The group number is passed back to handleUrl as an actionitems: link, so value "2"
            // becomes "actionitems:2"; the result is not used.
            int group = Integer.parseInt(urlAction.value);
            AppHelper.handleUrl(owner.host, "actionitems:"+group);
            return true;
        }
        return true;
    }
}
