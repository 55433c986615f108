/*
 * Applies a finished page load from the activity's loadResult to the list. A reset clears the
 * content and catalog lists, while a follow-up page first drops the trailing see-more entry. The
 * new items, or else the catalog sections, are then appended, with a new see-more entry while
 * pages remain. Page 1 gets a new adapter, and later pages reuse the existing one and notify it.
 * The menu bar and title are then updated and the loading flag is cleared. It touches views, so it
 * has to run on the UI thread.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.Iterator;

final class ListRefreshTask implements Runnable {
	private CListLoader owner;

	ListRefreshTask(CListLoader loader) {
		this.owner = loader;
	}

	@Override
	public final void run() {
		// On reset both lists are emptied, so this page replaces everything shown.
		if (CListActivity.isReset(this.owner.activity)) {
			CListActivity.getContentItems(this.owner.activity).clear();
			CListActivity.getCatalogItems(this.owner.activity).clear();
		}
		else
		{
			// drop the trailing "see more" entry before appending the next page
			if (CListActivity.getContentItems(this.owner.activity).size() > 0 && (CListActivity.getContentItems(this.owner.activity).get(CListActivity.getContentItems(this.owner.activity).size()-1) instanceof SeeMoreContentItem)) {
				CListActivity.getContentItems(this.owner.activity).remove(CListActivity.getContentItems(this.owner.activity).size()-1);
			}
			// The catalog list uses SeeMoreCatalogItem as its "see more" entry, so that trailing entry
			// is dropped before the next page is appended.
			if (CListActivity.getCatalogItems(this.owner.activity).size() > 0 && (CListActivity.getCatalogItems(this.owner.activity).get(CListActivity.getCatalogItems(this.owner.activity).size()-1) instanceof SeeMoreCatalogItem)) {
				CListActivity.getCatalogItems(this.owner.activity).remove(CListActivity.getCatalogItems(this.owner.activity).size()-1);
			}
		}
		// Checked before this page is appended. updateAdapter is called when earlier entries
		// remain; otherwise updatePage is called, as after a reset or a first load.
		if (CListActivity.getContentItems(this.owner.activity).size() > 0
				|| CListActivity.getCatalogItems(this.owner.activity).size() > 0) {
			CListActivity.updateAdapter(
					this.owner.activity, this.owner.activity.loadResult.status.actions);
		} else {
			this.owner.activity.updatePage(this.owner.activity.loadResult.status.actions);
		}
		// Content items take priority; catalog sections are used only when the page has no items.
		if (this.owner.activity.loadResult.items.size() > 0) {
			Iterator iterator = (this.owner.activity.loadResult.items).iterator();
			while (iterator.hasNext()) {
				ContentItem contentItem = (ContentItem) iterator
						.next();
				CListActivity.getContentItems(this.owner.activity).add(contentItem);
			}
			// Example: pageCount 5 with page 2 appends a see-more entry, and page 5 appends none.
			if (this.owner.activity.loadResult.pageInfo.pageCount > this.owner.activity.page)
				CListActivity.getContentItems(this.owner.activity).add(
						new SeeMoreContentItem(this.owner.activity
								.getString(R.string.seemore)));
			// Later pages reuse the current adapter. If it is not an ItemAdapter, the cast throws,
			// the exception is caught and no change notification is sent.
			if (this.owner.activity.page > 1) {
				try {
					ItemAdapter adapter = (ItemAdapter) owner.activity.listView.getAdapter();
					adapter.items = CListActivity
					.getContentItems(this.owner.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				// Page 1 builds a new adapter, which reads the content list from the activity.
				ItemAdapter adapter = new ItemAdapter(this.owner.activity,
						this.owner.activity);
				this.owner.activity.listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
		} else if (this.owner.activity.loadResult.catalogs.size() > 0) {
			Iterator catalogIterator = (owner.activity.loadResult.catalogs).iterator();
			while (catalogIterator.hasNext()) {
				CatalogSection catalogSection = (CatalogSection) catalogIterator.next();
				CListActivity.getCatalogItems(this.owner.activity).add(catalogSection);
			}
			if (this.owner.activity.loadResult.pageInfo.pageCount > this.owner.activity.page)
				CListActivity.getCatalogItems(this.owner.activity).add(
						new SeeMoreCatalogItem(this.owner.activity
								.getString(R.string.seemore)));
			// Same adapter reuse for catalogs, with ActionListAdapter in place of ItemAdapter.
			if (this.owner.activity.page > 1) {
				try {
					ActionListAdapter adapter = (ActionListAdapter) owner.activity.listView
							.getAdapter();
					adapter.items = CListActivity
							.getCatalogItems(this.owner.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else
				owner.activity.listView.setAdapter(new ActionListAdapter(
						this.owner.activity, this.owner.activity));
		}
		// Inside a content group, the group's shared menu bar and title are updated instead of the
		// activity's own.
		if (!CListActivity.isContentGroup(this.owner.activity)) {
			this.owner.activity.menuBar.setlistAdapter(this.owner.activity,
					this.owner.activity.loadResult.status.actions);
			this.owner.activity.titleText
					.setText(Html
							.fromHtml(this.owner.activity.loadResult.status.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(this.owner.activity,
					this.owner.activity.loadResult.status.actions);
			ContentActivityGroup.titleText
					.setText(Html
							.fromHtml(this.owner.activity.loadResult.status.title));
		}

		// Cleared last, after the lists, the adapter and the header have been updated.
		this.owner.activity.isLoading = false;
	}

}
