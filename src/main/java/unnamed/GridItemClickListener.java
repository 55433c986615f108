/*
 * Opens a grid tile's content on tap by picking one ActionItem from the item's actions, closing
 * the popup and passing the action to ActionDispatcher.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

final class GridItemClickListener implements View.OnClickListener {
	private ContentItem item;
	private ImageGridAdapter adapter;

	GridItemClickListener(ImageGridAdapter adapter, ContentItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// An item with null or empty actions ignores the tap.
		if (this.item.actions != null && this.item.actions.size() > 0) {
			// prefer the action flagged as default, otherwise the first one
			ActionItem ac = null;
			ac = (ActionItem) this.item.actions.get(0);
			// For example, with actions [A, B(default), C] the loop stops at B; if none is
			// flagged, A stays selected.
			for (int i = 0; i < this.item.actions.size(); i++) {
				if (((ActionItem) this.item.actions.get(i)).isDefault) {
					ac = (ActionItem) this.item.actions.get(i);
					break;
				}
			}
			if (ac != null) {
			  CListGridActivity.closePopup(adapter.activity);
				ActionDispatcher.startAction(adapter.activity,ac);
			}
		}
	}
}
