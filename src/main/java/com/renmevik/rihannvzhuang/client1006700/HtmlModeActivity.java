/*
 * Hosts one full-screen web view that loads the path from the intent's WebModeInfo extra, with
 * back, forward and refresh buttons and two floating handles whose touch listeners live in
 * separate classes. Those listeners reach the toolbar, the handles and the shared drag state
 * (last, down and start Y and the dragging flag) only through the static accessors below, since
 * the fields are private. The hardware back key reuses the back listener, and the menu key raises
 * a quit confirmation.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Stack;

import unnamed.ContentPage;
import unnamed.HistoryEntry;
import unnamed.HtmlBackKeyListener;
import unnamed.HtmlBackClickListener;
import unnamed.HtmlCancelListener;
import unnamed.HtmlBackHandleTouchListener;
import unnamed.HtmlExitListener;
import unnamed.HtmlForwardListener;
import unnamed.HtmlModeAlertChromeClient;
import unnamed.HtmlModeDownloadListener;
import unnamed.HtmlModeFocusTouchListener;
import unnamed.HtmlMenuHandleTouchListener;
import unnamed.HtmlReloadListener;
import unnamed.HtmlWebViewClient;

/**
 * Web mode 1: the whole app is the web page that the channel list names (extra "WebModeInfo",
 * its path), with its own history, the page's title, and floating back and toolbar handles.
 */
public class HtmlModeActivity extends Activity {
	public WebView webView;
	public final Handler handler = new Handler();
	public final Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public String pageTitle;
	public ContentPage.WebModeInfo settings;
	private LinearLayout toolbar;
	private ImageView dragBar;
	private ImageView dragButton;
	/**
	 * Touch positions kept between events by the handle listeners; the activity itself never reads
	 * or writes them except through the accessors.
	 */
	private int lastY;
	private int downY;
	private int touchStartY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra must be present, because settings.path is dereferenced when the first page
		// loads at the end of this method.
		settings = (ContentPage.WebModeInfo) getIntent().getSerializableExtra("WebModeInfo");
		setContentView(R.layout.htmlshow);
		webView = (WebView) findViewById(R.id.contentwebview);
		toolbar = (LinearLayout) findViewById(R.id.toolbar);
		dragBar = (ImageView) findViewById(R.id.goback);
		dragButton = (ImageView) findViewById(R.id.menu);
		findViewById(R.id.back).setOnClickListener(new HtmlBackClickListener(this));
		findViewById(R.id.forward).setOnClickListener(new HtmlForwardListener(this));
		findViewById(R.id.refresh).setOnClickListener(new HtmlReloadListener(this));
		dragBar.setOnTouchListener(new HtmlBackHandleTouchListener(this));
		dragButton.setOnTouchListener(new HtmlMenuHandleTouchListener(this));
		webView.setOnTouchListener(new HtmlModeFocusTouchListener(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		// The view client, chrome client and download listener are all attached before loadUrl, so
		// the first page's navigation already passes through them.
		webView.setWebViewClient(new HtmlWebViewClient(this));
		webView.setWebChromeClient(new HtmlModeAlertChromeClient(this));
		webView.setDownloadListener(new HtmlModeDownloadListener(this));
		webView.loadUrl(settings.path);
	}

	/** Back goes back in the page's history; on its first page it asks whether to quit. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is taken over; every other key keeps the platform's handling.
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// The back listener is called directly with a null view, so its onClick must not rely on
		// the view argument; returning true keeps the platform from finishing the activity on
		// back.
		new HtmlBackKeyListener(this).onClick(null);
		return true;
	}

	/** The menu key offers to quit. */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Handled on key up rather than down; any other key falls through to the default handling.
		if (keyCode != KeyEvent.KEYCODE_MENU)
			return super.onKeyUp(keyCode, event);
		new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
				.setMessage(R.string.warnstring5).setPositiveButton(R.string.ensure, new HtmlExitListener(this))
				.setNegativeButton(R.string.cancel, new HtmlCancelListener(this)).show();
		return true;
	}

	public static LinearLayout getToolbar(HtmlModeActivity a) {
		return a.toolbar;
	}

	/** The floating back handle. */
	public static ImageView getDragBar(HtmlModeActivity a) {
		return a.dragBar;
	}

	/** The floating handle that opens the toolbar; it moves along with the back handle. */
	public static ImageView getDragButton(HtmlModeActivity a) {
		return a.dragButton;
	}

	/**
	 * Returns the same view as getDragButton.
	 */
	public static ImageView getOverlayView(HtmlModeActivity a) {
		return a.dragButton;
	}

	/** The lowest place for the handles: the bottom of the web view. */
	public static int getMaxBottom(HtmlModeActivity a) {
		return a.webView.getBottom();
	}

	/**
	 * Same value as getMaxBottom: the web view's bottom edge in its parent's coordinates.
	 */
	public static int getBottomLimit(HtmlModeActivity a) {
		return a.webView.getBottom();
	}

	public static int getLastY(HtmlModeActivity a) {
		return a.lastY;
	}

	public static void setLastY(HtmlModeActivity a, int y) {
		a.lastY = y;
	}

	public static int getDownY(HtmlModeActivity a) {
		return a.downY;
	}

	public static void setDownY(HtmlModeActivity a, int y) {
		a.downY = y;
	}

	public static int getTouchStartY(HtmlModeActivity a) {
		return a.touchStartY;
	}

	public static void setTouchStartY(HtmlModeActivity a, int y) {
		a.touchStartY = y;
	}

	public static boolean isDragging(HtmlModeActivity a) {
		return a.dragging;
	}

	public static void setDragging(HtmlModeActivity a, boolean dragging) {
		a.dragging = dragging;
	}
}
