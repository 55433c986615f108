/*
 * Loads the next page of a person's timeline when its more button is clicked. A progress dialog
 * shows, and a background thread calls AppHelper.getShowPage with the timeline's more token, then
 * parses the returned html as JSON into a PersonTimeline. It posts back to the activity's handler,
 * where the new items are appended, the next token is stored and the list adapter refreshes. The
 * button is hidden once no token remains. A failure dismisses the dialog and shows an alert
 * instead.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.json.JSONObject;

/**
 * The timeline's load-more button: loads the next page of the person's posts and appends it to the
 * list; on the last page the button goes.
 */
final class TimelineMoreClickListener implements View.OnClickListener {
    private final PersonDetailPageActivity activity;
    private final PersonTimeline timeline;

    TimelineMoreClickListener(PersonDetailBinder binder, PersonTimeline timeline) {
        // The binder's host is the person page itself (PersonDetailLoader passes it twice).
        this.activity = (PersonDetailPageActivity) binder.context;
        this.timeline = timeline;
    }

    public final void onClick(View view) {
        PersonDetailPageActivity.getProgressDialog(activity).show();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // getShowPage blocks on the network, so it runs on this worker thread rather
                    // than the UI thread.
                    ActionItem item = PersonDetailPageActivity.getPageItem(activity);
                    final PersonTimeline next = new PersonDetailData(new JSONObject(AppHelper.getShowPage(activity, item.type,
                            item.actionId, "", item.url, 1, 0, timeline.more, "", 200, item, true).html)).timeline;
                    // The shared items list and the views are changed only inside this posted
                    // runnable, so the adapter sees them change on the UI thread alone.
                    PersonDetailPageActivity.getHandler(activity).post(new Runnable() {
                        public void run() {
                            PersonDetailPageActivity.getProgressDialog(activity).dismiss();
                            timeline.items.addAll(next.items);
                            timeline.more = next.more;
                            ((BaseAdapter) PersonDetailPageActivity.getTimelineView(activity).getAdapter()).notifyDataSetChanged();
                            // A null token means the page just added was the last one.
                            if (next.more == null) {
                                PersonDetailPageActivity.getTimelineMoreButton(activity).setVisibility(View.GONE);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    PersonDetailPageActivity.getHandler(activity).post(new Runnable() {
                        public void run() {
                            PersonDetailPageActivity.getProgressDialog(activity).dismiss();
                            AppHelper.showAlert(activity, activity.getString(R.string.prompt), activity.getString(R.string.warnstring4),
                                    R.drawable.infoicon);
                        }
                    });
                }
            }
        }).start();
    }
}
