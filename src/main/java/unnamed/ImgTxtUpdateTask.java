/*
 * Posted by ImgTxtLoadTask to the activity's handler after a successful fetch, and merges the
 * fetched page into the activity's content-item and section lists. A reload clears both lists,
 * while a next-page load first strips a trailing ContentListFooter from each. Fetched items take
 * precedence over fetched catalogs: items go to a ShopGridAdapter and catalogs to an
 * ImgTxtSectionAdapter. Page 1 installs a new adapter, and later pages update the existing one.
 * The task then sets the menu actions and title, clears loading and dismisses the progress dialog.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

import java.util.ArrayList;

final class ImgTxtUpdateTask implements Runnable {
	private ImgTxtLoadTask loader;

	ImgTxtUpdateTask(ImgTxtLoadTask loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		if (CListGridImgTxtActivity.isReload(loader.activity)) {
			CListGridImgTxtActivity.getContentItems(loader.activity).clear();
			CListGridImgTxtActivity.getSections(loader.activity).clear();
		} else {
			// drop the trailing footer entry before appending the next page
			if ((CListGridImgTxtActivity.getContentItems(loader.activity).size() > 0)
					&& (CListGridImgTxtActivity.getContentItems(loader.activity).get(CListGridImgTxtActivity.getContentItems(loader.activity).size() - 1) instanceof ContentListFooter)) {
				CListGridImgTxtActivity.getContentItems(loader.activity).remove(CListGridImgTxtActivity.getContentItems(loader.activity).size() - 1);
			}
			if ((CListGridImgTxtActivity.getSections(loader.activity).size() > 0)
					&& (CListGridImgTxtActivity.getSections(loader.activity).get(CListGridImgTxtActivity.getSections(loader.activity).size() - 1) instanceof ContentListFooter)) {
				CListGridImgTxtActivity.getSections(loader.activity).remove(
						CListGridImgTxtActivity.getSections(loader.activity).size() - 1);
			}
		}
		// Actions are refreshed when either list still holds entries, and set up from scratch when
		// both are empty, for example right after a reload cleared them.
		if ((CListGridImgTxtActivity.getContentItems(loader.activity).size() > 0)
				|| (CListGridImgTxtActivity.getSections(loader.activity).size() > 0)) {
			CListGridImgTxtActivity.refreshActions(loader.activity,loader.activity.listResult.status.actions);
		} else {
			loader.activity.setupActions(loader.activity.listResult.status.actions);
		}
		loader.activity.onLowMemory();
		if (loader.activity.listResult.items.size() > 0) {
			for (ContentItem r : (ArrayList<ContentItem>) loader.activity.listResult.items) {
				CListGridImgTxtActivity.getContentItems(loader.activity).add(r);
			}
			// After page 1 the current adapter is cast and given the grown list; if the cast fails
			// because a different adapter is installed, the error is swallowed and the grid is not
			// notified.
			if (loader.activity.page > 1) {
				try {
					ShopGridAdapter adapter = ((ShopGridAdapter) loader.activity.gridView
							.getAdapter());
					adapter.items = CListGridImgTxtActivity.getContentItems(loader.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				loader.activity.gridView.setAdapter(new ShopGridAdapter(
						loader.activity, loader.activity));
			}
		} else if (loader.activity.listResult.catalogs.size() > 0) {
			for (CatalogSection lbl : (ArrayList<CatalogSection>) loader.activity.listResult.catalogs) {
				CListGridImgTxtActivity.getSections(loader.activity).add(lbl);
			}
			if (loader.activity.page > 1) {
				try {
					ImgTxtSectionAdapter adapter = ((ImgTxtSectionAdapter) loader.activity.gridView
							.getAdapter());
					adapter.items = CListGridImgTxtActivity.getSections(loader.activity);
					adapter.notifyDataSetChanged();
				} catch (Exception e) {
				}
			} else {
				loader.activity.gridView.setAdapter(new ImgTxtSectionAdapter(
						loader.activity, loader.activity));
			}
		}

		// Same inner-mode split as ListPageRefresher: ContentActivityGroup's static menu bar and
		// title replace the activity's own.
		if (!loader.activity.innerMode) {
			loader.activity.menuBar.setlistAdapter(loader.activity,
					loader.activity.listResult.status.actions);
			loader.activity.titleText.setText(Html
					.fromHtml(loader.activity.listResult.status.title));
		} else {
			ContentActivityGroup.menuBar.setlistAdapter(loader.activity,
					loader.activity.listResult.status.actions);			
			ContentActivityGroup.titleText.setText(Html
					.fromHtml(loader.activity.listResult.status.title));
		}
		loader.activity.loading = false;
		loader.activity.progressDialog.dismiss();
	}
}
