/*
 * Comment button handler that posts the comment-showing task to the detail activity's handler
 * instead of running it directly.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboCommentButtonListener implements View.OnClickListener {
	final DetailViewBinder parent;
	
	WeiboCommentButtonListener(DetailViewBinder parent) {
		this.parent = parent;
	}
	public final void onClick(View v) {
		WeiboDetailPageActivity.getHandler(parent.activity).post(new WeiboCommentShowTask(this));
		
	}
}
