package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.modulepage.ModulePageLayout;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionItem;
import unnamed.MainExitCancelListener;
import unnamed.ContentPage;
import unnamed.DensityUtil;
import unnamed.DownloadPromptListener;
import unnamed.ExitClickListener;
import unnamed.FocusOnTouchListener;
import unnamed.ImageCache;
import unnamed.JsAlertChromeClient;
import unnamed.LocationUpdateListener;
import unnamed.MainWebViewClient;
import unnamed.ServiceStarter;
import unnamed.StartupLoader;

/**
 * The launcher: the splash shows while StartupLoader loads the channel page on a worker thread; then
 * the channels show as an icon grid or a list, or the page's modules or web page, over the bottom
 * bar of the page's actions. Back asks before the app exits.
 */
public class main extends Activity {
	/** A saved or new login is in force; set once, so a retried startup does not load it again. */
	public static boolean loggedIn;
	public static boolean isRegistered;
	/** The push client's token, sent to the server once by ServiceStarter. */
	public static String tsid = "";
	public static Prefs spUtil;
	/**
	 * This is static, so it outlives any single activity; onNewIntent reloads only after it is
	 * true again.
	 */
	private static boolean loaded;

	public ContentPage contentPage;
	/** One map per channel for the grid or list: ItemImage (Bitmap), ItemText, ItemComment. */
	public ArrayList<HashMap<String, Object>> gridItems = new ArrayList<HashMap<String, Object>>();
	/** The bottom bar's actions; MainPageLoader adds the options cell at the end. */
	public ArrayList<ActionItem> items = new ArrayList<ActionItem>();
	public GridView gridView;
	public ListView listView;
	public GridView categoryGrid;
	public WebView webView;
	public ImageCache imageLoader;
	private View contentView;
	private ModulePageLayout moduleLoader;
	private final Handler handler = new Handler();
	private StartupLoader contentLoader;
	private boolean loading;
	private LocationManager locationManager;
	private Location lastLocation;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// spUtil is static and replaced on every onCreate.
		spUtil = new Prefs(getSharedPreferences("login", MODE_PRIVATE));
		imageLoader = new ImageCache(this);
		gridView = (GridView) findViewById(R.id.gridView);
		listView = (ListView) findViewById(R.id.listView);
		categoryGrid = (GridView) findViewById(R.id.categoryGrid);
		contentView = findViewById(R.id.moduleBaseView);
		moduleLoader = (ModulePageLayout) findViewById(R.id.modulepageView);
		webView = (WebView) findViewById(R.id.contentwebview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MainWebViewClient(this));
		webView.setWebChromeClient(new JsAlertChromeClient(this));
		webView.setDownloadListener(new DownloadPromptListener(this));
		webView.setOnTouchListener(new FocusOnTouchListener(this));
		contentLoader = new StartupLoader(this);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// With the map on, the channel page is asked for with the first network fix (ApiHelper.latLon).
		if (getString(R.string.showMap).equals("1") && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			// Updates come at most every 60 s or every 100 m; no loader thread is started on this
			// path.
			locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, new LocationUpdateListener(this));
		} else {
			// Loading is set before the thread starts, so a RELOAD arriving in the meantime is
			// ignored.
			setLoading(this, true);
			new Thread(contentLoader).start();
		}
	}

	/** RELOAD (from a screen whose action asks for it) loads the channel page again. */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A RELOAD is dropped, not queued, unless a load has finished and none is running.
		if (intent.getBooleanExtra("RELOAD", false) && loaded && !loading) {
			// Loaded is cleared before the new thread starts, so a second RELOAD cannot start
			// another load.
			setLoaded(false);
			setLoading(this, true);
			new Thread(contentLoader).start();
		}
	}

	/** Login or registration from the first-run dialog (request 1): the user is logged in and the channels load for them. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == RESULT_OK) {
			onRegistered(this);
			// This goes through onNewIntent so the same guard applies; if a load is still running,
			// no reload happens.
			onNewIntent(new Intent().putExtra("RELOAD", true));
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
					.setMessage(R.string.warnstring5).setPositiveButton(R.string.ensure, new ExitClickListener(this))
					.setNegativeButton(R.string.cancel, new MainExitCancelListener(this)).show();
			// Back is consumed here; the app exits only through the dialog's confirm button.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** Takes the page's actions as the bottom bar's items. */
	public void showPages(ArrayList<ActionItem> pages) {
		// The list given is kept as is, not copied, so later changes by the caller show in the
		// bar.
		items = pages;
	}

	public static Handler getHandler(main activity) {
		return activity.handler;
	}

	public static Runnable getContentLoader(main activity) {
		return activity.contentLoader;
	}

	public static void setLoading(main activity, boolean loading) {
		activity.loading = loading;
	}

	public static boolean isContentLoading(main activity) {
		return activity.loading;
	}

	public static void setLoaded(boolean value) {
		loaded = value;
	}

	/** The scroll view that holds the module page; its background is the page's. */
	public static View getContentView(main activity) {
		return activity.contentView;
	}

	public static ModulePageLayout getModuleLoader(main activity) {
		return activity.moduleLoader;
	}

	public static LocationManager getLocationManager(main activity) {
		return activity.locationManager;
	}

	public static Location getLastLocation(main activity) {
		return activity.lastLocation;
	}

	public static void setLastLocation(main activity, Location location) {
		activity.lastLocation = location;
	}

	/** Runs on the loader thread once a saved login is found. */
	public static void loadLoggedIn(main activity) {
		// This only sets the flag; it does not start the push service the way onRegistered does.
		loggedIn = true;
	}

	/** After an automatic registration: the user is logged in, so the push service starts. */
	public static void onRegistered(Context context) {
		loggedIn = true;
		// The service is started on its own thread, off the caller's.
		new Thread(new ServiceStarter(context)).start();
	}

	/** The sign that the channel page request carries: the md5 of the app's SoftID and the login. */
	public static String getSoftSign(main activity, String loginInfo) {
		// SoftID and the login are joined with no separator before hashing.
		return DensityUtil.md5(activity.getString(R.string.SoftID) + loginInfo);
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		// At most 100 services are checked, and on newer Android versions only this app's own
		// services are listed.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(100)) {
			if (service.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/** The saved push state (haveSend, TSID). */
	public static final class Prefs {
		private final SharedPreferences preferences;

		Prefs(SharedPreferences preferences) {
			this.preferences = preferences;
		}

		public boolean getBoolean(String key) {
			// A missing key reads as false.
			return preferences.getBoolean(key, false);
		}

		public String getString(String key) {
			// A missing key reads as an empty string.
			return preferences.getString(key, "");
		}

		public void putBoolean(String key, boolean value) {
			// commit writes synchronously, so the calling thread waits for the disk.
			preferences.edit().putBoolean(key, value).commit();
		}

		public void putString(String key, String value) {
			preferences.edit().putString(key, value).commit();
		}
	}
}
