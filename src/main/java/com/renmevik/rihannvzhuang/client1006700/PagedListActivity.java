package com.renmevik.rihannvzhuang.client1006700;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.ImageCache;

/**
 * Base of the paged list screens (image grid, shop grid, gallery): the load state that their loaders
 * and listeners share, the image loader, and the label strip (R.id.labelbar) of the page's list
 * actions, which reload the screen in place.
 */
public abstract class PagedListActivity extends BaseActivity {
    public Handler handler = new Handler();
    public ProgressDialog progressDialog;
    public boolean loading;
    public boolean innerMode;
    public int page = 1;
    public int pageCount;
    public ImageCache imageDownload;
    /** The placeholder shown until a picture arrives. */
    public Bitmap graybmp;
    final ArrayList<ActionItem> labels = new ArrayList<ActionItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageDownload = new ImageCache(this);
        // A one-pixel opaque bitmap, built once per screen and shared by every picture still
        // loading.
        graybmp = Bitmap.createBitmap(new int[] {0xFFCCCCCC}, 1, 1, Bitmap.Config.ARGB_8888);
    }

    abstract BaseAdapter labelAdapter();

    /**
     * Shows the actions that reload current's list (another filter or order) as labels; the strip
     * hides when there are none.
     */
    void showLabels(ArrayList<ActionItem> actions, ActionItem current) {
        labels.clear();
        for (ActionItem action : actions) {
            // Only type-1 actions with the same actionId as current become labels.
            if (action.type == 1 && action.actionId == current.actionId) {
                labels.add(action);
            }
        }
        GridView bar = (GridView) findViewById(R.id.labelbar);
        // At least one column, so an empty label list still sets a valid count.
        bar.setNumColumns(Math.max(1, labels.size()));
        bar.setVisibility(labels.isEmpty() ? View.GONE : View.VISIBLE);
        bar.setAdapter(labelAdapter());
    }

    /** The position of the label that loads what current loads, or -1. */
    int labelIndex(ActionItem current) {
        for (int i = 0; i < labels.size(); i++) {
            // Both actionId and param must match. A label's param must not be null.
            if (labels.get(i).actionId == current.actionId && labels.get(i).param.equals(current.param)) {
                return i;
            }
        }
        return -1;
    }

    /** Closes the menu bar in use: the tab group's in InnerMode. */
    void closeMenu() {
        (innerMode ? ContentActivityGroup.menuBar : menuBar).hide();
    }

    /** Loads page one again through loader, behind a cancelable spinner. */
    void reloadFirstPage(Runnable loader) {
        // The page is reset before the thread starts, so the loader always asks for page one.
        page = 1;
        progressDialog = AppHelper.showProgressDialog(this, null, getString(R.string.loadingstring1), true);
        new Thread(loader).start();
    }

    /** A load that the server refused: the spinner goes and its message shows over the choices. */
    @Override
    public void showRefusal(String message, CharSequence[] choices, DialogInterface.OnClickListener listener) {
        // This assumes a progress dialog exists whenever a refusal comes in.
        progressDialog.dismiss();
        // Cleared so a later load can start again.
        loading = false;
        super.showRefusal(message, choices, listener);
    }
}
