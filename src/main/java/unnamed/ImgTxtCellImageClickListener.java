/*
 * Click handler for the image of a generic grid cell. It starts the item's action marked default,
 * or its first action if none is marked. It does nothing when the item has no actions.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtCellImageClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (this.item.actions != null
                && this.item.actions.size() > 0) {
            ActionItem action = (ActionItem) this.item.actions.get(0);
            // The first action flagged isDefault wins: with actions A, B (default) and C (default)
            // it picks B.
            for (int i = 0; i < this.item.actions.size(); i++) {
                if (((ActionItem) this.item.actions.get(i)).isDefault) {
                    action = (ActionItem) this.item.actions.get(i);
                    break;
                }
            }
            if (action != null) {
                // The side menu is closed before the action starts.
                CListGridImgTxtActivity.closeSideMenu(this.adapter.activity);
                ActionDispatcher.startAction(this.adapter.activity,
                        action);
            }
        }
    }
    
    ImgTxtCellImageClickListener(ShopGridAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private ShopGridAdapter adapter;
    private ContentItem item;
}
