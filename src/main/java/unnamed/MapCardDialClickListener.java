/*
 * Opens the phone dialer with the card's number filled in as a tel: URI. ACTION_DIAL only shows
 * the number, so the user still places the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;

final class MapCardDialClickListener implements View.OnClickListener {

    private MapCardLoader owner;

    MapCardDialClickListener(MapCardLoader owner) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        Uri uri = Uri.parse("tel:" + MapCardActivity.getCard(this.owner.activity).phone);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        this.owner.activity.startActivity(intent);
    }
}
