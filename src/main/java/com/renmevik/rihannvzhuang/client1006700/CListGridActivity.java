package com.renmevik.rihannvzhuang.client1006700;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CListGridView;
import unnamed.GridLoader;
import unnamed.LabelListAdapter;
import unnamed.ListPageRefresher;
import unnamed.ListResult;

/**
 * Image grid (action type 1, subType 1): the action's items as square image cells, or its catalogs
 * as image cells when a page has no items, a page at a time; its list actions as labels above.
 */
public class CListGridActivity extends PagedListActivity {
    public GridView gridView;
    public int cellSize;
    public ActionItem currentAction;
    public ListResult listResult;
    /** The first load skips the cache. */
    public boolean firstLoad = true;
    /** The next page replaces the grid instead of extending it. */
    private boolean refresh;
    private final ArrayList items = new ArrayList();
    private final ArrayList sections = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content area is cleared first, so only the grid screen shows in it.
        mainview.removeAllViews();
        mainview.addView(new CListGridView(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting the refresher runs it on the main thread after onResume has returned, so the
        // grid reloads each time the screen comes back.
        handler.post(new ListPageRefresher(this));
    }

    @Override
    BaseAdapter labelAdapter() {
        return new LabelListAdapter(this, this, labels);
    }

    public void setupMenu(ArrayList actions) {
        showLabels(actions, currentAction);
    }

    public static void refreshMenu(CListGridActivity activity, ArrayList actions) {
        activity.showLabels(actions, activity.currentAction);
    }

    public static void closePopup(CListGridActivity activity) {
        activity.closeMenu();
    }

    /** Loads the current action again from page one. */
    public static void loadAction(CListGridActivity activity, Context context) {
        // The flag is set before the reload so that the first page replaces the grid's items
        // instead of adding to them.
        activity.refresh = true;
        activity.reloadFirstPage(getLoader(activity));
    }

    public static Runnable getLoader(CListGridActivity activity) {
        return new GridLoader(activity);
    }

    public static void setRefresh(CListGridActivity activity, boolean refresh) {
        activity.refresh = refresh;
    }

    public static boolean isRefresh(CListGridActivity activity) {
        return activity.refresh;
    }

    /**
     * The list is the activity's own and is never replaced, so every holder sees the same items.
     */
    public static ArrayList getItems(CListGridActivity activity) {
        return activity.items;
    }

    public static ArrayList getSections(CListGridActivity activity) {
        return activity.sections;
    }

    public static int getSelectedLabelIndex(CListGridActivity activity) {
        // This is the position of the current action among the labels, so that label shows as
        // selected.
        return activity.labelIndex(activity.currentAction);
    }
}
