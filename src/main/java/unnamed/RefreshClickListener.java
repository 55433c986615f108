/*
 * Reloads the full-list screen when the menu bar's refresh row is clicked, passing the adapter's
 * activity and context to CListFullActivity.reload.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class RefreshClickListener implements View.OnClickListener {
    private MenuBarAdapter adapter;

    RefreshClickListener(MenuBarAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CListFullActivity.reload(adapter.activity, adapter.context);
    }
}
