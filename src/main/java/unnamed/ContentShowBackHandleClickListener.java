/*
 * Applies the same back-or-finish logic as the toolbar back button to the floating goback handle,
 * which ContentShowBackHandleDragListener also lets the user drag.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

final class ContentShowBackHandleClickListener implements View.OnClickListener {

    private ContentShowLayout owner;

    ContentShowBackHandleClickListener(ContentShowLayout owner, ContentShowActivity host) {
        this.owner = owner;
    }

    public final void onClick(View view) {
        if (owner.host.history.size() > 1)
            owner.host.goBack();
        else
            owner.host.finish();
    }
}
