/*
 * Toggles the catalog activity's menu bar when the menu button is clicked; the activity argument
 * is not kept.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidManageMenuListener implements View.OnClickListener
{
    private CatalogLayout layout;

    ZidManageMenuListener(CatalogLayout layout, ZIDManage activity)
    {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v)
    {
        layout.activity.menuBar.toggle();
    }
}
