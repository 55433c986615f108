/*
 * Click handler on the map list screen that refreshes the static mapView held by CListMapActivity;
 * the activity it is given is only stored.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;

public final class MapActionClickListener implements android.view.View.OnClickListener {

    @Override
    public final void onClick(View view) {
        CListMapActivity.mapView.refresh();
    }

    public MapActionClickListener(CListMapActivity activity) {
        this.activity = activity;
    }

    private CListMapActivity activity;
}
