/*
 * Holds the state of the sideways picture gallery and reuses PagedListActivity for paging, labels
 * and the menu. onCreate swaps in a MessageHandler bound to this activity before the GalleryLayout
 * is built, and each resume posts a GalleryListRefresher to it. reload marks the next page to
 * replace the gallery and lets reloadFirstPage run a new GalleryLoadTask. contents and catalogs
 * hold the loaded items and sections, and static accessors expose those and the stored sizes to
 * other classes.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.GalleryLoadTask;
import unnamed.GalleryLayout;
import unnamed.GalleryLabelAdapter;
import unnamed.GalleryListRefresher;
import unnamed.ListResult;
import unnamed.MessageHandler;

/**
 * Gallery (action type 1, subType 2): the action's items as large pictures (with name and price)
 * that scroll sideways, or its sections as pictures when a page has no items, a page at a time;
 * its list actions as labels above.
 */
public class CListGalleryActivity extends PagedListActivity {
    public ActionItem actionItem;
    public ListResult result;
    /** The first load skips the cache. */
    public boolean firstLoad = true;
    /** The next page replaces the gallery instead of extending it. */
    private boolean clearList;
    private int screenWidth;
    private int imageWidth;
    private int imageHeight;
    private MyGallery gallery;
    private final ArrayList contents = new ArrayList();
    private final ArrayList catalogs = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the inherited handler before the layout is built, so onResume's post and other
        // users of handler reach a MessageHandler bound to this activity.
        handler = new MessageHandler(this);
        mainview.removeAllViews();
        mainview.addView(new GalleryLayout(this, this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted rather than run inline, so the refresh runs after onResume returns, on the thread
        // whose looper the handler uses.
        handler.post(new GalleryListRefresher(this));
    }

    @Override
    BaseAdapter labelAdapter() {
        // Labels appear through GalleryLabelAdapter over the inherited labels list.
        return new GalleryLabelAdapter(this, this, labels);
    }

    public void setMenuItems(ArrayList actions) {
        showLabels(actions, actionItem);
    }

    public static void updateMenu(CListGalleryActivity activity, ArrayList actions) {
        activity.showLabels(actions, activity.actionItem);
    }

    public static void prepareSwitch(CListGalleryActivity activity) {
        activity.closeMenu();
    }

    /** Loads the current action (a label's) again from page one. */
    public static void reload(CListGalleryActivity activity, Context context) {
        // Set first, so the flag is already true when the new load begins and its first page
        // replaces the gallery rather than extending it.
        activity.clearList = true;
        activity.reloadFirstPage(getLoader(activity));
    }

    public static Runnable getLoader(CListGalleryActivity activity) {
        return new GalleryLoadTask(activity);
    }

    public static void setClearList(CListGalleryActivity activity, boolean clear) {
        activity.clearList = clear;
    }

    /**
     * Reports the clear flag: true means the page being loaded replaces the gallery.
     */
    public static boolean isFirstPage(CListGalleryActivity activity) {
        return activity.clearList;
    }

    public static ArrayList getContents(CListGalleryActivity activity) {
        return activity.contents;
    }

    public static ArrayList getCatalogs(CListGalleryActivity activity) {
        return activity.catalogs;
    }

    /**
     * The index of actionItem among the labels, as the inherited labelIndex finds it.
     */
    public static int getSelectedLabel(CListGalleryActivity activity) {
        return activity.labelIndex(activity.actionItem);
    }

    public static void setGallery(CListGalleryActivity activity, MyGallery gallery) {
        activity.gallery = gallery;
    }

    public static MyGallery getGallery(CListGalleryActivity activity) {
        return activity.gallery;
    }

    /**
     * Plain storage for sizes measured elsewhere; this class neither computes nor checks them.
     */
    public static void setScreenWidth(CListGalleryActivity activity, int width) {
        activity.screenWidth = width;
    }

    public static int getScreenWidth(CListGalleryActivity activity) {
        return activity.screenWidth;
    }

    public static void setImageWidth(CListGalleryActivity activity, int width) {
        activity.imageWidth = width;
    }

    public static int getImageWidth(CListGalleryActivity activity) {
        return activity.imageWidth;
    }

    public static void setImageHeight(CListGalleryActivity activity, int height) {
        activity.imageHeight = height;
    }

    public static int getImageHeight(CListGalleryActivity activity) {
        return activity.imageHeight;
    }
}
