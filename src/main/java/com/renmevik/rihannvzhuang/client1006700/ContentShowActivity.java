package com.renmevik.rihannvzhuang.client1006700;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Stack;

import unnamed.ActionItem;
import unnamed.CloseMenuListener;
import unnamed.ContentLoader;
import unnamed.ContentShowLayout;
import unnamed.ContentUpdateRunnable;
import unnamed.HistoryEntry;
import unnamed.ContentShowLoadErrorChoiceListener;
import unnamed.LoadResult;
import unnamed.NightModeToggleListener;
import unnamed.OptimizeToggleListener;
import unnamed.ShowContent;
import unnamed.ShowImageToggleListener;
import unnamed.TextSizeMenuListener;

/**
 * The content page: loads an action's content from the server (ContentLoader) and shows it as HTML
 * in a web view, with its own back/forward history of content links and inner web pages.
 */
public class ContentShowActivity extends BaseActivity {
	public WebView webView;
	public final Handler handler = new Handler();
	public ProgressDialog progressDialog;
	public Dialog activeDialog;
	public boolean innerMode;
	public boolean isLoading;
	public boolean nightMode;
	public boolean useHtml;
	public boolean refreshing;
	public boolean restoring;
	/** True while the web view shows a web page of its own (history keeps it as an inner entry). */
	public boolean innerPage;
	/** 1 builds each page anew (otherwise a load adds to the page shown). */
	public int loadMode = 1;
	/** The action that opened the page. */
	public ActionItem request;
	/** The "link:" address to load; "" is the action's own content. */
	public String currentLink = "";
	public String loadParam = "";
	/** "1" asks the server for a fresh copy. */
	public String refreshFlag = "0";
	public String pageTitle = "";
	public String pageUrl = "";
	public String currentUrl = "";
	public ShowContent showContent;
	public StringBuilder htmlBuilder = new StringBuilder();
	public ArrayList<ActionItem> actionItems = new ArrayList<ActionItem>();
	/**
	 * The top entry is the page shown. goBack moves it to forwardHistory.
	 */
	public final Stack<HistoryEntry> history = new Stack<HistoryEntry>();
	public final Stack<HistoryEntry> forwardHistory = new Stack<HistoryEntry>();
	public final Runnable loadRunnable = new ContentLoader(this);
	private ImageView backButton;
	private ImageView forwardButton;
	private ImageView menuButton;
	private ImageView refreshButton;
	private ImageView goBackButton;
	private LinearLayout toolbar;
	private int lastTouchY;
	private boolean dragging;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		request = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		mainview.removeAllViews();
		mainview.addView(new ContentShowLayout(this, this));
		// applyTextSize reads webView, so it must run after the layout has been built.
		applyTextSize();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Posted rather than run directly, so the update runs after onResume returns.
		handler.post(new ContentUpdateRunnable(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Each toggle item is labelled with the mode it switches to, read from the "htmlshow"
		// preferences.
		android.content.SharedPreferences prefs = getSharedPreferences("htmlshow", MODE_PRIVATE);
		menu.add(prefs.getBoolean("NightMode", false) ? R.string.daymode : R.string.nightmode)
				.setOnMenuItemClickListener(new NightModeToggleListener(this));
		menu.add(R.string.seltextsize).setOnMenuItemClickListener(new TextSizeMenuListener(this));
		// ShowImg defaults to 1. Only 0 gets the showpic_on label.
		menu.add(prefs.getInt("ShowImg", 1) == 0 ? R.string.showpic_on : R.string.showpic_off)
				.setOnMenuItemClickListener(new ShowImageToggleListener(this));
		menu.add(prefs.getInt("NoOptimize", 0) == 0 ? R.string.optimizationmode_off : R.string.optimizationmode_on)
				.setOnMenuItemClickListener(new OptimizeToggleListener(this));
		menu.add(R.string.close).setOnMenuItemClickListener(new CloseMenuListener(this));
		return true;
	}

	/** The page's HTML document: the built body in day or night colours. */
	public static String getHtml(ContentShowActivity a) {
		String colors = a.nightMode ? "background-color:#000000;color:#aaaaaa" : "background-color:#ffffff;color:#000000";
		return "<html><body style=\"" + colors + "\">" + a.htmlBuilder + "</body></html>";
	}

	/** Applies the "txtSize" setting (a TextAppearance style, small by default) to the web view. */
	public void applyTextSize() {
		// Any size other than Small or Medium maps to 150. For example, Small gives 100%, Medium
		// 125% and Large 150%.
		int size = getSharedPreferences("htmlshow", MODE_PRIVATE).getInt("txtSize", android.R.style.TextAppearance_Small);
		webView.getSettings().setTextZoom(size == android.R.style.TextAppearance_Small ? 100
				: size == android.R.style.TextAppearance_Medium ? 125 : 150);
	}

	/** Reloads the current content fresh from the server. */
	public void refresh() {
		// Both flags are set before the thread starts, so the loader sees them on its first read.
		refreshFlag = "1";
		refreshing = true;
		// The load runs on a new thread. UI work from it has to go through handler.
		new Thread(loadRunnable).start();
	}

	/** Steps back one history entry; the one left is shown again. */
	public void goBack() {
		// Needs at least two entries: the page shown and the one before it. The shown page moves
		// to the forward stack.
		forwardHistory.push(history.pop());
		// The earlier entry is popped as well, so it is off the stack while it is reopened.
		open(history.pop());
	}

	public void goForward() {
		// Forward entries from goBack come first. Only when none are left does the web view's own
		// forward history get used.
		if (forwardHistory.size() > 0)
			open(forwardHistory.pop());
		else if (webView.canGoForward())
			webView.goForward();
	}

	/**
	 * Inner entries load their URL straight into the web view. The others become currentLink and
	 * reload through the loader in the background, with restoring set.
	 */
	private void open(HistoryEntry entry) {
		if (entry.inner) {
			innerPage = true;
			webView.loadUrl(entry.url);
		} else {
			currentLink = entry.url;
			restoring = true;
			new Thread(loadRunnable).start();
		}
	}

	/** A failed load: the server's message with the page's actions, reload (unless it is the last) and close. */
	public void showLoadError(final ContentShowActivity a, final LoadResult info) {
		// Posted to handler, so this can be called from the loader's thread.
		handler.post(new Runnable() {
			public void run() {
				int n = info.actions.size();
				// The n actions, then retry unless this is the last page, and close always last.
				// For example, 2 actions on a page that is not the last give 4 items: action,
				// action, retry, close.
				CharSequence[] items = new CharSequence[info.lastPage ? n + 1 : n + 2];
				for (int i = 0; i < n; i++)
					items[i] = info.actions.get(i).name;
				if (!info.lastPage)
					items[n] = getString(R.string.retry);
				items[items.length - 1] = getString(R.string.close);
				new AlertDialog.Builder(a).setTitle(info.message).setItems(items, new ContentShowLoadErrorChoiceListener(a, info, items)).show();
			}
		});
	}

	public static int getMaxBottom(ContentShowActivity a) {
		return a.webView.getBottom();
	}

	public static int getLastTouchY(ContentShowActivity a) {
		return a.lastTouchY;
	}

	public static void setLastTouchY(ContentShowActivity a, int y) {
		a.lastTouchY = y;
	}

	public static boolean isDragging(ContentShowActivity a) {
		return a.dragging;
	}

	public static void setDragging(ContentShowActivity a, boolean dragging) {
		a.dragging = dragging;
	}

	public static ImageView getBackButton(ContentShowActivity a) {
		return a.backButton;
	}

	public static void setBackButton(ContentShowActivity a, ImageView v) {
		a.backButton = v;
	}

	public static ImageView getForwardButton(ContentShowActivity a) {
		return a.forwardButton;
	}

	public static void setForwardButton(ContentShowActivity a, ImageView v) {
		a.forwardButton = v;
	}

	public static ImageView getMenuButton(ContentShowActivity a) {
		return a.menuButton;
	}

	public static void setMenuButton(ContentShowActivity a, ImageView v) {
		a.menuButton = v;
	}

	public static ImageView getRefreshButton(ContentShowActivity a) {
		return a.refreshButton;
	}

	public static void setRefreshButton(ContentShowActivity a, ImageView v) {
		a.refreshButton = v;
	}

	public static ImageView getGoBackButton(ContentShowActivity a) {
		return a.goBackButton;
	}

	public static void setGoBackButton(ContentShowActivity a, ImageView v) {
		a.goBackButton = v;
	}

	public static LinearLayout getToolbar(ContentShowActivity a) {
		return a.toolbar;
	}

	public static void setToolbar(ContentShowActivity a, LinearLayout v) {
		a.toolbar = v;
	}
}
