/*
 * Refreshes the gallery screen's menu-bar actions and HTML title from the activity's last result,
 * and does nothing while result is null. In inner mode it writes to the static menu bar and title
 * in ContentActivityGroup instead of the activity's own.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class GalleryListRefresher implements Runnable {

  private CListGalleryActivity activity;
	public GalleryListRefresher(CListGalleryActivity galleryActivity) {
		this.activity = galleryActivity;
	}

	@Override
	public final void run() {
		if (activity.result != null) {
			if (!activity.innerMode) {
				activity.menuBar.setlistAdapter(activity,
						activity.result.status.actions);
				activity.titleText.setText(Html
						.fromHtml(activity.result.status.title));
			} else {
			  ContentActivityGroup.menuBar.setlistAdapter(activity,
			  			activity.result.status.actions);
			  ContentActivityGroup.titleText.setText(Html
					.fromHtml(activity.result.status.title));
			}
		}
	}
	   
}
