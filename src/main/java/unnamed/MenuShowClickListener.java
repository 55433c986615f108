/*
 * Handles the menu button on the content screen's title bar outside inner mode by showing the
 * activity's menu bar.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class MenuShowClickListener implements View.OnClickListener {

    private ContentShowLayout owner;

    MenuShowClickListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        owner.host.menuBar.show();
    }
}
