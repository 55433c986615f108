/*
 * When a catalog row is tapped, reloads the owning list from page 1 using the clicked section's
 * param.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class ActionItemClickListener
implements View.OnClickListener {
	private ActionListAdapter adapter;
	private CatalogSection item;

	ActionItemClickListener(ActionListAdapter adapter, CatalogSection item) {
		this.adapter = adapter;
		this.item = item;
	}

	public void onClick(View view) {
		CListActivity.hideMenu(this.adapter.activity);
		// Page goes back to 1 and refresh is set true, unlike LoadMoreClickListener, which keeps
		// refresh false and moves forward a page. Overwriting action.param also changes the
		// parameter used by later loads.
		this.adapter.activity.page = 1;
		this.adapter.activity.action.param = item.param;
		CListActivity.setRefresh(this.adapter.activity, true);
		CListActivity.prepareLoad(adapter.activity);
		new Thread(adapter.activity.getLoadTask(adapter.activity)).start();
	}
}
