/*
 * Handles a choice made in a dialog on the commodity detail page, using the action list of a
 * loaded result. A position inside that list starts the matching action, and the one position just
 * past it starts the page's load task on a new thread unless the result is the last page.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;

public final class CommodityRefusalClickListener implements android.content.DialogInterface.OnClickListener {

    public CommodityRefusalClickListener(CommodityDetailPageActivity activity, LoadResult result, CharSequence[] options) {
        this.activity = activity;
        this.result = result;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int position) {
        // With three actions, positions 0 to 2 start an action, 3 loads more unless lastPage is
        // set, and 4 or higher does nothing.
        if(position < this.result.actions.size()) {
            ActionDispatcher.startAction(
                    this.activity, this.result.actions.get(position));
        } else if(position == this.result.actions.size()
                && !this.result.lastPage) {
            new Thread(
                    CommodityDetailPageActivity.getLoadTask(
                            this.activity)).start();
        }
    }

    private CommodityDetailPageActivity activity;
    private LoadResult result;
    private CharSequence options[];
}
