package com.renmevik.rihannvzhuang.client1006700;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.GridContentView;
import unnamed.GridUpdateRunnable;
import unnamed.ImgTxtLoadTask;
import unnamed.ImgTxtLabelAdapter;
import unnamed.ListResult;

/**
 * Shop grid (action type 1, subType 3): the action's items as shop cells (picture, name, price) in
 * two columns, or its sections as images when a page has none, a page at a time; its list actions
 * as labels above.
 */
public class CListGridImgTxtActivity extends PagedListActivity {
    public GridView gridView;
    /** The width of a column in pixels. */
    public int itemWidth;
    public ActionItem actionItem;
    public ListResult listResult;
    /** The first load skips the cache. */
    public boolean refresh = true;
    /** The next page replaces the grid instead of extending it. */
    private boolean reload;
    private final ArrayList contentItems = new ArrayList();
    private final ArrayList sections = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content area is cleared first, so only the grid content view shows in it.
        mainview.removeAllViews();
        mainview.addView(new GridContentView(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting the update runs it on the main thread after onResume has returned, so the grid
        // reloads each time the screen comes back.
        handler.post(new GridUpdateRunnable(this));
    }

    @Override
    BaseAdapter labelAdapter() {
        return new ImgTxtLabelAdapter(this, this, labels);
    }

    public void setupActions(ArrayList actions) {
        showLabels(actions, actionItem);
    }

    public static void refreshActions(CListGridImgTxtActivity activity, ArrayList actions) {
        activity.showLabels(actions, activity.actionItem);
    }

    public static void closeSideMenu(CListGridImgTxtActivity activity) {
        activity.closeMenu();
    }

    /** Loads the current action (a label's) again from page one. */
    public static void reloadLabels(CListGridImgTxtActivity activity, Context context) {
        // The flag is set before the reload so that the first page replaces the grid's items
        // instead of adding to them.
        activity.reload = true;
        activity.reloadFirstPage(createLoadTask(activity));
    }

    public static Runnable createLoadTask(CListGridImgTxtActivity activity) {
        return new ImgTxtLoadTask(activity);
    }

    public static void setReload(CListGridImgTxtActivity activity, boolean reload) {
        activity.reload = reload;
    }

    public static boolean isReload(CListGridImgTxtActivity activity) {
        return activity.reload;
    }

    /**
     * The list is the activity's own and is never replaced; a reload changes its content in place.
     */
    public static ArrayList getContentItems(CListGridImgTxtActivity activity) {
        return activity.contentItems;
    }

    public static ArrayList getSections(CListGridImgTxtActivity activity) {
        return activity.sections;
    }

    public static int getSelectedLabelIndex(CListGridImgTxtActivity activity) {
        // This is the position of the current action among the labels, so that label shows as
        // selected.
        return activity.labelIndex(activity.actionItem);
    }
}
