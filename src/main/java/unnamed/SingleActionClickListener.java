/*
 * Starts a section's first action when its button is tapped. The section is then removed from the
 * list when that action's id is 402, or when the section is type 4 and the action's subType is 1.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class SingleActionClickListener
implements View.OnClickListener {
	private ActionListAdapter adapter;
	private CatalogSection item;

	SingleActionClickListener(ActionListAdapter adapter, CatalogSection item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		CListActivity.hideMenu(adapter.activity);
		// The action is started before any removal, so it still runs when its section is then
		// dropped.
		ActionDispatcher.startActionForResult(adapter.activity, (ActionItem)item.actions.get(0));
		boolean isPaylistSingle = false;
		if (item.type == 4) {
			if (((ActionItem)item.actions.get(0)).subType == 1) {
				isPaylistSingle = true;
			}
		}
		if ((((ActionItem)item.actions.get(0)).actionId == 402) || (isPaylistSingle==true)) {
			CListActivity.getItems(adapter.activity).remove(item);
			// A new adapter is built, which reads the item list again through getItems.
			adapter.activity.listView.setAdapter(new ActionListAdapter(adapter.activity, adapter.context));
		}
	}
}
