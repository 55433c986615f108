/*
 * Handles the ">>" button on plain rows. It shows a chooser over all of the row's actions, then
 * refreshes the menu and title.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class MoreClickListener implements View.OnClickListener {
	private ItemAdapter adapter;
	private ContentItem item;

	MoreClickListener(ItemAdapter adapter, ContentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		ActionDispatcher.showActionChooser(this.adapter.activity, this.item.actions);
		CListActivity.refreshMenuAndTitle(adapter.activity);
	}
}
