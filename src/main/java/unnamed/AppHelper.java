package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.json.JSONObject;

/**
 * The app's helpers: debug logging (on when the debugLog string is "1"), image addresses, alerts, the links of
 * its pages, and the loaders that ask the API server for lists, pages, actions and channels.
 */
public final class AppHelper {
	private AppHelper() {
	}

	private static boolean debug() {
		// Read on every call; false until MyApplication.instance is set, so early logs are
		// dropped.
		return MyApplication.instance != null && MyApplication.instance.getString(R.string.debugLog).equals("1");
	}

	public static void logDebug(String tag, String msg) {
		if (debug())
			Log.d(tag, msg);
	}

	public static void logInfo(String tag, String msg) {
		if (debug())
			Log.i(tag, msg);
	}

	public static void logError(String tag, String msg) {
		if (debug())
			Log.e(tag, msg);
	}

	public static void printDebug(String msg) {
		logDebug("AppDebug", msg);
	}

	public static void trackCreate(Activity activity) {
		logDebug("Track", "create " + activity.getClass().getSimpleName());
	}

	public static void trackPause(Activity activity) {
		logDebug("Track", "pause " + activity.getClass().getSimpleName());
	}

	public static void trackResume(Activity activity) {
		logDebug("Track", "resume " + activity.getClass().getSimpleName());
	}

	/** The address of url's picture at width x height pixels (0: as it is); "" stays "". */
	public static String getResizedImageUrl(Context ctx, String url, int width, int height) {
		if (url == null || url.equals("") || (width <= 0 && height <= 0))
			return url;
		// Uses & when url already has a query: "a.jpg?x=1", width 100, height 0 gives
		// "a.jpg?x=1&Width=100&Height=0".
		return url + (url.indexOf('?') >= 0 ? "&" : "?") + "Width=" + width + "&Height=" + height;
	}

	/** The address of url's picture at the given width. */
	public static String getImageUrl(Context ctx, String url, int width) {
		return getResizedImageUrl(ctx, url, width, 0);
	}

	/** The bundled icon "button_icon_<code>" of a menu action, or 0 when there is none. */
	public static int getButtonIcon(Context ctx, int iconType, int code, String name) {
		// The name depends on code alone: code 7 looks up "button_icon_7".
		return DensityUtil.getDrawableId(ctx, "button_icon_" + code);
	}

	public static void showAlert(Activity activity, String title, String message, int iconId) {
		new AlertDialog.Builder(activity).setIcon(iconId).setTitle(title).setMessage(message)
				.setPositiveButton(R.string.close, null).show();
	}

	public static ProgressDialog showProgressDialog(Context ctx, String title, String message, boolean cancelable) {
		// An indeterminate spinner; cancelable decides whether back dismisses it.
		return ProgressDialog.show(ctx, title, message, true, cancelable);
	}

