/*
 * Applies a finished grid load from the activity's listResult to CListGridActivity's UI. In
 * refresh mode it first clears the item and section lists. It then refreshes the menu if data
 * remains, or sets it up if both lists are empty. Next it appends the new items, or the catalog
 * sections when there are no items, and either updates the grid's adapter for later pages or
 * installs a new one. Finally it sets the menu bar and title on the activity, or on
 * ContentActivityGroup in inner mode, clears loading and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import java.util.ArrayList;

final class ListRefreshRunnable implements Runnable {
	private GridLoader owner = null;
	
	ListRefreshRunnable(GridLoader owner) {
		this.owner = owner;
	}
	
	@Override
	public final void run() {
		if (CListGridActivity.isRefresh(this.owner.activity)) {
			CListGridActivity.getItems(this.owner.activity)
				.clear();
			CListGridActivity.getSections(this.owner.activity)
				.clear();
		}

		// Example: on a refresh both lists have just been cleared, so setupMenu runs. On page 2
		// without refresh the earlier items remain, so refreshMenu is used instead.
		if ((CListGridActivity.getItems(this.owner.activity).size() > 0)
				|| (CListGridActivity.getSections(this.owner.activity).size() > 0)) {
			
			CListGridActivity.refreshMenu(
					this.owner.activity,
					this.owner.activity.listResult.status.actions);
					
		}
		else {
			owner.activity.setupMenu(this.owner.activity.listResult.status.actions);
		}

		// Items take priority. Catalog sections are read only when the result has no items, and a
		// result with neither changes no adapter.
		if (this.owner.activity.listResult.items
				.size() > 0) {
			for (ContentItem item : (ArrayList<ContentItem>) this.owner.activity.listResult.items) {
					CListGridActivity.getItems(this.owner.activity).add(item);
			}

			// Pages after the first reuse the adapter already in the grid, pointed at the grown
			// list and notified. If the cast or update throws, the exception is swallowed and the
			// grid is left as it was.
			if (this.owner.activity.page > 1) {

				try {
					ImageGridAdapter adapter = (ImageGridAdapter) this.owner.activity.gridView.getAdapter();
					adapter.items = CListGridActivity.getItems(this.owner.activity);
					adapter.notifyDataSetChanged();
				}
				catch (Exception ex) {
				}
			}
			else {
				this.owner.activity.gridView.setAdapter(new ImageGridAdapter(
						this.owner.activity, this.owner.activity));
			}

		}
		else {
			if (this.owner.activity.listResult.catalogs
					.size() > 0) {
				for (CatalogSection item : (ArrayList<CatalogSection>) this.owner.activity.listResult.catalogs) {
					CListGridActivity.getSections(this.owner.activity).add(item);
				}

				if (this.owner.activity.page > 1) {
					try {
						LabelGridAdapter adapter = (LabelGridAdapter) this.owner.activity.gridView.getAdapter();
						adapter.items = CListGridActivity.getSections(this.owner.activity);
						adapter.notifyDataSetChanged();
					}
					catch (Exception ex) {
					}
				}
				else {
					// Page 1 always installs a new adapter, replacing whatever type the grid held.
					this.owner.activity.gridView.setAdapter(new LabelGridAdapter(
							this.owner.activity, this.owner.activity));
				}
			}
		}

		// In inner mode the menu bar and title live on ContentActivityGroup's static fields
		// instead of the activity's own.
		if (!this.owner.activity.innerMode) {
			this.owner.activity.menuBar
				.setlistAdapter(
						this.owner.activity,
						this.owner.activity.listResult.status.actions);

			this.owner.activity.titleText.setText(Html
				.fromHtml(this.owner.activity.listResult.status.title)
				);
		}
		else {
			ContentActivityGroup.menuBar.setlistAdapter(this.owner.activity,
					this.owner.activity.listResult.status.actions);
					
			ContentActivityGroup.titleText.setText(
					Html.fromHtml(this.owner.activity.listResult.status.title));
		}

		// Done last, so loading is cleared and the progress dialog dismissed only after the lists,
		// adapter, menu and title have been updated.
		this.owner.activity.loading = false;
		this.owner.activity.progressDialog.dismiss();
	}
}
