/*
 * Handles clicks on the main screen's entry list by looking up the same position in the content
 * page's zidList. An entry with several items opens ContentActivityGroup, with the whole entry
 * passed as a serialized "zidinfo" extra. An entry with exactly one item runs that item directly
 * through ActionDispatcher, and an empty entry does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.main;

import java.io.Serializable;

public final class MainZidItemClickListener implements AdapterView.OnItemClickListener {
    private main mainActivity;

    public MainZidItemClickListener(final main mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View v, final int position, final long id) {
        // Clicks from categoryGrid are ignored, and the size check keeps a position past the end
        // of zidList from throwing.
        if (adapterView != this.mainActivity.categoryGrid && this.mainActivity.contentPage.zidList.size() > position) {
            if (this.mainActivity.contentPage.zidList.get(position).items.size() > 1) {
                final Intent intent = new Intent(this.mainActivity, ContentActivityGroup.class);
                intent.putExtra("zidinfo", (Serializable) this.mainActivity.contentPage.zidList.get(position));
                this.mainActivity.startActivity(intent);
            }
            else if (this.mainActivity.contentPage.zidList.get(position).items.size() == 1) {
                ActionDispatcher.startAction(this.mainActivity, this.mainActivity.contentPage.zidList.get(position).items.get(0));
            }
        }
    }
}
