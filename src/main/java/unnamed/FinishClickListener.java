package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WebActivity;

final class FinishClickListener implements View.OnClickListener {
	private WebPageLayout owner;
	
	FinishClickListener(WebPageLayout webPageLayout, WebActivity activity) {
		this.owner = webPageLayout;
	}
	public final void onClick(View v) {
		this.owner.webActivity.finish();
	}
}
