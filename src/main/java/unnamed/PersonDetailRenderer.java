/*
 * Runs after a successful load to fill the menu bar with the page's action items and set the title
 * from its HTML. In inner mode the static menu bar and title of ContentActivityGroup are used
 * instead of the activity's own. It then clears the loading flag and dismisses the progress
 * dialog, ending the load that PersonDetailLoader started.
 */
package unnamed;

import android.text.Html;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailRenderer
implements Runnable
{
private PersonDetailLoader loader;

PersonDetailRenderer(PersonDetailLoader paramPersonDetailLoader)
{
this.loader = paramPersonDetailLoader;
}

public final void run()
{
if (!PersonDetailPageActivity.isInnerMode(this.loader.activity))
{
this.loader.activity.menuBar.setlistAdapter(this.loader.activity, PersonDetailPageActivity.getPageState(this.loader.activity).actionItems);
this.loader.activity.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageState(this.loader.activity).title));
}
else
{
ContentActivityGroup.menuBar.setlistAdapter(this.loader.activity, PersonDetailPageActivity.getPageState(this.loader.activity).actionItems);
ContentActivityGroup.titleText.setText(Html.fromHtml(PersonDetailPageActivity.getPageState(this.loader.activity).title));
}
PersonDetailPageActivity.setLoading(this.loader.activity, false);
PersonDetailPageActivity.getProgressDialog(this.loader.activity).dismiss();
}
}
