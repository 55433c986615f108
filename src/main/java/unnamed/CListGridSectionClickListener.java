/*
 * Reacts to a tap on a section tile from LabelGridAdapter by reloading the grid from page one with
 * that section's param. It closes the popup, resets paging and the current action's param, and
 * marks a refresh. It then shows a fresh cancellable spinner and starts the activity's loader on a
 * new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class CListGridSectionClickListener implements View.OnClickListener {
	private LabelGridAdapter adapter;
	private CatalogSection label;

	CListGridSectionClickListener(LabelGridAdapter adapter,CatalogSection label) {
		this.adapter = adapter;
		this.label = label;
	}

	@Override
	public final void onClick(View view) {
		CListGridActivity.closePopup(adapter.activity);
		// Page goes back to 1 because a new section starts a fresh list instead of continuing the
		// old one.
		adapter.activity.page=1;
		adapter.activity.currentAction.param=this.label.param;
		CListGridActivity.setRefresh(adapter.activity,true);
		adapter.activity.progressDialog = new ProgressDialog(view.getContext());
		adapter.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	  adapter.activity.progressDialog.setMessage(adapter.activity.getString(R.string.loadingstring1));
		adapter.activity.progressDialog.setCancelable(true);
  	adapter.activity.progressDialog.setCanceledOnTouchOutside(true);
		adapter.activity.progressDialog.show();
	  new Thread(CListGridActivity.getLoader(adapter.activity)).start();
	}
	}
