package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * Closes the menu bar and returns to the main screen.
 */
final class MenuBarHomeClickListener implements View.OnClickListener {
    private BaseMenuBarAdapter adapter;

    MenuBarHomeClickListener(final BaseMenuBarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The menu bar is toggled before leaving, so it is not left open.
        this.adapter.menuBar.toggle();
        final Intent intent = new Intent(this.adapter.activity, main.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(67108864);
        // Together with the flags above, this reuses the main activity already on the stack
        // instead of creating a new one.
        intent.addFlags(536870912);
        this.adapter.activity.startActivity(intent);
    }
}
