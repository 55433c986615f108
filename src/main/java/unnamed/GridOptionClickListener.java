/*
 * Handles a choice in a dialog on the grid screen in the same way as the commodity page handler,
 * but first dismisses the activity's progress dialog. The position just past the action list
 * starts another load on a new thread unless the result is the last page.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

public final class GridOptionClickListener implements android.content.DialogInterface.OnClickListener {

    public GridOptionClickListener(CListGridImgTxtActivity activity,
            LoadResult result, CharSequence[] options) {
        this.activity = activity;
        this.result = result;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int position) {
        // Dismissed for every choice, including positions that start nothing.
        this.activity.progressDialog.dismiss();
        // Positions below the item count map one to one onto result.actions.
        if(position < this.result.actions.size()) {
            ActionDispatcher.startAction(
                    this.activity,
                    (ActionItem)this.result.actions.get(position));
        } else if(position == this.result.actions.size()
                && !this.result.lastPage) {
            // With four actions only position 4 gets here, and only when more pages remain.
            new Thread(
                    CListGridImgTxtActivity.createLoadTask(
                            this.activity)).start();
        } else {
            CharSequence[] options = this.options;
        }
    }

    private CListGridImgTxtActivity activity;
    private LoadResult result;
    private CharSequence options[];
}
