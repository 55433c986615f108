/*
 * Handles the button for a single action on a plain list row. It dispatches the action through
 * ActionDispatcher. For removing actions it also drops the row from the activity's content list,
 * sets a new adapter on the list view, and refreshes the menu and title.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class ActionClickListener implements View.OnClickListener {
	private ItemAdapter adapter;
	private ActionItem action;
	private ContentItem item;

	ActionClickListener(ItemAdapter adapter, ActionItem action, ContentItem item) {
		this.adapter = adapter;
		this.action = action;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.startAction(this.adapter.activity, this.action);
		// these actions remove the item from the list
		if ((this.action.type == 0x192)
				|| ((this.action.mode == 1) && (this.action.subType == 4))) {
			// The new ItemAdapter reads the updated content list from the activity, so the list
			// view redraws without the removed row.
			CListActivity.getContentItems(adapter.activity).remove(this.item);
			this.adapter.activity.listView
					.setAdapter(new ItemAdapter(this.adapter.activity,
							this.adapter.context));
			CListActivity.refreshMenuAndTitle(adapter.activity);		
		}
	}
}
