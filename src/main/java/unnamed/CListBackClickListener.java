/*
 * Finishes the activity held by the given CListLayout when the view this listener is set on is
 * clicked, closing the list screen.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;

final class CListBackClickListener implements View.OnClickListener {
    private CListLayout layout;

    CListBackClickListener(CListLayout layout, CListActivity activity) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        layout.activity.finish();
    }

}
