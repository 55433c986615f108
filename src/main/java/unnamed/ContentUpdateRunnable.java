/*
 * Copies the current content's title and action items into a title bar and a menu bar. It uses the
 * activity's own views, or ContentActivityGroup's shared static ones when innerMode is set, and
 * does nothing while showContent is null.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

public final class ContentUpdateRunnable implements Runnable {
	private ContentShowActivity activity;

	public ContentUpdateRunnable(ContentShowActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		if (activity.showContent != null) {
			if (!activity.innerMode) {
				activity.menuBar.setlistAdapter(activity, activity.actionItems);
				activity.titleText.setText(activity.showContent.title);
			} else {
				ContentActivityGroup.menuBar.setlistAdapter(activity, activity.actionItems);
				// Only the shared title renders HTML markup; the activity's own title gets the raw
				// string.
				ContentActivityGroup.titleText.setText(Html.fromHtml(activity.showContent.title));
			}
		}

	}
}
