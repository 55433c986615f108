/*
 * Startup sequence for the main activity. It restores the saved login and picks the first-run,
 * auto-register or logged-in path, then may start a push service. It checks a notification feed at
 * most once per calendar day, fetches the top-level ZIDList page, opens any pending push item, and
 * builds icon grid entries before posting MainPageLoader. Dialogs and launch-text updates go
 * through the activity's handler. A failed ZIDList request posts ErrorDialog and other failures
 * post ContentErrorDialog; both paths clear the loading flag first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;

import cn.zhui.push.TuisongService;

import com.renmevik.rihannvzhuang.client1006700.CheckNewService;
import com.renmevik.rihannvzhuang.client1006700.HtmlModeActivity;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.PhoneGap;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class StartupLoader implements Runnable {
	/**
	 * Package-private so the posted dialogs and tasks can reach the activity's resources, handler
	 * and startActivity through their host field.
	 */
	final main activity;
	
	public StartupLoader(main activity) {
		this.activity = activity;
	}
	
	@Override // 以下为启动时软件首次运行初始化
	public final void run() {
		try { // 读取用户登录信息
			AppHelper.logDebug("AppDebug", "StartUpMonitor:ReadyLoadContent_First");
			main.getHandler(activity).post(new LaunchTextUpdater(this));
			
			SharedPreferences plogin = activity.getSharedPreferences("login", Context.MODE_PRIVATE);
			// 获得之前保存的登录信息
			String savedLogin = plogin.getString("loginstr", "");
			// Set before the branch, so every path, including the first-run ones with an empty
			// string, leaves loginInfo equal to the saved value.
			ApiHelper.loginInfo = savedLogin; // 存全局变量
			
			// A saved login that is not yet flagged marks the user logged in and refreshes the
			// login UI. The final else is reached only when a login is saved and loggedIn was
			// already true.
			if (!savedLogin.equals("") && !main.loggedIn) {
				AppHelper.printDebug("has reg");
				main.loggedIn = true;
				ApiHelper.loginInfo = savedLogin;
				
				main.loadLoggedIn(activity);
			} else if (savedLogin.equals("") && activity.getString(R.string.AutoReg).equals("")) { // 从未登录且设置为不自动注册
				AppHelper.printDebug("no reg,no reg");
				// 第一次打开：提示登录或者注册
				main.getHandler(activity).post(new FirstRunDialog(this));
			} else if (savedLogin.equals("") && !activity.getString(R.string.AutoReg).equals("")) { // 从未登录且设置为自动注册
				AppHelper.printDebug("no reg,auto reg");
				main.getHandler(activity).post(new StartupAutoRegRunnable(this));
			} else { // 已登录状态暂不对服务器验证
				AppHelper.printDebug("has login");
				
				ApiHelper.loginInfo = savedLogin;
				
				// 更改登录的相关内容
				main.loadLoggedIn(activity);
			}
			
			// bgnotification is rewritten on every start from the BackgroundNotification resource:
			// "1" stores true and any other value stores false.
			Boolean bgNotification = activity.getString(R.string.BackgroundNotification).equals("1");
			SharedPreferences.Editor editor = plogin.edit();
			editor.putBoolean("bgnotification", bgNotification);
			editor.commit();
			
			AppHelper.printDebug("loggedin = " + main.loggedIn);
			// A push service starts only when the user is logged in and background notification is
			// on. PushType "http" picks CheckNewService, "socket" picks TuisongService, and any
			// other value starts neither. The running check avoids a second start.
			if (main.loggedIn && bgNotification) {
				AppHelper.printDebug("start service------run");
				if (activity.getString(R.string.PushType).equals("http")) {
					if (!main.isServiceRunning(activity, "com.renmevik.rihannvzhuang.client1006700.CheckNewService")) {
						activity.startService(new Intent(activity, CheckNewService.class));
					}
				}
				
				if (activity.getString(R.string.PushType).equals("socket")) {
					if (!main.isServiceRunning(activity, "cn.zhui.push.TuisongService")) {
						activity.startService(new Intent(activity, TuisongService.class));
					}
				}
			}
			
			AppHelper.logDebug("AppDebug", "StartUpMonitor:Notify_Start");
			
			// 每天检查更新
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			String curDate = sdf.format(new Date());
			String preDate = plogin.getString("NotifyLastCheckDate", "");
			
			// On first run the stored date is empty, so it differs from today and the check runs.
			if (!preDate.equals(curDate)) {
				// 获得之前保存的更新日志ID
				String lastNotifyId = plogin.getString("NotifyLastID", "");
				
				// Asks for one entry newer than the stored LastID; an empty LastID is sent as it
				// is.
				String url = ApiHelper.getApiUrl(activity, "") + "/utility/Notify." + ApiHelper.format + "?LastID=" + lastNotifyId + "&PageSize=1" + ApiHelper.buildCommonParams(activity);
				
				ContentListResult notifyResult = new ContentListResult(HttpClient.request(activity, url, 0, true, true));
				if (notifyResult.items.size() > 0) { // 如果获取到新的更新日志，输出至对话框显示
					String notice = notifyResult.items.get(0).message; // 更新的信息
					String forceStr = notifyResult.items.get(0).forceFlag; // 更新标志
					String notifyId = String.valueOf(notifyResult.items.get(0).id); // 最后一个的ID
					// PageSize=1, so only the first item is shown. The id and today's date go to
					// the dialog for its buttons to use.
					main.getHandler(activity).post(new UpdateNoticeDialog(this, forceStr, notice, notifyId, curDate));
				}
			}
			
			// The date is stored even when the feed returned nothing, so it is queried at most
			// once that day. If the request throws, this step is skipped and the outer catch runs,
			// so the next start tries again.
			SharedPreferences.Editor editor1 = activity.getSharedPreferences("login", Context.MODE_PRIVATE).edit();
			editor1.putString("NotifyLastCheckDate", curDate);
			editor1.commit();
			
			// 加载ZIDList等内容显示
			try {
				AppHelper.logDebug("AppDebug", "StartUpMonitor:ReadyLoadContent_ZIDListStart");
				
				// 调用连接的api获取内容
				int picWidth = DensityUtil.getScreenWidth(activity);
				String softsign = main.getSoftSign(activity, ApiHelper.loginInfo);
				String url = ApiHelper.getApiUrl(activity, "") + "/content/ZIDList." + ApiHelper.format + "?ZID=0&TEXTHTML=1&PicWidth="
						+ picWidth + ApiHelper.buildCommonParams(activity);
				url += "&softsign=" + softsign;
				url += "&AllowDynaPage=1";
				url += "&PageSize=20";
				
				AppHelper.printDebug("url = " + url);
				// A failure in this request or parse lands in the inner catch and shows
				// ErrorDialog, not ContentErrorDialog.
				activity.contentPage = new ContentPage(HttpClient.request(activity, url, 0, true, false));
				
				// Any extras bundle is read as push data; a missing key gives 0 for the numbers
				// and null for NewContent.
				Bundle bundle = activity.getIntent().getExtras();
				if (bundle != null) {
					TuisongInfo tuisongInfo = new TuisongInfo();
					tuisongInfo.scId = bundle.getInt("SCID");
					tuisongInfo.softId = bundle.getInt("SoftID");
					tuisongInfo.newLastId = bundle.getLong("NewLastID");
					tuisongInfo.newContent = bundle.getString("NewContent");
					tuisongInfo.zhuiType = bundle.getInt("ZhuiType");
					tuisongInfo.zhuiId = bundle.getInt("ZhuiID");
					AppHelper.logDebug("TuisongService", "tuisong = " + tuisongInfo);
					AppHelper.logDebug("TuisongService", "getTuisongMSG");
					
					// ZhuiType 1 opens one action by ZhuiID and 2 opens a ZID list; other values
					// open nothing. The lookups run on this thread, and only the opening is
					// posted.
					if (tuisongInfo.zhuiType == 1) {
						ActionItem ai = AppHelper.getActionItem(activity, true, tuisongInfo.zhuiId).item;
						// 直接打开
						if (ai != null) {
							main.getHandler(activity).post(new TuisongItemTask(this, ai));
						}
					} else if (tuisongInfo.zhuiType == 2) {
						ZidInfo zidInfo = AppHelper.getZidItems(activity, tuisongInfo.zhuiId, true, false);
						if (zidInfo != null && zidInfo.items != null && zidInfo.items.size() > 0) {
							main.getHandler(activity).post(new OpenZidContentTask(this, zidInfo));
						}
					}
				}
				
				if (activity.contentPage.webModeInfo != null) {
					switch (activity.contentPage.webModeInfo.mode) {
					case 1:
						MyApplication.webModeStarted = true;
						Intent intent = new Intent(activity, HtmlModeActivity.class);
						intent.putExtra("WebModeInfo", activity.contentPage.webModeInfo);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(intent);
						return;
					case 2:
						MyApplication.webModeStarted = true;
						Intent intent2 = new Intent(activity, PhoneGap.class);
						intent2.putExtra("WebModeInfo", activity.contentPage.webModeInfo);
						intent2.putExtra("url", "file:///android_asset/www/" + activity.contentPage.webModeInfo.path);
						intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						activity.startActivity(intent2);
						return;
					default:
						break;
					}
				}
				
				AppHelper.logDebug("AppDebug", "StartUpMonitor:ReadyLoadContent_ZIDListEnd");
			} catch (Exception e) {
				// The loading flag is cleared so that a retry or location callback can start a new
				// load.
				main.setLoading(activity, false);
				
				e.printStackTrace();
				main.getHandler(activity).post(new ErrorDialog(this, e));
				return;
			}
			
			// contentPage is non-null from here; its zidList becomes the item list that ApiHelper
			// shares.
			ApiHelper.itemList = activity.contentPage.zidList;
			
			activity.showPages(activity.contentPage.actions);
			
			final int count = activity.contentPage.zidList.size();
			
			// The grid is rebuilt only for a page with no URL and no style; otherwise gridItems
			// keeps its previous contents.
			if (activity.contentPage.url.equals("") && activity.contentPage.style == null) {
				// 将数据保存加入到gridmap
				activity.gridItems.clear();
				
				DisplayMetrics displaymetrics = new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
				
				AppHelper.logDebug("AppDebug", "displaymetrics.density:" + displaymetrics.density);
				
				for (int i = 0; i < count; i++) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					// Each map is added before it is filled, so if an icon step throws, gridItems
					// keeps a partly filled entry.
					activity.gridItems.add(map);
					
					String text = activity.contentPage.zidList.get(i).name;
					String comment = activity.contentPage.zidList.get(i).comment;
					// Looks for a bundled drawable such as icon12_64x64 for zid 12.
					int id = DensityUtil.getDrawableId(activity, "icon" + activity.contentPage.zidList.get(i).zid + "_" + "64x64");
					// getDrawableId returns 0 when no such resource is bundled.
					if (id == 0) { // 本地没有图标,按屏幕密度使用参数化URL
						String url = activity.contentPage.zidList.get(i).iconUrl;
						// The size that replaces {0} in the iconUrl template follows screen
						// density; density 1.5 gives 96x96, and unlisted densities such as 3.0
						// fall back to 64x64.
						if (displaymetrics.density == 0.75) { // 120
							url = url.replace("{0}", "48x48");
						} else if (displaymetrics.density == 1) { // 160
							url = url.replace("{0}", "64x64");
						} else if (displaymetrics.density == 1.5) { // 240
							url = url.replace("{0}", "96x96");
						} else if (displaymetrics.density == 2) { // 320
							url = url.replace("{0}", "128x128");
						} else {
							url = url.replace("{0}", "64x64");
						}
						
						// The name joins the item's cacheKey with an MD5 of the final URL, so a
						// different density or icon URL gets its own cache file.
						String filenameUnmd5 = "ZHUI_ICONCACHE_" + activity.contentPage.zidList.get(i).cacheKey + "_" + DensityUtil.md5(url) + ".png";
						
						if (activity.getFileStreamPath(filenameUnmd5).exists()) {
							AppHelper.logDebug("AppDebug", "StartUpMonitor:Icon_1_" + i);
							
							// A cached icon is decoded from app-private storage with no network
							// request.
							Bitmap bitmap = BitmapFactory.decodeFile(activity.getFileStreamPath(filenameUnmd5).getAbsolutePath());
							
							map.put("ItemImage", bitmap);
							map.put("ItemText", text);
							map.put("ItemComment", comment);
							AppHelper.logDebug("AppDebug", "StartUpMonitor:Icon_2_" + i);
						} else {
							// Before the blocking download, the launch text names the item being
							// fetched.
							main.getHandler(activity).post(new IconLoadingStatusUpdater(this, text));
							
							Bitmap bitmap = HttpClient.fetchBitmap(activity, url);
							
							map.put("ItemImage", bitmap);
							map.put("ItemText", text);
							map.put("ItemComment", comment);
							
							FileOutputStream out = activity.openFileOutput(filenameUnmd5, Context.MODE_PRIVATE);
							// A null bitmap from fetchBitmap throws here and reaches the outer
							// catch, which shows ContentErrorDialog; the file is not kept then, so
							// a retry downloads the icon again.
							try {
								bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
							} catch (RuntimeException e) {
								activity.deleteFile(filenameUnmd5);
								throw e;
							} finally {
								out.close();
							}
						}
					} else {// 本地有定义并且存在图标
						// Bundled icons need neither the network nor the file cache.
						Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), id);
						map.put("ItemImage", bitmap);
						map.put("ItemText", text);
						map.put("ItemComment", comment);
					}
				}
			}
			
			AppHelper.logDebug("AppDebug", "StartUpMonitor:Notify_End");
			
			// 描绘栏目区
			AppHelper.logDebug("AppDebug", "StartUpMonitor:ContentLoad_Start");
			// MainPageLoader is posted only after the grid is ready; web mode and the inner catch
			// return before this.
			main.getHandler(activity).post(new MainPageLoader(this));
		} catch (Exception e) {
			e.printStackTrace();
			main.setLoading(activity, false);
			main.getHandler(activity).post(new ContentErrorDialog(this, e));
			return;
		}
		
		AppHelper.logDebug("AppDebug", "StartUpMonitor:ContentLoad_End");
	};
	
}
