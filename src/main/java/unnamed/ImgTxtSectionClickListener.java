/*
 * Switching to a section restarts the listing. The side menu closes, the page returns to 1, the
 * section's param goes onto the activity's actionItem and reload is flagged. A fresh progress
 * dialog is shown before the load task starts on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class ImgTxtSectionClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        CListGridImgTxtActivity.closeSideMenu(this.adapter.activity);
        // Starting again from page 1 also lets the scroll listener count pages from the beginning.
        this.adapter.activity.page = 1;
        // This changes the current actionItem itself, so the section's filter stays for every
        // later load.
        this.adapter.activity.actionItem.param = this.item.param;
        CListGridImgTxtActivity.setReload(
                this.adapter.activity, true);
        // The new dialog, built from the clicked view's context, replaces the activity's field.
        // Later show and dismiss calls from other listeners act on this dialog.
        this.adapter.activity.progressDialog = new ProgressDialog(
                view.getContext());
        this.adapter.activity.progressDialog
                .setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置水平还是圆型.
        this.adapter.activity.progressDialog
                .setMessage(this.adapter.activity.getString(R.string.loadingstring1));
        this.adapter.activity.progressDialog
                .setCancelable(true);
        this.adapter.activity.progressDialog
                .setCanceledOnTouchOutside(true);
        this.adapter.activity.progressDialog.show();
        // The dialog is shown before the thread starts, so it is up while the section loads.
        new Thread(CListGridImgTxtActivity
                .createLoadTask(this.adapter.activity)).start();
    }
    
    ImgTxtSectionClickListener(ImgTxtSectionAdapter adapter, CatalogSection item) {
        this.adapter = adapter;
        this.item = item;
    }

    private ImgTxtSectionAdapter adapter;
    private CatalogSection item;
}
