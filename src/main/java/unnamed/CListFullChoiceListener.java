/*
 * Reacts to a pick in a dialog list built from a LoadResult. Indexes below the action count start
 * that action through ActionDispatcher. The index just past them starts CListFullActivity's load
 * runnable on a new thread, but only when the result is not the last page.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

public final class CListFullChoiceListener implements android.content.DialogInterface.OnClickListener {

    private LoadResult items;
    private CListFullActivity activity;
    private CharSequence[] labels;

    public CListFullChoiceListener(CListFullActivity activity, LoadResult result, CharSequence[] labels) {
        super();
        this.activity = activity;
        this.items = result;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: with three actions, picks 0 to 2 start an action, and pick 3 loads more unless
        // lastPage is set; higher picks start neither.
        if (which < this.items.actions.size()) {
            ActionDispatcher.startAction(this.activity, (ActionItem) this.items.actions.get(which));
        } else {
            // the entry right after the actions loads the next page
            if (which == this.items.actions.size() && !this.items.lastPage) {
                new Thread(CListFullActivity.createLoadRunnable(this.activity)).start();
            } else {
                CharSequence[] labels = this.labels;
            }
        }

    }

}
