/*
 * Forwards a click on one of the form's dynamic buttons to ActionActivity.startButtonAction. It
 * passes the loading activity, the clicked view's context, that button's ActionItem and the page's
 * item list.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

import java.util.ArrayList;

final class ActionFormButtonClickListener implements View.OnClickListener {


    private ResultUpdateTask updateTask;
    private ActionItem item;
    private ArrayList items;

    ActionFormButtonClickListener(ResultUpdateTask updateTask, ActionItem item, ArrayList items) {
        this.updateTask = updateTask;
        this.item = item;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        ActionActivity.startButtonAction(this.updateTask.loadTask.activity, view.getContext(), this.item, this.items);
    }
}
