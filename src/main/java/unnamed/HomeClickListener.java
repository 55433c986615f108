/*
 * Starts the main activity with CLEAR_TOP and SINGLE_TOP. An existing main instance in the task is
 * brought forward and the activities above it are finished, instead of a new instance being
 * created.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.main;

final class HomeClickListener implements View.OnClickListener {
    private MenuBarAdapter adapter;

    HomeClickListener(MenuBarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent2 = new Intent(adapter.context, main.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        adapter.context.startActivity(intent2);
    }
}
