/*
 * Fetches the next page when the see-more row is tapped. Refresh is set false, the row's title and
 * summary give way to the loading view, page is incremented and the activity's load task runs on a
 * new thread.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class LoadMoreClickListener
implements View.OnClickListener {
	private ActionListAdapter adapter;

	LoadMoreClickListener(ActionListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View view) {
		CListActivity.hideMenu(this.adapter.activity);
		CListActivity.setRefresh((CListActivity) this.adapter.context, false);
		View titleView = view.findViewById(R.id.title);
		titleView.setVisibility(View.GONE);
		View summaryView = view.findViewById(R.id.summary);
		summaryView.setVisibility(View.GONE);
		View loading = view.findViewById(R.id.loading);
		loading.setVisibility(View.VISIBLE);
		// Each tap advances the page by one, so page 1 becomes 2 before the load task starts.
		adapter.activity.page = (1 + adapter.activity.page);
		new Thread(adapter.activity.getLoadTask(adapter.activity)).start();
	}
}
