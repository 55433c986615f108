package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.OptionItem;
import unnamed.OptionListAdapter;
import unnamed.OptionListView;

/** The option list: channel subscriptions, local settings, update check, sharing, about and the option action (by row type 1 to 6). */
public class OptionListActivity extends BaseActivity {
    public ListView listView;
    public final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainview.removeAllViews();
        mainview.addView(new OptionListView(this, this));
    }

    /** Fills the list with the option rows; OptionListAdapter gives each row's type its click. */
    public static void loadOptions(OptionListActivity activity) {
        activity.titleText.setText(R.string.option);
        // The order here fixes each row's type: channel is 1 and option is 6. Reordering changes
        // what a row does on click.
        int[] titles = {R.string.channel, R.string.localsettings, R.string.updatesoftware, R.string.shareapp, R.string.about, R.string.option};
        ArrayList<OptionItem> items = new ArrayList<OptionItem>();
        for (int i = 0; i < titles.length; i++) {
            // i + 1, so types run from 1 to 6 rather than from 0.
            items.add(new OptionItem(activity, activity.getString(titles[i]), i + 1));
        }
        activity.listView.setAdapter(new OptionListAdapter(activity, activity, items));
    }
}
