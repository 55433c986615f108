/*
 * Runs the single unlocked action of a full-list row. After ActionDispatcher.startAction, an
 * action of type 402, or of mode 1 with subType 4, also removes the row's item from the activity's
 * item list. It then installs a fresh CListFullContentAdapter on listView so the list is read
 * again.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class ItemActionClickListener implements View.OnClickListener {
	private CListFullContentAdapter adapter = null;
	private ActionItem action = null;
	private ContentItem item = null;
	ItemActionClickListener(CListFullContentAdapter adapter,
			ActionItem action, ContentItem item) {
		this.adapter = adapter;
		this.action = action;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.startAction(
				this.adapter.activity,
				this.action);
		// these actions take the item out of the list
		if ((this.action.type == 402)
				|| (this.action.mode == 1 && this.action.subType == 4)) {

			// remove uses the item's equals, so it drops the first element equal to this row's
			// item.
			CListFullActivity.getItems(
					this.adapter.activity)
				.remove(this.item);

			this.adapter.activity.listView.setAdapter(
					new CListFullContentAdapter(
							this.adapter.activity,
							this.adapter.context)
						);
		}
	}
}
