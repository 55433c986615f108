/*
 * Maps an ActionItem to the screen that handles it and starts that screen. createIntent picks a
 * target from dynaId first, then from type and subType. In-app targets get the item and its ids as
 * extras, and the item is a copy whose param has the caller's suffix appended; external targets
 * such as the dialer, a viewed url or another installed app get only flags. startAction and
 * startActionForResult both go through createIntent, except that type 4 in startActionForResult
 * runs an ActionWorkerThread behind a spinner instead. The other methods show a chooser over
 * several actions or pass share work to background tasks.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.client.android.CaptureActivity;
import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;
import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;
import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;
import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.modulepage.ModulePageActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher {
	/**
	 * Built when the class is first loaded, so the no-argument Handler binds to the looper of
	 * whichever thread first touches ActionDispatcher.
	 */
	static Handler mainHandler = new Handler();

	/**
	 * Returns null when no branch matches, for example type 4 or an unknown type, so callers must
	 * null-check. mark records whether the target is an in-app screen that receives the standard
	 * extras at the end; str is appended only to the param of the copied item.
	 */
	public static Intent createIntent(Context context, ActionItem action,
			String str) {
		Intent intent = null;
		boolean mark = false;
		// A positive dynaId takes precedence over type, so such an item always opens
		// ModulePageActivity whatever its type.
		if (action.dynaId > 0) {
			intent = new Intent(context, ModulePageActivity.class);
			intent.putExtra("DynaID", action.dynaId);
			intent.putExtra("ActionParam", action.param);
			mark = true;
		} else if (action.type == 1) {
			// Type 1 is a list, and subType picks the layout. Subtypes 5, 10 with the map off, and
			// any unlisted value pass UIControl, while case 6 reaches CListActivity without it and
			// so gets the default 0 that CListLayout reads.
			switch (action.subType) {
			case 1:
				intent = new Intent(context, CListGridActivity.class);
				break;
			case 3:
				intent = new Intent(context, CListGridImgTxtActivity.class);
				break;
			case 4:
				intent = new Intent(context, CListFullActivity.class);
				break;
			case 5:
				intent = new Intent(context, CListActivity.class);
				intent.putExtra("UIControl", action.subType);
				intent.putExtra("BIGICON", true);
				break;
			case 6:
				intent = new Intent(context, CListActivity.class);
				break;
			case 11:
			case 12:
			case 18:
			case 19:
				intent = new Intent(context, CShakeActivity.class);
				Bundle bundle1 = new Bundle();
				bundle1.putSerializable("ActionItem", action);
				intent.putExtras(bundle1);
				break;
			case 10:
				// The map screen is used only when the showMap string resource is exactly "1"; any
				// other value falls through to the plain list.
				if (context.getString(R.string.showMap).equals("1")) {
					intent = new Intent(context, CListMapActivity.class);
					Bundle localBundle = new Bundle();
					localBundle.putSerializable("ActionItem", action);
					intent.putExtras(localBundle);
					break;
				}
				intent = new Intent(context, CListActivity.class);
				intent.putExtra("UIControl", action.subType);
				break;
			case 2:
				intent = new Intent(context, CListGalleryActivity.class);
				break;
			default:
				 intent = new Intent(context, CListActivity.class);
					intent.putExtra("UIControl", action.subType);
			}
			mark = true;
		} else if (action.type == 2) {
			// Type 2 is a detail page: subTypes 3, 301 and 2 pick specific pages, and every other
			// value, including 0, opens ContentShowActivity.
			switch (action.subType) {
			case 3:
				intent = new Intent(context, WeiboDetailPageActivity.class);
				mark = true;
				break;
				case 301:
					intent = new Intent(context, PersonDetailPageActivity.class);
					mark = true;
					break;
			case 2:
				intent = new Intent(context, CommodityDetailPageActivity.class);
				mark = true;
				break;
			case 0:
			default:
				intent = new Intent(context, ContentShowActivity.class);
				mark = true;
				break;
			}
		} 
		else if (action.type == 3) {
			intent = new Intent(context, ActionActivity.class);
			mark = true;
		} 
		else if (action.type == 15) {
			intent = new Intent(context, PaylistActivity.class);
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("ActionItem", action);
			intent.putExtras(bundle1);
			mark = true;
		} 
		else if (action.type == 10) {
			
			String tempUrl = action.url;
			
			// "{0}" in the url is replaced by the logged-in user name
			if (tempUrl.indexOf("{0}") >= 0) {
				SharedPreferences sp = context.getSharedPreferences("login",
						Context.MODE_PRIVATE);
				String userName = sp.getString("username", "");
				tempUrl = tempUrl.replace("{0}", userName);
				// Writing back to action.url means SourceID below carries the substituted url, and
				// the caller's item is changed too. With no stored login the default "" is used,
				// so "...?u={0}" becomes "...?u=".
				action.url = tempUrl;
			}
			
			intent = new Intent(context, WebActivity.class);
			mark = true;
		} 
		else if (action.type == 14) {
			// launch an installed package if found, otherwise show the content page
			String packageId = action.param.replace("&PackageID=", "");
			// param is expected to hold "&PackageID=" followed by a package name, so
			// "&PackageID=com.x.y" gives "com.x.y". Only launcher activities are queried, and the
			// first one whose package matches supplies the class name.
			Intent queryIntent = new Intent("android.intent.action.MAIN", null);
			queryIntent.addCategory("android.intent.category.LAUNCHER");

			AppHelper.logDebug("CheckNewService", packageId);

			List<ResolveInfo> checkPackageList = context.getPackageManager()
					.queryIntentActivities(queryIntent, 0);

			String className = "";
			for (int i = 0; i < checkPackageList.size(); i++) {
				AppHelper.logDebug("CheckNewService",
						checkPackageList.get(i).activityInfo.packageName);
				if (checkPackageList.get(i).activityInfo.packageName
						.equals(packageId)) {
					className = checkPackageList.get(i).activityInfo.name;
					break;
				}
			}

			// Without a match the content page is shown instead. A match builds an explicit intent
			// into the other app, which gets no extras because mark stays false.
			if (className.equals("")) {
				intent = new Intent(context, ContentShowActivity.class);
				mark = true;
			} else {
				intent = new Intent();
				intent.setClassName(packageId, className);
			}
		} 
		else if (action.type == 11) {
				intent = new Intent(context, ImageViewerActivity.class);
			mark = true;
		} 
		else if (action.type == 100) {
			// The url field holds the phone number; ACTION_DIAL only fills in the dialer and does
			// not place the call.
			Uri dialUri = Uri.parse("tel:" + action.url);
			intent = new Intent(Intent.ACTION_DIAL,dialUri);
		}
		else if( action.type == 101 || action.type == 102 ) {
			// Types 101 and 102 both hand the url to whichever app handles ACTION_VIEW for it.
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(action.url));
		} 
		else if (action.type == 103) {
			intent = new Intent(context, CaptureActivity.class);
			mark = true;
		}
		
		// The ActionItem extra carries str appended to param, but ActionParam keeps the unsuffixed
		// value. For example, param "&id=5" with str "&p=2" gives "&id=5&p=2" in the copy and
		// "&id=5" in ActionParam. For dynaId items this put overwrites the identical ActionParam
		// set earlier.
		if (intent != null && mark) {
			ActionItem action2 = action.copy();
			action2.param = (action.param + str);
			intent.putExtra("ActionItem", action2);
			intent.putExtra("ZID", action.zid);
			intent.putExtra("ActionID", action.actionId);
			intent.putExtra("SourceID", action.url);
			intent.putExtra("ActionParam", action.param);
			// Unless the item asks to stay in the task, the screen is kept out of the history
			// stack, so leaving it does not allow a return to it.
			if (!action.inTask)
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		} else if (intent != null) {
			// External targets get a fixed flag set that replaces any flags set earlier.
			intent.setFlags(10239);
		}
		return intent;
	}

	/**
	 * Overload that uses an empty suffix and no extra parameters.
	 */
	public static int startActionForResult(Activity activity,
			ActionItem action) {
		return startActionForResult(activity, action, "", null);
	}

	/**
	 * Always returns 0, and starts nothing when createIntent returns null.
	 */
	public static int startAction(Context context, ActionItem action) {
		Intent intent = createIntent(context, action, "");
		if (intent != null)
			context.startActivity(intent);
		return 0;
	}

	/**
	 * Type 4 runs in the background: a cancelable spinner is shown and passed to an
	 * ActionWorkerThread together with extraParams and str, and no intent is started here. Every
	 * other type goes through createIntent and is started with request code 60234, the same code
	 * ResultDialogRunnable uses. The method always returns 0.
	 */
	public static int startActionForResult(Activity activity,
			ActionItem action, String str, ExtraParam[] extraParams) {
		Intent intent = null;
		if (action.type == 4) {
			if (action.type == 4) {
				ProgressDialog progressDialog = new ProgressDialog(activity);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				progressDialog
						.setMessage(activity
								.getString(R.string.loadingstring1));
				progressDialog.setCancelable(true);
				progressDialog.setCanceledOnTouchOutside(true);
				progressDialog.show();
				new ActionWorkerThread(extraParams, activity, action, str,
						progressDialog).start();
			}
		} else
			intent = createIntent(activity, action, str);
		if (intent != null)
			activity.startActivityForResult(intent, 60234);
		return 0;
	}

	public static void showActionChooser(Activity activity, ArrayList list) {
		// One extra slot is reserved for a trailing cancel entry, so three actions give four rows,
		// with cancel at index 3.
		CharSequence[] text = new CharSequence[list.size() + 1];
		for (int i = 0; i < list.size(); i++) {
			text[i] = ((ActionItem) list.get(i)).name;
		}
		text[text.length - 1] = activity.getString(R.string.cancel);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getString(R.string.selectaction));
		builder.setItems(text, new ActionChooserClickListener(activity,
				list));
		// Any exception from creating or showing the dialog is swallowed, and in that case nothing
		// is shown.
		try {
			AlertDialog alert = builder.create();
			alert.show();
		} catch (Exception e) {
		}
	}

	/**
	 * Passes the id to ShareActionLoader's execute as a one-element Long array.
	 */
	public static void loadSharedAction(Activity activity, long actionItemId) {
		(new ShareActionLoader(activity)).execute(new Long[]{Long.valueOf(actionItemId)});
	}

	/**
	 * The array order is url first and then text, which is the reverse of this method's
	 * parameters.
	 */
	public static void shareLink(Activity activity, String text,
			String url) {
		(new ShareTextTask(activity)).execute(new String[]{url, text});
	}
}
