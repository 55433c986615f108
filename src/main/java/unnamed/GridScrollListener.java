/*
 * Implements endless paging for the grid. When scrolling brings the last item into view, it
 * requests the next page, but only if more pages exist and no load is running.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.AbsListView;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class GridScrollListener implements AbsListView.OnScrollListener {
	/**
	 * First visible position at the last trigger, starting at -1, so a given scroll position
	 * requests a page only once.
	 */
	private int lastFirstVisible;
	private CListGridView owner;

	GridScrollListener(CListGridView owner ,CListGridActivity activitygrid) {
		this.owner = owner;
		this.lastFirstVisible = -1;
	}

	@Override
	public final void onScroll(AbsListView view,
			int p1, int visibleCount, int totalCount) {
		// load the next page once the end of the grid becomes visible
		if ((visibleCount<totalCount) && (p1 + visibleCount == totalCount) && (p1 != this.lastFirstVisible)) {
			// For example, with 30 items, 12 visible and first visible 18, 18 + 12 = 30 and the
			// trigger fires; visibleCount < totalCount skips grids that fit on one screen.
			this.lastFirstVisible = p1;
			// page < pageCount stops at the final page, and the activity's loading flag must be
			// false so loads don't overlap.
			if ((this.owner.activity.page < this.owner.activity.pageCount) && (!this.owner.activity.loading)) {
				CListGridActivity.setRefresh(this.owner.activity,false);
				CListGridActivity activity=this.owner.activity;
				activity.page=1+this.owner.activity.page;
				this.owner.activity.progressDialog = new ProgressDialog(this.owner.activity);
				this.owner.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	  		this.owner.activity.progressDialog.setMessage(this.owner.activity.getString(R.string.loadingstring1));
				this.owner.activity.progressDialog.setCancelable(true);
	  		this.owner.activity.progressDialog.setCanceledOnTouchOutside(true);
				this.owner.activity.progressDialog.show();
	  		new Thread(CListGridActivity.getLoader(this.owner.activity)).start();
			}
		}
	}
	
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
