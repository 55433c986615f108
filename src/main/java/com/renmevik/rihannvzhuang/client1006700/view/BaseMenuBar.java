package com.renmevik.rihannvzhuang.client1006700.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ImageCache;
import unnamed.BaseMenuBarAdapter;
import unnamed.MenuBarCloseAnimListener;
import unnamed.MenuBarOpenAnimListener;

/**
 * The sliding menu bar: a list of menu rows (the page's actions, then home and options) that slides
 * in from the right over the screen and out again. Hidden until shown.
 */
public class BaseMenuBar extends LinearLayout {
    public ListView listView;
    public ListAdapter listAdapter;
    private boolean opened;
    private boolean animating;
    private ImageCache imageLoader;

    public BaseMenuBar(Context context) {
        this(context, null);
    }

    public BaseMenuBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageLoader = new ImageCache(context);
        // Starts hidden; show() makes it visible before its slide-in starts.
        setVisibility(GONE);
    }

    /** Lists items (ActionItems, may be null) followed by the home row (type 100) and the options row (type 101). */
    public void setlistAdapter(Activity activity, ArrayList items) {
        // A new list is built so adding the fixed rows never changes the caller's list; a null
        // list still yields those two rows.
        ArrayList rows = new ArrayList();
        if (items != null) {
            rows.addAll(items);
        }
        ActionItem home = new ActionItem();
        home.type = 100;
        rows.add(home);
        ActionItem options = new ActionItem();
        options.type = 101;
        rows.add(options);
        listAdapter = new BaseMenuBarAdapter(this, activity, rows);
        listView.setAdapter(listAdapter);
    }

    public void show() {
        // Ignored while already open or while a slide runs, so repeated taps cannot stack
        // slide-ins.
        if (opened || animating) {
            return;
        }
        setVisibility(VISIBLE);
        // opened turns true at once, not when the slide ends, so a toggle() in between goes to
        // hide().
        opened = true;
        // Slides in from one full own width to the right; a 300 px wide bar starts 300 px right of
        // its place. Vertical offset stays 0.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        in.setDuration(200);
        in.setAnimationListener(new MenuBarOpenAnimListener(this));
        startAnimation(in);
    }

    public void hide() {
        if (!opened || animating) {
            return;
        }
        // The mirror of the slide-in: from its place to one own width right, over the same 200 ms.
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        out.setDuration(200);
        out.setAnimationListener(new MenuBarCloseAnimListener(this));
        startAnimation(out);
    }

    public void toggle() {
        if (opened) {
            hide();
        } else {
            show();
        }
    }

    /** The bar counts as open from show() until its slide-out ends, which hides it. */
    public static void setOpened(BaseMenuBar bar, boolean opened) {
        bar.opened = opened;
        if (!opened) {
            bar.setVisibility(GONE);
        }
    }

    public static void setAnimating(BaseMenuBar bar, boolean animating) {
        bar.animating = animating;
    }

    public static ImageCache getImageLoader(BaseMenuBar bar) {
        return bar.imageLoader;
    }
}
