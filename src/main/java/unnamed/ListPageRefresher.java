/*
 * Refreshes the grid screen's menu-bar actions and HTML title from the activity's listResult, and
 * does nothing while listResult is null. In inner mode the static ContentActivityGroup menu bar
 * and title are updated instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class ListPageRefresher implements Runnable {

	private CListGridActivity activity;

	public ListPageRefresher(CListGridActivity activitygrid) {
		this.activity = activitygrid;
	}

	@Override
	public final void run() {
		if (activity.listResult != null) {
			if (!activity.innerMode) {

				activity.menuBar.setlistAdapter(activity, activity.listResult.status.actions);
				activity.titleText
					.setText(Html.fromHtml(activity.listResult.status.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(activity,
						activity.listResult.status.actions);
				ContentActivityGroup.titleText.setText(Html
					.fromHtml(activity.listResult.status.title));
			}
		}
	}

}
