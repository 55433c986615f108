/*
 * Close handler for the map list screen: a click finishes the activity passed to the constructor.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;

public final class MapListCloseClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public MapListCloseClickListener(CListMapActivity activity) {
        this.activity = activity;
    }

    private CListMapActivity activity;
}
