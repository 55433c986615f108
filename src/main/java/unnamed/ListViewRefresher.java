/*
 * Refreshes the header from the activity's last load result. The menu bar gets the status actions
 * and the title shows the status title as HTML. Both go either to the activity's own views or to
 * the content group's shared ones.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class ListViewRefresher implements Runnable {
	private CListActivity activity;

	public ListViewRefresher(CListActivity contentActivity) {
		this.activity = contentActivity;
	}

	@Override
	public final void run() {
		// Without a load result there is nothing to show, so the run does nothing.
		if (this.activity.loadResult != null) {
			if (!CListActivity.isContentGroup(this.activity)) {
				this.activity.menuBar.setlistAdapter(this.activity,
						this.activity.loadResult.status.actions);
				this.activity.titleText
						.setText(Html.fromHtml(this.activity.loadResult.status.title));
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(this.activity,
						this.activity.loadResult.status.actions);
				ContentActivityGroup.titleText.setText(Html
						.fromHtml(this.activity.loadResult.status.title));
			}

		}

	}
}
