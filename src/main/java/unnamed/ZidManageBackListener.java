/*
 * Closes the catalog screen by finishing the layout's activity when the back button is clicked;
 * the activity argument is not kept.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidManageBackListener implements View.OnClickListener
{
    private CatalogLayout layout;

    ZidManageBackListener(CatalogLayout layout, ZIDManage activity)
    {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v)
    {
        layout.activity.finish();
    }
}
