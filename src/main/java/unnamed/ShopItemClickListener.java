/*
 * Whole-card click handler that ShopGridAdapter attaches to each type 1 shop card; the adapter is
 * kept only to reach its activity.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

/**
 * Opens the item's default action, or its first action if none is marked default; the side
 * menu is closed first.
 */
final class ShopItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        // Null or empty actions make the click do nothing.
        if (this.item.actions != null
                && this.item.actions.size() > 0) {
            ActionItem action = (ActionItem) this.item.actions.get(0);
            // The first action flagged isDefault wins: with actions A, B (default) and C (default)
            // it picks B, and with none flagged it keeps A.
            for (int i = 0; i < this.item.actions.size(); i++) {
                if (((ActionItem) this.item.actions.get(i)).isDefault) {
                    action = (ActionItem) this.item.actions.get(i);
                    break;
                }
            }
            if (action != null) {
                CListGridImgTxtActivity.closeSideMenu(this.adapter.activity);
                ActionDispatcher.startAction(this.adapter.activity, action);
            }
        }
    }
    
    ShopItemClickListener(ShopGridAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private ShopGridAdapter adapter;
    private ContentItem item;
}
