/*
 * Refreshes the browser chrome after a page load, and is posted to the activity's handler. It
 * locks or unlocks the forward button icon from the history size and the WebView state. It then
 * resets the menu bar and sets the page title, either on the activity's own bar or, in inner mode,
 * on the group's shared bar.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class NavigationUpdateTask implements Runnable {
	private WebPageClient parent;
	
	NavigationUpdateTask(WebPageClient webPageClient) {
		this.parent = webPageClient;
	}
	public final void run() {
		// Example: a history of one entry with nothing to go forward to shows the locked icon,
		// while two entries show the normal one.
		if (this.parent.owner.webActivity.history.size() <= 1
					&& !this.parent.owner.webActivity.webView.canGoForward())
			WebActivity.getForwardButton(this.parent.owner.webActivity).setImageResource(R.drawable.button_icon_browserforward_lock);
		else
			WebActivity.getForwardButton(this.parent.owner.webActivity).setImageResource(R.drawable.button_icon_browserforward);
		if ( parent.owner.webActivity.innerMode == false) {
			parent.owner.webActivity.menuBar.setlistAdapter(parent.owner.webActivity, null);
	        // A null or empty title leaves the previous title text in place.
	        if(parent.owner.webActivity.title!=null && !parent.owner.webActivity.title.equals(""))
	        	parent.owner.webActivity.titleText.setText(Html.fromHtml(parent.owner.webActivity.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(parent.owner.webActivity, null);
	        if(parent.owner.webActivity.title!=null && !parent.owner.webActivity.title.equals(""))
	        	ContentActivityGroup.titleText.setText(Html.fromHtml(parent.owner.webActivity.title)); 
		}
	}

}
