/*
 * Reacts to a pick in a dialog list built from a LoadResult for the grid activity. Indexes below
 * the action count start that action through ActionDispatcher. The index just past them runs
 * CListGridActivity.getLoader on a new thread when the result is not the last page.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;

public final class CListGridChoiceListener implements android.content.DialogInterface.OnClickListener {

    private LoadResult items;
    private CListGridActivity activity;
    private CharSequence[] labels;

    public CListGridChoiceListener(CListGridActivity activity, LoadResult result, CharSequence[] labels) {
        super();
        this.activity = activity;
        this.items = result;
        this.labels = labels;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: with two actions, picks 0 and 1 start an action, and pick 2 loads more unless
        // lastPage is set; higher picks start neither.
        if (which < this.items.actions.size()) {
            ActionDispatcher.startAction(this.activity, (ActionItem) this.items.actions.get(which));
        } else {
            // the entry right after the actions loads the next page
            if (which == this.items.actions.size() && !this.items.lastPage) {
                new Thread(CListGridActivity.getLoader(this.activity)).start();
            } else {
                CharSequence[] labels = this.labels;
            }
        }

    }

}
