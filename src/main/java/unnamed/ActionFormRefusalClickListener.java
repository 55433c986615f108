/*
 * Handles a pick in a list dialog whose entries are the page's actions, an optional load-more
 * entry and a final close entry.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

public final class ActionFormRefusalClickListener implements DialogInterface.OnClickListener {
    private ActionActivity activity;
    private LoadResult result;
    private CharSequence[] labels;

    public ActionFormRefusalClickListener(ActionActivity activity, LoadResult result, CharSequence[] labels) {
        this.activity = activity;
        this.result = result;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example with 3 actions, lastPage false and 5 labels: 0 to 2 start that action, 3 shows
        // the loading dialog and loads again on a new thread, 4 finishes the activity.
        if(which < this.result.actions.size()) {
            ActionDispatcher.startAction(this.activity, this.result.actions.get(which));

        } else if((which == this.result.actions.size()) && (this.result.lastPage == false)) {
            this.activity.loadingDialog.show();
            (new Thread(ActionActivity.createLoadTask(this.activity))).start();
        } else if(which == this.labels.length - 1) {
            this.activity.finish();
        }
    }
}
