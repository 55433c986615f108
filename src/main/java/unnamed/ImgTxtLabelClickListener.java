/*
 * Selecting a label closes the side menu, makes the label the activity's current actionItem, and
 * then calls reloadLabels with the adapter's context. The actionItem is set first, so it is
 * already in place when reloadLabels runs.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;

final class ImgTxtLabelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CListGridImgTxtActivity.closeSideMenu(this.adapter.activity);
        this.adapter.activity.actionItem = this.label;
        CListGridImgTxtActivity.reloadLabels(this.adapter.activity,
                this.adapter.context);
    }
    
    ImgTxtLabelClickListener(ImgTxtLabelAdapter adapter, ActionItem label) {
        this.adapter = adapter;
        this.label = label;
    }

    private ImgTxtLabelAdapter adapter;
    private ActionItem label;
}
