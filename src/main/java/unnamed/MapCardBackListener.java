/*
 * Closes the map card screen when the back button is clicked, reaching the activity through the
 * owning view.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;

final class MapCardBackListener implements View.OnClickListener {

    private MapCardView owner;

    MapCardBackListener(MapCardView owner, MapCardActivity activity) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        this.owner.activity.finish();
    }
}
