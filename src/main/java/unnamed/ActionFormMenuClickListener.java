/*
 * Toggles the activity's own menu bar open or closed each time the title bar's menu button is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

final class ActionFormMenuClickListener implements View.OnClickListener {

    private ActionView view;

    ActionFormMenuClickListener(ActionView view, ActionActivity activity) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.activity.menuBar.toggle();
    }
}
