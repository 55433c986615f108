/*
 * Switches the gallery to another catalog when a small image is tapped: it resets paging to page
 * 1, puts the catalog's parameter into the current action, marks the list to be cleared, shows a
 * cancelable loading spinner and starts the activity's loader on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * 点击头部小图
 */
final class GalleryImageClickListener implements
		OnClickListener {
	GalleryImageClickListener(GalleryImageAdapter a,
			CatalogSection ci) {
		adapter = a;
		item = ci;
	}

	public final void onClick(View v) {
		adapter.activity.prepareSwitch(adapter.activity);
		adapter.activity.page = 1;
		adapter.activity.actionItem.param = item.param;
		adapter.activity.setClearList(adapter.activity, true);
		adapter.activity.progressDialog = new ProgressDialog(v
				.getContext());
		adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		adapter.activity.progressDialog
				.setMessage(v.getContext()
						.getString(
								R.string.loadingstring1));
		adapter.activity.progressDialog.setCancelable(true);
		adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
		// All state above is written before the thread starts, so the loader begins from the new
		// catalog and from page 1.
		new Thread(adapter.activity
				.getLoader(adapter.activity)).start();
	}

	private CatalogSection item;

	private GalleryImageAdapter adapter;
}
