package unnamed;

import android.view.View;

/** A menu bar row for an action: closes the bar and runs the action. */
final class MenuItemClickListener2 implements View.OnClickListener {
    private final MenuBarAdapter3 adapter;
    private final ActionItem item;

    MenuItemClickListener2(MenuBarAdapter3 adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        adapter.menuBar.toggle();
        ActionDispatcher.startActionForResult(adapter.activity, item);
    }
}
