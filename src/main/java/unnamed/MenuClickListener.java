package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Opens or closes the activity's menu bar on each tap.
 */
final class MenuClickListener implements View.OnClickListener {

    private ActionView view;

    MenuClickListener(ActionView view, ActionActivity activity) {
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        this.view.activity.menuBar.toggle();
    }
}
