package unnamed;

import android.view.View;

/** A menu bar row for an action: closes the bar and runs the action. */
final class MenuBarItemClickListener implements View.OnClickListener {
    private final BaseMenuBarAdapter adapter;
    private final ActionItem item;

    MenuBarItemClickListener(BaseMenuBarAdapter adapter, ActionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View v) {
        // Toggle, not hide: this relies on the bar being open when a row is tapped.
        adapter.menuBar.toggle();
        ActionDispatcher.startActionForResult(adapter.activity, item);
    }
}
