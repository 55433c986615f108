package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

/** A menu bar row of the full list screen for one of the page's actions: closes the bar and runs it. */
final class MenuActionClickListener implements View.OnClickListener {
    private final MenuBarAdapter adapter;
    private final ActionItem item;

    MenuActionClickListener(MenuBarAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Closed first, so the bar is not left open when this screen is seen again.
        CListFullActivity.closeMenu(adapter.activity);
        // Started for a result, so the list screen gets the action's answer back.
        ActionDispatcher.startActionForResult(adapter.activity, item);
    }
}
