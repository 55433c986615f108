/*
 * Handles a tap on a row of the content list. It picks the row's main action, refreshes the menu
 * and title, then dispatches that action. A row with a null or empty action list does nothing.
 * Example: actions [A unlocked, B locked, C locked] give B, and with none locked A is used.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class CListRowClickListener implements View.OnClickListener {
	private ItemAdapter adapter;
	private ContentItem item;

	CListRowClickListener(ItemAdapter adapter, ContentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		if ((this.item.actions == null) || (this.item.actions.size() <= 0)) {
			return;
		}
		// the first locked action wins, otherwise the first action
		ActionItem mainAction = (ActionItem) this.item.actions.get(0);
		for (int i = 0; i < this.item.actions.size(); i++) {
			if (!((ActionItem) this.item.actions.get(i)).locked) {
				continue;
			}
			mainAction = (ActionItem) this.item.actions.get(i);
			break;
		}
		if (mainAction != null) {
			CListActivity.refreshMenuAndTitle(adapter.activity);
			ActionDispatcher.startAction(adapter.activity, mainAction);
		}
	}
}
