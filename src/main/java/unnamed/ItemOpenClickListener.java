/*
 * Closes the full-list menu, then passes the clicked catalog section's actions to
 * ActionDispatcher.showActionChooser.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class ItemOpenClickListener implements View.OnClickListener {
    private CListFullAdapter adapter;
    private CatalogSection section;

    ItemOpenClickListener(CListFullAdapter adapter, CatalogSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public final void onClick(View v) {
        CListFullActivity.closeMenu(adapter.activity);
        ActionDispatcher.showActionChooser(adapter.activity, section.actions);
    }
}
