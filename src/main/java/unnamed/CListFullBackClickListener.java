/*
 * Finishes the activity held by the given CListFullLayout when the clicked view is pressed;
 * CListFullLayout sets it on the left title-bar button.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class CListFullBackClickListener implements View.OnClickListener {
    private CListFullLayout layout;

    CListFullBackClickListener(CListFullLayout layout, CListFullActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.activity.finish();
    }

}
