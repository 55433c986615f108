/*
 * Drives the main activity's WebView. When a page finishes, the splash and logo give way to the
 * web view and its footer and category views, the app is marked loaded, and a ContentLoadTask
 * starts for that URL. AppHelper.handleUrl classifies each link. Action links run one of the
 * page's actions, action-group links open or run a ZID group, and inner links load in the WebView.
 * All other links are consumed without loading. Every SSL error cancels the load.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

import java.io.Serializable;

public final class MainWebViewClient extends WebViewClient {
    private main mainActivity;
    public MainWebViewClient(main context) {
	    super();
	    this.mainActivity = context;
    }

    @Override
    public final void onPageStarted(WebView view, String url,Bitmap favicon) {
      AppHelper.logDebug("AppDebug","onPageStarted:" + url);
    }

    @Override
    public final void onReceivedSslError(WebView view,SslErrorHandler handler, SslError error) {
      // cancel stops the load that met the SSL error rather than proceeding.
      handler.cancel();
    }

    @Override
    public final void onPageFinished(WebView view,String url) {
       AppHelper.logDebug("AppDebug","onPageFinished");
    	  super.onPageFinished(view,url);
          // Image loading is switched on here, so images load once the page has finished.
          view.getSettings().setBlockNetworkImage(false);
          view.getSettings().setLoadsImagesAutomatically(true);
          view.setVisibility(View.VISIBLE);
          mainActivity.findViewById(R.id.splash).setVisibility(View.GONE);
          mainActivity.findViewById(R.id.logoview).setVisibility(View.GONE); 
          mainActivity.findViewById(R.id.footerList).setVisibility(View.VISIBLE);
          mainActivity.findViewById(R.id.catall).setVisibility(View.VISIBLE);
        
        main.setLoaded(true);
        main.setLoading(mainActivity, false);
        // Writes the WebView's cookies to persistent storage after each finished page.
        CookieSyncManager.getInstance().sync();
	      // ContentLoadTask receives the finished URL and 0, and does its work in that class.
	      new ContentLoadTask(mainActivity,url,0).execute(new Object[0]);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view,String url) {
    	AppHelper.logDebug("AppDebug","shouldOverrideUrlLoading:" + url);
    	UrlAction ua = AppHelper.handleUrl(mainActivity,url);
    	if (ua.type==UrlActionType.ACTION) {
    		// The value is an index into contentPage.actions; out-of-range indices are ignored and a
    		// non-number throws NumberFormatException.
    		if (mainActivity.contentPage.actions.size() > Integer.parseInt(ua.value)) {
    			ActionItem action = (ActionItem) mainActivity.contentPage.actions.get( Integer.parseInt(ua.value));
                ActionDispatcher.startAction(mainActivity, action);
    		}
    	} else if (ua.type==UrlActionType.ACTIONGROUP) {
    		// A value that is not a number throws NumberFormatException out of this method.
    		int zid = Integer.parseInt(ua.value);
    		boolean finded = false;
            // Every entry with this zid is handled, not only the first. More than one item opens
            // ContentActivityGroup with the whole entry, exactly one runs that item directly, and
            // none only marks the zid as found.
            for (int i = 0; i < mainActivity.contentPage.zidList.size(); i++) {
                if (mainActivity.contentPage.zidList.get(i).zid == zid) {
                    if (mainActivity.contentPage.zidList.get(i).items.size() > 1) {
                        Intent intent = new Intent(mainActivity, ContentActivityGroup.class);
                        intent.putExtra("zidinfo", (Serializable) mainActivity.contentPage.zidList.get(i));
                        mainActivity.startActivity(intent);
                        finded = true;
                    } else {
                        if (mainActivity.contentPage.zidList.get(i).items.size() == 1) {
                            ActionDispatcher.startAction(mainActivity, mainActivity.contentPage.zidList.get(i).items.get(0));
                        }
                        finded = true;
                    }
                }
            }
            if (!finded) {
                // With no matching zid, the URL is rebuilt as an actionitems link and passed to
                // handleUrl again, and its result is not used.
                AppHelper.handleUrl(mainActivity,"actionitems:"+zid);
            }
    	} else if (ua.inner) {
    		// Returning false lets the WebView load an inner URL itself. Every other branch
    		// returns true, so the WebView does not load the link.
    		super.shouldOverrideUrlLoading(view, url);
    		return false;
    	}
    	return true;
    }
}
