/*
 * Close button handler for the web page screen that only finishes the web activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class WebFinishClickListener implements View.OnClickListener {
	private WebPageLayout owner;
	
	WebFinishClickListener(WebPageLayout webPageLayout, WebActivity activity) {
		this.owner = webPageLayout;
	}
	public final void onClick(View v) {
		this.owner.webActivity.finish();
	}
}
