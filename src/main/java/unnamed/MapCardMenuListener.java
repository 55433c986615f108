/*
 * Calls toggle on the map card screen's menu bar when the menu button is clicked.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;

final class MapCardMenuListener implements View.OnClickListener {

    private MapCardView owner;

    MapCardMenuListener(MapCardView owner, MapCardActivity activity) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        this.owner.activity.menuBar.toggle();
    }
}
