/*
 * Switches the detail screen to its comment list unless state 1 is already set. It shows a
 * progress dialog and recolors the two tab labels. It builds the comment adapter once from the
 * loaded detail data and attaches it to the list, then dismisses the dialog and records state 1.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

final class WeiboCommentShowTask implements Runnable {
	
	private WeiboCommentButtonListener parent;
	
	WeiboCommentShowTask(WeiboCommentButtonListener parent) {
		this.parent = parent;
	}
	public final void run() {
		// State 1 is set at the end of this block, so a second tap does nothing until something
		// else changes the state.
		if (WeiboDetailPageActivity.getState(this.parent.parent.activity) != 1) {
			WeiboDetailPageActivity.getProgressDialog(this.parent.parent.activity).show();
			WeiboDetailPageActivity.getCommentList(this.parent.parent.activity).setTextColor(this.parent.parent.activity.getResources().getColor(R.color.listtitlecolor));
			WeiboDetailPageActivity.getForwardList(this.parent.parent.activity).setTextColor(this.parent.parent.activity.getResources().getColor(R.color.listsummarycolor));
			// The adapter is cached on the activity, so later switches reuse it without
			// rebuilding.
			if (WeiboDetailPageActivity.getCommentAdapter(this.parent.parent.activity) == null) {
				// With no data or an empty comment list, no adapter is made and the list view
				// keeps whatever adapter it already had.
				if (this.parent.parent.detail.data != null && this.parent.parent.detail.data.comments.size() > 0) {
					WeiboDetailPageActivity.setCommentAdapter(this.parent.parent.activity, new WeiboCommentAdapter(parent.parent.activity,
							this.parent.parent.context, this.parent.parent.detail.data.comments));
					// A non-null more parameter adds a see-more row at the end of the items and
					// saves the parameter on the activity.
					if (this.parent.parent.detail.data.more != null) {
						WeiboDetailPageActivity.getCommentAdapter(this.parent.parent.activity).items
								.add(new TimeLineItemExtra(this.parent.parent.activity.getString(R.string.seemore)));
						WeiboDetailPageActivity.setMoreParam(this.parent.parent.activity, this.parent.parent.detail.data.more);
					}
					WeiboDetailPageActivity.getCommentListView(this.parent.parent.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.parent.parent.activity));
				}
			} else {
				WeiboDetailPageActivity.getCommentListView(this.parent.parent.activity).setAdapter(WeiboDetailPageActivity.getCommentAdapter(this.parent.parent.activity));
			}
			WeiboDetailPageActivity.getProgressDialog(this.parent.parent.activity).dismiss();
			WeiboDetailPageActivity.setState(this.parent.parent.activity, (byte) 1);
		}
		
	}

}
