/*
 * Closes the action screen when its back button is clicked, by finishing the activity held by the
 * given ActionView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

final class ActionFormBackClickListener implements View.OnClickListener {

    private ActionView view;

    ActionFormBackClickListener(ActionView view, ActionActivity activity) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.activity.finish();
    }
}
