/*
 * Toggles the menu bar open or closed on each click of the view it is attached to.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

public final class MenuBarClickListener implements View.OnClickListener {
    private BaseMenuBar menuBar;

    public MenuBarClickListener(final BaseMenuBar menuBar) {
        this.menuBar = menuBar;
    }

    @Override
    public final void onClick(final View v) {
        this.menuBar.toggle();
    }
}
