package com.renmevik.rihannvzhuang.client1006700;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.CListFullLayout;
import unnamed.CListFullLoadTask;
import unnamed.ImageCache;
import unnamed.CListFullChoiceListener;
import unnamed.ListResult;
import unnamed.LoadResult;
import unnamed.MenuBarAdapter;
import unnamed.TitleUpdater;

/**
 * The full list screen: an action's items in full rows (title, summary and thumbnail, or a timeline
 * post with its retweet), or its catalog sections, a page at a time.
 */
public class CListFullActivity extends BaseActivity {
    public ListView listView;
    public ActionItem actionItem;
    public int page = 1;
    public int totalPages;
    public boolean loading;
    /** The next load skips the cache: the first one and every refresh. */
    public boolean firstLoad = true;
    public boolean innerMode;
    public ListResult result;
    public final Handler handler = new Handler();
    public ImageCache imageDownload = new ImageCache(this);
    public Bitmap graybmp = Bitmap.createBitmap(new int[] {Color.LTGRAY}, 1, 1, Bitmap.Config.ARGB_8888);
    /**
     * This is the same bitmap object as graybmp, not a copy.
     */
    public Bitmap graybmp32 = graybmp;

    /** The next load replaces the lists (page 1) rather than appending to them. */
    private boolean refresh = true;
    private final ArrayList contents = new ArrayList();
    private final ArrayList catalogs = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.instance.addActivity(this);
        mainview.removeAllViews();
        mainview.addView(new CListFullLayout(this, this));
    }

    /** Back on screen (also as a tab of the group): the title, and a tab's shared menu, show this list's again. */
    @Override
    protected void onResume() {
        super.onResume();
        new TitleUpdater(this).run();
        // result is null until the first load returns, so the shared menu is left alone before
        // then.
        if (innerMode && result != null) {
            ContentActivityGroup.menuBar.listView.setAdapter(new MenuBarAdapter(this, this, result.status.actions));
        }
    }

    public static Runnable createLoadTask(CListFullActivity activity) {
        return new CListFullLoadTask(activity);
    }

    /**
     * Like getLoader, this makes a new CListFullLoadTask on each call.
     */
    public static Runnable createLoadRunnable(CListFullActivity activity) {
        return createLoadTask(activity);
    }

    public static Runnable getLoader(CListFullActivity activity) {
        return createLoadTask(activity);
    }

    public static ArrayList getContents(CListFullActivity activity) {
        return activity.contents;
    }

    public static ArrayList getItems(CListFullActivity activity) {
        return activity.contents;
    }

    public static ArrayList getCatalogs(CListFullActivity activity) {
        return activity.catalogs;
    }

    public static void setRefresh(CListFullActivity activity, boolean refresh) {
        activity.refresh = refresh;
    }

    public static boolean isFirstPage(CListFullActivity activity) {
        return activity.refresh;
    }

    public static void closeMenu(CListFullActivity activity) {
        (activity.innerMode ? ContentActivityGroup.menuBar : activity.menuBar).hide();
    }

    /** Before page 1 loads: the list shows a loading row. */
    public static void showLoading(CListFullActivity activity) {
        CListActivity.showMessage(activity.listView, activity.getString(R.string.loadingstring1));
    }

    /** Refresh: loads page 1 again past the cache, replacing what is listed. */
    public static void reload(CListFullActivity activity, Context context) {
        // The menu is closed before the reload starts.
        closeMenu(activity);
        activity.page = 1;
        activity.firstLoad = true;
        setRefresh(activity, true);
        showLoading(activity);
        // page, firstLoad and refresh are set before start, which makes them visible to the
        // loading thread.
        new Thread(createLoadTask(activity)).start();
    }

    /** A refused load: the title shows the answer's own title, its message shows over its actions, retry and close. */
    public void showLoadResult(CListFullActivity activity, LoadResult result) {
        (innerMode ? ContentActivityGroup.titleText : titleText).setText(Html.fromHtml(result.title));
        CharSequence[] choices = refusalChoices(result);
        // The same choices array goes to the listener that receives the clicked index, so the
        // index lines up with these labels.
        showRefusal(result.message, choices, new CListFullChoiceListener(this, result, choices));
    }
}
