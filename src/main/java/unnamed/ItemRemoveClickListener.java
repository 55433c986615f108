/*
 * Runs the first action of a catalog section and, for some actions, takes the section off the
 * full-list screen. The section needs at least one action, since the first one is read without a
 * check.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class ItemRemoveClickListener implements View.OnClickListener {
    private CListFullAdapter adapter;
    private CatalogSection section;

    ItemRemoveClickListener(CListFullAdapter adapter, CatalogSection section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public final void onClick(View v) {
        CListFullActivity.closeMenu(adapter.activity);
        ActionDispatcher.startAction(adapter.activity, (ActionItem) section.actions.get(0));
        // The row is removed when the action code is 402, or when the section is type 4 and the
        // action type 1. A new adapter then redraws the shorter catalogs list.
        if (((ActionItem) section.actions.get(0)).code == 402 ||
                (section.type == 4 && ((ActionItem) section.actions.get(0)).type == 1)) {
            CListFullActivity.getCatalogs(adapter.activity).remove(section);
            CListFullAdapter ad = new CListFullAdapter(adapter.activity, adapter.context);
            adapter.activity.listView.setAdapter(ad);
        }
    }
}
