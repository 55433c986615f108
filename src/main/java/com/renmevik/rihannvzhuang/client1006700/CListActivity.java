package com.renmevik.rihannvzhuang.client1006700;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActionItem;
import unnamed.CListLayout;
import unnamed.CListLoader;
import unnamed.ImageCache;
import unnamed.LabelAdapter;
import unnamed.ListResult;
import unnamed.ListViewRefresher;
import unnamed.MapListAdapter;

/**
 * The catalog list screen: an action's items (or its catalog sections) from the server, a page at a
 * time, under a bar of labels that reload the same list with another filter.
 */
public class CListActivity extends BaseActivity {
    public ListView listView;
    /** The list being shown; a label or a section replaces it (or its param) and reloads. */
    public ActionItem action;
    /**
     * Pages count from 1.
     */
    public int page = 1;
    public int totalPages;
    public boolean isLoading;
    public boolean forceRefresh;
    public ListResult loadResult;
    public ImageCache imageDownload = new ImageCache(this);
    /**
     * This 1x1 light-gray bitmap is the placeholder shown until a picture arrives.
     */
    public Bitmap graybmp = Bitmap.createBitmap(new int[] {Color.LTGRAY}, 1, 1, Bitmap.Config.ARGB_8888);

    private int uiControl;
    private boolean innerMode;
    /** The next load replaces the lists (page 1) rather than appending to them. */
    private boolean refresh = true;
    private final ArrayList contentItems = new ArrayList();
    private final ArrayList catalogItems = new ArrayList();
    private final ArrayList<ActionItem> labels = new ArrayList<ActionItem>();
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.instance.addActivity(this);
        mainview.removeAllViews();
        mainview.addView(new CListLayout(this, this));
    }

    /** Back on screen (also as a tab of the group): the title and menu bar show this list's again. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshMenuAndTitle(this);
    }

    public static Runnable createLoadTask(CListActivity activity) {
        return new CListLoader(activity);
    }

    public Runnable getLoadTask(CListActivity activity) {
        return createLoadTask(activity);
    }

    public static Handler getHandler(CListActivity activity) {
        return activity.handler;
    }

    public static ArrayList getContentItems(CListActivity activity) {
        return activity.contentItems;
    }

    public static ArrayList getCatalogItems(CListActivity activity) {
        return activity.catalogItems;
    }

    public static ArrayList getItems(CListActivity activity) {
        return activity.catalogItems;
    }

    /** The UIControl extra: 5 asks for the big shop rows, 0 and 5 for the typed rows. */
    public static int getListType(CListActivity activity) {
        return activity.uiControl;
    }

    public static void setUiControl(CListActivity activity, int uiControl) {
        activity.uiControl = uiControl;
    }

    public static void setInnerMode(CListActivity activity, boolean innerMode) {
        activity.innerMode = innerMode;
    }

    /** Shown inside the channel group, whose title and menu bar serve instead of this screen's. */
    public static boolean isContentGroup(CListActivity activity) {
        return activity.innerMode;
    }

    public boolean isInnerMode(CListActivity activity) {
        return activity.innerMode;
    }

    public static void setRefresh(CListActivity activity, boolean refresh) {
        activity.refresh = refresh;
    }

    public static boolean isReset(CListActivity activity) {
        return activity.refresh;
    }

    /**
     * As a tab, this hides the group's shared menu bar; otherwise it hides this screen's own.
     */
    public static void hideMenu(CListActivity activity) {
        (activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }

    public static void refreshMenuAndTitle(CListActivity activity) {
        new ListViewRefresher(activity).run();
    }

    /** Shows one row with the text in place of the list's rows. */
    public static void showMessage(ListView list, String text) {
        ArrayList rows = new ArrayList();
        // The row carries only "text", which is bound to R.id.loadingtext. singletonMap gives an
        // immutable map.
        rows.add(Collections.singletonMap("text", text));
        list.setAdapter(new MapListAdapter(list.getContext(), rows, R.layout.listresultitem,
                new String[] {"text"}, new int[] {R.id.loadingtext}));
    }

    /** Before page 1 loads: the list shows a loading row. */
    public static void prepareLoad(CListActivity activity) {
        showMessage(activity.listView, activity.getString(R.string.loadingstring1));
    }

    /** Loads the current action from page 1, replacing what is listed. */
    public static void reload(CListActivity activity, Context context) {
        // The page and the refresh flag are set before the thread starts, and Thread.start makes
        // them visible to the loader. The loading row is shown first, on the UI thread.
        activity.page = 1;
        setRefresh(activity, true);
        prepareLoad(activity);
        new Thread(createLoadTask(activity)).start();
    }

    /**
     * The label bar: the page's actions that reload this same list (another filter or order); it
     * stays hidden when there are none.
     */
    public void updatePage(ArrayList actions) {
        labels.clear();
        for (Object o : actions) {
            // Only type 1 actions with this list's actionId become labels. Any element of actions
            // that is not an ActionItem throws ClassCastException.
            if (((ActionItem) o).type == 1 && ((ActionItem) o).actionId == action.actionId) {
                labels.add((ActionItem) o);
            }
        }
        GridView labelBar = (GridView) findViewById(R.id.labelbar);
        labelBar.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        // There is at least one column even with no labels, while the bar is hidden. Three labels
        // give three columns on one row.
        labelBar.setNumColumns(Math.max(1, labels.size()));
        labelBar.setAdapter(new LabelAdapter(this, this, labels));
    }

    public static void updateAdapter(CListActivity activity, ArrayList actions) {
        activity.updatePage(actions);
    }

    /** The label of the filter now shown, or -1. */
    public int getSelectedLabel(CListActivity activity) {
        for (int i = 0; i < labels.size(); i++) {
            // The first label whose param equals the action's wins. Each label's param must be
            // non-null.
            if (labels.get(i).param.equals(action.param)) {
                return i;
            }
        }
        return -1;
    }
}
