package com.renmevik.rihannvzhuang.client1006700;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.CatalogLayout;
import unnamed.ContentPage;
import unnamed.ImageCache;
import unnamed.ZIDHandler;
import unnamed.ZIDListLoader;

/**
 * Channel subscriptions: every channel (/content/ZIDList with GetAll) a page at a time, each with a button that adds
 * it to the user's channels or removes it (ZIDListAdapter); a row opens its channel.
 */
public class ZIDManage extends BaseActivity implements AdapterView.OnItemClickListener {
    public ListView listView;
    public TextView titleView;
    /** The last page read, and its number (from 1). */
    public ContentPage contentPage;
    /**
     * Paging starts at 1; prepareLoading puts it back to 1 whenever the list starts over.
     */
    public int page = 1;
    /** Set while a page loads. */
    public volatile boolean loading;
    /** Set once a subscription changed here; finish() then reloads the start screen. */
    public boolean dataChanged;
    public final Handler handler = new ZIDHandler(this);
    public ImageCache imageDownload;
    /**
     * Set from outside through setInnerMode; it decides which title view prepareLoading writes to.
     */
    private boolean innerMode;
    /** The rows shown: ZidInfo, then a ZidSeeMoreItem while more pages follow. */
    private final ArrayList items = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageDownload = new ImageCache(this);
        // The base layout's content is emptied first, so the catalog becomes the screen's only
        // content.
        mainview.removeAllViews();
        mainview.addView(new CatalogLayout(this, this));
    }

    /** Leaving after a subscription changed takes the start screen back and has it load its channels again (RELOAD). */
    @Override
    public void finish() {
        if (dataChanged) {
            // CLEAR_TOP with SINGLE_TOP brings back the running start screen and delivers RELOAD
            // to its onNewIntent, closing the screens above it instead of creating a new one.
            startActivity(new Intent(this, main.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("RELOAD", true));
        }
        super.finish();
    }

    /** Rows handle their own clicks (ZidItemClickListener). */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    public static ArrayList getItems(ZIDManage activity) {
        return activity.items;
    }

    public static void setInnerMode(ZIDManage activity, boolean innerMode) {
        activity.innerMode = innerMode;
    }

    /** Whether the screen sits in ContentActivityGroup, under its title and menu bar. */
    public static boolean isInnerMode(ZIDManage activity) {
        return activity.innerMode;
    }

    /** Starts over at page 1 under the screen's title. */
    public static void prepareLoading(ZIDManage activity) {
        // The page number and the rows are reset together, so a new load never appends to rows
        // left from earlier pages.
        activity.page = 1;
        activity.items.clear();
        (activity.innerMode ? ContentActivityGroup.titleText : activity.titleText).setText(R.string.channel);
    }

    /** Loads the page that page names and shows it. */
    public static Runnable createLoadTask(ZIDManage activity) {
        // Each call returns a new loader, so every load runs with its own task.
        return new ZIDListLoader(activity);
    }
}
