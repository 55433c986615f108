/*
 * Opens OptionListActivity when the options cell of the main grid is clicked, starting it from the
 * adapter's main activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;

final class MainBarOptionClickListener implements View.OnClickListener {
    private MainGridAdapter adapter;

    MainBarOptionClickListener(final MainGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.adapter.mainActivity, OptionListActivity.class);
        this.adapter.mainActivity.startActivity(intent);
    }
}
