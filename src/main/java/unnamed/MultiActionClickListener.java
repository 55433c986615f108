/*
 * Handles the ">>" button of a section with several actions by hiding the menu and showing a
 * chooser dialog of the section's actions plus a cancel entry.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class MultiActionClickListener
implements View.OnClickListener {
	private ActionListAdapter adapter;
	private CatalogSection item;

	MultiActionClickListener(ActionListAdapter adapter, CatalogSection item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View v) {
		CListActivity.hideMenu(adapter.activity);
		ActionDispatcher.showActionChooser(adapter.activity, item.actions);
	}
}
