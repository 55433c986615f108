/*
 * Toggles the full-list activity's menu bar on each click; CListFullLayout sets it on the menu
 * button.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class CListFullMenuClickListener implements View.OnClickListener {
    private CListFullLayout layout;

    CListFullMenuClickListener(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        layout.activity.menuBar.toggle();
    }
}
