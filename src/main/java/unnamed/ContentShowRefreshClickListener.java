/*
 * Handles the toolbar refresh button by delegating wholly to the activity's refresh method.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowRefreshClickListener implements View.OnClickListener {

    private ContentShowLayout owner;

    ContentShowRefreshClickListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        owner.host.refresh();
    }
}
