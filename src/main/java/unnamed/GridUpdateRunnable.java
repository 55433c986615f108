/*
 * Fills the side menu and title from the status of the activity's listResult, and does nothing
 * while that result is null. Normal mode writes to the activity's own menuBar and titleText. Inner
 * mode writes to the static menuBar and titleText on ContentActivityGroup instead.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class GridUpdateRunnable implements Runnable {

    public GridUpdateRunnable(CListGridImgTxtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if(activity.listResult == null)
            return;
        if (!activity.innerMode) {
            // The menu is set only when it has no adapter or an empty one, so later runs, such as
            // when more pages arrive, keep the menu and title already shown.
            if (activity.menuBar.listAdapter == null
                    || activity.menuBar.listAdapter.getCount() <= 0) {
                activity.menuBar.setlistAdapter(activity,
                        activity.listResult.status.actions);
                // The title is parsed as HTML so markup in it shows as styled text rather than raw
                // tags.
                CharSequence title = Html.fromHtml(activity.listResult.status.title);
                activity.titleText.setText(title);
            }
        } else {
            if (ContentActivityGroup.menuBar.listAdapter == null
                    || ContentActivityGroup.menuBar.listAdapter.getCount() <= 0) {
                ContentActivityGroup.menuBar
                        .setlistAdapter(activity, activity.listResult.status.actions);
                CharSequence leftTitle = Html.fromHtml(activity.listResult.status.title);
                ContentActivityGroup.titleText.setText(leftTitle);
            }
        }
    }

    private CListGridImgTxtActivity activity;
}
