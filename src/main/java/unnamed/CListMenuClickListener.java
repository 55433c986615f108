/*
 * Toggles the list activity's menu bar on each click, through the activity held by its
 * CListLayout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class CListMenuClickListener implements View.OnClickListener {
    private CListLayout layout;

    CListMenuClickListener(CListLayout layout, CListActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        layout.activity.menuBar.toggle();
    }
}
