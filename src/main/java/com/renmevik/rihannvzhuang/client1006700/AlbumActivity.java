/*
 * Sets up the album screen's shared state and installs an AlbumView, passing it this activity. The
 * picture URLs, gallery, counter view and pager adapter sit in private fields that are reached
 * only through static get/set pairs, so code outside the class can store and share them.
 * imageDownload and graybmp are public fields that other code reads directly.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.TextView;

import unnamed.AlbumPagerAdapter;
import unnamed.AlbumView;
import unnamed.ImageCache;

/**
 * Album: pages sideways through the pictures of its "piclist" extra (a detail page's pictures),
 * with a "n/N" counter.
 */
public class AlbumActivity extends BaseActivity {
    public ImageCache imageDownload;
    /** The placeholder shown until a picture arrives. */
    public Bitmap graybmp;
    private boolean innerMode;
    private String[] picUrls;
    private Gallery gallery;
    private TextView numberView;
    private AlbumPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageDownload = new ImageCache(this);
        // A single opaque light-grey pixel built from an ARGB int, which is the smallest possible
        // placeholder bitmap.
        graybmp = Bitmap.createBitmap(new int[] {0xFFCCCCCC}, 1, 1, Bitmap.Config.ARGB_8888);
        mainview.removeAllViews();
        mainview.addView(new AlbumView(this, this));
    }

    public static void setInnerMode(AlbumActivity activity, boolean innerMode) {
        activity.innerMode = innerMode;
    }

    public static boolean isInnerMode(AlbumActivity activity) {
        return activity.innerMode;
    }

    /**
     * Stores the array reference as given, so later changes to the caller's array show here too.
     */
    public static void setPicUrls(AlbumActivity activity, String[] picUrls) {
        activity.picUrls = picUrls;
    }

    public static String[] getPicUrls(AlbumActivity activity) {
        return activity.picUrls;
    }

    public static void setGallery(AlbumActivity activity, Gallery gallery) {
        activity.gallery = gallery;
    }

    public static Gallery getGallery(AlbumActivity activity) {
        return activity.gallery;
    }

    public static void setNumberView(AlbumActivity activity, TextView numberView) {
        activity.numberView = numberView;
    }

    public static TextView getNumberView(AlbumActivity activity) {
        return activity.numberView;
    }

    public static void setPagerAdapter(AlbumActivity activity, AlbumPagerAdapter adapter) {
        activity.pagerAdapter = adapter;
    }

    public static AlbumPagerAdapter getPagerAdapter(AlbumActivity activity) {
        return activity.pagerAdapter;
    }
}