	/**
	 * Reads a link of one of the app's pages. "action:N" and "actiongroup:N" go back to the page (it holds the
	 * actions); "actionitems:N" opens channel N's actions and "actionitem:N" the action with id N; "link:URL"
	 * reloads the page with URL; web addresses are left to the web view; "video:URL" plays URL in the media player
	 * and "img:URL" shows the picture in the image viewer; other addresses (tel:, down: ...) go to the system.
	 */
	public static UrlAction handleUrl(Context ctx, String url) {
		UrlAction action = new UrlAction();
		// With no colon, scheme is "" and value is the whole url, since colon + 1 is 0.
		int colon = url.indexOf(':');
		// Scheme matching ignores case; value keeps its case.
		String scheme = colon < 0 ? "" : url.substring(0, colon).toLowerCase();
		String value = url.substring(colon + 1);
		if (scheme.equals("action")) {
			action.type = UrlActionType.ACTION;
			action.value = value;
		} else if (scheme.equals("actiongroup")) {
			action.type = UrlActionType.ACTIONGROUP;
			action.value = value;
		} else if (scheme.equals("actionitems")) {
			// These branches start their own work and return action with its defaults.
			new GroupLoadTask(ctx).execute(new Object[] { value, true });
		} else if (scheme.equals("actionitem")) {
			// A non-numeric id throws NumberFormatException to the caller.
			new PayInfoLoadTask(ctx, Integer.parseInt(value)).execute(new Object[0]);
		} else if (scheme.equals("link")) {
			action.refresh = true;
			action.url = value;
		} else if (scheme.startsWith("http") || scheme.equals("file") || scheme.equals("about")) {
			// Reached for both http and https, since the scheme only has to start with "http".
			action.inner = true;
		} else if (scheme.equals("video")) {
			ctx.startActivity(new Intent(ctx, MediaPlayerActivity.class).putExtra("url", value));
		} else if (scheme.equals("img")) {
			ActionItem image = new ActionItem();
			image.type = 11;
			image.url = value;
			ActionDispatcher.startAction(ctx, image);
		} else {
			// "down:" hands only the address after the colon to the system.
			if (scheme.equals("down"))
				url = value;
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// NEW_TASK lets this start from a context that is not an activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				// When no app takes the address, the error is logged only if debugLog is on and is
				// otherwise dropped.
				ctx.startActivity(intent);
			} catch (Exception e) {
				logError("AppHelper", "no app for " + url);
			}
		}
		return action;
	}

	private static JSONObject load(Context ctx, ActionItem action, String path, String params, boolean refresh) throws Exception {
		// SourceID is encoded; params and action.param are appended as they are.
		String url = ApiHelper.getApiUrl(ctx, action.host) + path + "." + ApiHelper.format + "?ActionID=" + action.actionId
				+ "&ZID=" + action.zid + "&SourceID=" + Uri.encode(action.url) + params + action.param
				+ ApiHelper.buildCommonParams(ctx);
		// The cache flag is true only when cacheTime is 0 or more and refresh is false.
		return new JSONObject(HttpClient.request(ctx, url, action.cacheTime, action.cacheTime >= 0 && !refresh, false));
	}

	/** Page page (from 1; 0 means the first) of action's list, pageSize rows (0: the server's size). */
	public static ListResult getListContent(Context ctx, ActionItem action, int page, int pageSize, boolean refresh)
			throws Exception {
		// Page 2 with pageSize 20 adds "&Page=2&PageSize=20".
		return new ListResult(load(ctx, action, "/content/List", "&Page=" + page + "&PageSize=" + pageSize, refresh));
	}

	/** The content page sourceId of action (type/subType its kind), width the room its pictures get. */
	public static ShowContent getShowContent(Context ctx, String sourceId, int type, String link, int subType,
			int loadMode, int noOptimize, String loadParam, String refreshFlag, int width, ActionItem action,
			boolean refresh) throws Exception {
		return new ShowContent(load(ctx, action, "/content/Show", "&Type=" + type + "&SubType=" + subType
				+ "&Link=" + Uri.encode(link) + "&LoadMode=" + loadMode + "&NoOptimize=" + noOptimize + loadParam
				+ "&Refresh=" + refreshFlag + "&Width=" + width, refresh));
	}

	/** A detail page (person, weibo ...) of action, as getShowContent; pageSize rows of its lists. */
	public static ShowContent getShowPage(Context ctx, int type, int actionId, String link, String sourceId,
			int loadMode, int noOptimize, String loadParam, String refreshFlag, int pageSize, ActionItem action,
			boolean refresh) throws Exception {
		return new ShowContent(load(ctx, action, "/content/ShowPage", "&Type=" + type + "&Link=" + Uri.encode(link)
				+ "&LoadMode=" + loadMode + "&NoOptimize=" + noOptimize + loadParam + "&Refresh=" + refreshFlag
				+ "&PageSize=" + pageSize, refresh));
	}

	/** The action with id actionId. */
	public static ActionItemResult getActionItem(Context ctx, boolean refresh, int actionId) throws Exception {
		ActionItem action = new ActionItem();
		// Only actionId is set; host "" means the ApiURL setting and cacheTime -1 means no cache.
		action.actionId = actionId;
		return new ActionItemResult(load(ctx, action, "/content/ActionItem", "", refresh));
	}

	/** Channel zid with its actions, or null when the server has no such channel. */
	public static ZidInfo getZidItems(Context ctx, int zid, boolean refresh, boolean unused) throws Exception {
		ActionItem action = new ActionItem();
		action.zid = zid;
		JSONObject page = load(ctx, action, "/content/ZIDList", "", refresh);
		// Only the first channel is read; getJSONArray throws when zidList is missing, and an
		// empty array gives null.
		JSONObject channel = page.getJSONArray("zidList").optJSONObject(0);
		return channel == null ? null : new ZidInfo(channel);
	}
}
