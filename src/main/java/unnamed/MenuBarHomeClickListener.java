/*
 * Returns to the main activity from a menu bar's home entry, closing the bar first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.main;

final class MenuBarHomeClickListener implements View.OnClickListener {
    private BaseMenuBarAdapter adapter;

    MenuBarHomeClickListener(final BaseMenuBarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.menuBar.toggle();
        final Intent intent = new Intent(this.adapter.activity, main.class);
        // CLEAR_TOP with SINGLE_TOP finishes the activities above an existing main instance and
        // delivers the intent to that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.adapter.activity.startActivity(intent);
    }
}
