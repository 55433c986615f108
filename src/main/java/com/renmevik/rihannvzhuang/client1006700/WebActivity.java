package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;

import unnamed.ActionItem;
import unnamed.HistoryEntry;
import unnamed.WebPageLayout;

/**
 * The in-app browser: opens a web action's url (ActionDispatcher has put the user name in for
 * "{0}") in a web view with a draggable toolbar; app links in the page run app actions.
 */
public class WebActivity extends BaseActivity {
	public WebView webView;
	public String url;
	public String title;
	public boolean innerMode;
	public final Handler handler = new Handler();
	/**
	 * Pages visited in this view, newest on top.
	 */
	public final Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public WebPageLayout layout;
	private ImageView backView;
	private ImageView forwardView;
	private ImageView menuView;
	private ImageView refreshView;
	private ImageView goBackView;
	private LinearLayout toolbar;
	/**
	 * Touch state for dragging the toolbar handles, kept between touch events.
	 */
	private int lastY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Required extra. url is set before WebPageLayout is built with this activity.
		url = ((ActionItem) getIntent().getSerializableExtra("ActionItem")).url;
		mainview.removeAllViews();
		layout = new WebPageLayout(this, this);
		mainview.addView(layout);
	}

	/**
	 * The layout registers its views through these setters while it is built.
	 */
	public static void setBackView(WebActivity a, ImageView v) {
		a.backView = v;
	}

	public static void setForwardView(WebActivity a, ImageView v) {
		a.forwardView = v;
	}

	public static void setMenuView(WebActivity a, ImageView v) {
		a.menuView = v;
	}

	public static void setRefreshView(WebActivity a, ImageView v) {
		a.refreshView = v;
	}

	public static void setGoBackView(WebActivity a, ImageView v) {
		a.goBackView = v;
	}

	public static void setToolbar(WebActivity a, LinearLayout v) {
		a.toolbar = v;
	}

	/** The toolbar's back button (R.id.back). */
	public static ImageView getBackButton(WebActivity a) {
		return a.backView;
	}

	/** The floating back handle (R.id.goback), dragged together with the toolbar handle. */
	public static ImageView getGoBackButton(WebActivity a) {
		return a.goBackView;
	}

	/** The floating handle that opens the toolbar (R.id.menu). */
	public static ImageView getToolbarButton(WebActivity a) {
		return a.menuView;
	}

	public static ImageView getForwardButton(WebActivity a) {
		return a.forwardView;
	}

	public static ImageView getRefreshButton(WebActivity a) {
		return a.refreshView;
	}

	public static LinearLayout getToolbar(WebActivity a) {
		return a.toolbar;
	}

	/**
	 * webView must already be set. getBottom is in the parent's pixel coordinates and is 0 before
	 * the first layout.
	 */
	public static int getMaxBottom(WebActivity a) {
		return a.webView.getBottom();
	}

	public static int getLastY(WebActivity a) {
		return a.lastY;
	}

	public static void setLastY(WebActivity a, int y) {
		a.lastY = y;
	}

	public static boolean isDragging(WebActivity a) {
		return a.dragging;
	}

	public static void setDragging(WebActivity a, boolean dragging) {
		a.dragging = dragging;
	}
}
