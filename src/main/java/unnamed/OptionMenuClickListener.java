package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;

/** The menu bar's options row: closes the bar and opens the options list. */
final class OptionMenuClickListener implements View.OnClickListener {
    private final BaseMenuBarAdapter adapter;

    OptionMenuClickListener(BaseMenuBarAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The bar is open when one of its rows is tapped, so toggle closes it before the list opens.
     */
    public void onClick(View v) {
        adapter.menuBar.toggle();
        adapter.activity.startActivity(new Intent(adapter.activity, OptionListActivity.class));
    }
}
