/*
 * Loads one content page on a background thread and turns it into markup for the activity's
 * WebView. run fetches the page with AppHelper.getShowContent, using the screen width and the
 * "htmlshow" preferences, and pushes a history entry on success. It then either gives
 * server-supplied HTML straight to the WebView or builds markup element by element into
 * activity.htmlBuilder. UI updates are posted to activity.handler as UiUpdater, HtmlShownTask or
 * HtmlReloader. activity.isLoading is set before the fetch and cleared once the markup is handed
 * off or an exception is caught.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings.LayoutAlgorithm;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * 加载页面数据
 */
public final class ContentLoader implements Runnable {
	/**
	 * Shared with UiUpdater, HtmlShownTask and HtmlReloader, which read the loaded page state
	 * through it.
	 */
	final ContentShowActivity activity;
	//构造方法
	public ContentLoader(ContentShowActivity activity) {
		this.activity=activity;
	}
	//属性值转义
	private static String htmlAttr(String s) {
		return TextUtils.htmlEncode(s);
	}
	//文字转义并保留换行和空格
	private static String htmlText(String s) {
		return TextUtils.htmlEncode(s).replaceAll("\r\n", "<br/>").replaceAll(" ", "&nbsp;");
	}
	@Override
	public final void run()
	{
		try {
			// While a load is running, a second run does nothing and posts nothing.
			if(!activity.isLoading) {
				DisplayMetrics dm=new DisplayMetrics();
				activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
				// Keeps 40 pixels of margin and sends the rest as LimitWidth for images, so a
				// 1080-pixel screen gives 1040. Only a display exactly 40 pixels wide gives 0,
				// which falls back to 280.
				int screenwidth=dm.widthPixels-40;
				if (screenwidth==0)
					screenwidth=280;
				AppHelper.logDebug("AppDebug","screenwidth"+screenwidth+":");
				activity.isLoading = true;
				// Mode 1 starts a new builder; any other mode appends to the markup already in
				// htmlBuilder.
				if (activity.loadMode == 1)
					activity.htmlBuilder = new StringBuilder();
				SharedPreferences preferences = activity.getSharedPreferences("htmlshow", Context.MODE_PRIVATE);
				int NoOptimize=preferences.getInt("NoOptimize", 0);
				activity.nightMode = preferences.getBoolean("NightMode", false);
				activity.showContent = AppHelper.getShowContent(activity, activity.request.url, activity.request.type, activity.currentLink, activity.request.subType, activity.loadMode,NoOptimize,activity.loadParam,activity.refreshFlag,screenwidth,activity.request,activity.refreshFlag=="1");
				// Reset right after the fetch, so a refresh request affects only this one load.
				activity.refreshFlag = "0";
				// Dismissed before the result is checked, so the dialog closes on both outcomes.
				activity.progressDialog.dismiss();
				AppHelper.logDebug("AppDebug","EndLoadingHtml");
				if (!activity.showContent.result.success) {//加载失败
					activity.progressDialog.dismiss();
					LoadResult info=activity.showContent.result;
					activity.showLoadError(activity,info);
				} else {//加载成功
					// Pushed before refreshing is cleared, so the entry records whether this load
					// was a refresh.
					activity.history.push(new HistoryEntry(activity.currentLink,activity.refreshing,false));//新建历史记录  把链接地址，刷新状态放进去
					activity.refreshing = false;//刷新状态为false
					activity.restoring = false;

					activity.pageUrl = activity.showContent.url;
					
					boolean hasHeading=false;
					// A non-empty headline replaces the title that UiUpdater later shows in the
					// title bar.
					if (!activity.showContent.headline.equals("")) {//标题

						activity.showContent.title = activity.showContent.headline;
						activity.htmlBuilder.append("<div style=\"text-align:center;font-size:larger;color:#000000;font-weight:bold\">" + TextUtils.htmlEncode(activity.showContent.headline) + "</div>");
						hasHeading=true;
					}
					if(!activity.showContent.subtitle.equals("")) {
						activity.htmlBuilder.append("<div style=\"text-align:center;font-size:small;color:#cccccc;margin-top:10px;\">" + TextUtils.htmlEncode(activity.showContent.subtitle) + "</div>");
						hasHeading=true;
					}
					if(!activity.showContent.source.equals("")) {//来源
						hasHeading=true;
						activity.htmlBuilder.append("<div style=\"text-align:center;font-size:small;color:#cccccc;\">" +activity.getString(R.string.source)+":"+ TextUtils.htmlEncode(activity.showContent.source) + "</div>");
					}
					// The 20px spacer is written only when at least one of headline, subtitle or
					// source was written.
					if(hasHeading)	//标题信息后空一行
						activity.htmlBuilder.append("<div style='height:20px;'></div>");
					
					// Nothing in run sets useHtml back to false, so once a page with HTML loads,
					// later runs on the same activity keep it true.
					if (!activity.showContent.html.equals("")) {//有html内容时使用html加载
						activity.useHtml = true;
					}
					// This shares the list object with showContent, so the insert below also
					// changes showContent.actionItems.
					activity.actionItems = activity.showContent.actionItems;
					
					if (!activity.useHtml) {//如果不使用html加载
						ActionItem reloadActionItem = new ActionItem();
						reloadActionItem.type = 101;
						// Index 0 makes the type-101 entry the first menu item, ahead of the
						// server's items.
						activity.actionItems.add(0,reloadActionItem);//加在其他按钮前面
					}
					
					// Posted before the WebView work, so the title and menu update regardless of
					// which branch renders the page.
					activity.handler.post(new UiUpdater(this));
					
					activity.currentUrl = activity.showContent.url;//当前页面url
					if (!activity.showContent.html.equals(""))//使用html加载
					{
						String urlBase=activity.showContent.url;//url
						// An empty page url falls back to the API base address as the base URL for
						// the page.
						if (urlBase.equals("")) {//如果为空 就要重新获得API地址
							urlBase = ApiHelper.getApiUrl(activity, "");
						}
						activity.webView.getSettings().setSupportZoom(false);//不支持缩放
						activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);//不支持自动打开窗口的js
						activity.webView.getSettings().setSupportMultipleWindows(false);//不支持多窗口

						activity.webView.getSettings().setUseWideViewPort(false);//不使用webview的viewport
						activity.webView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.NORMAL);//正常的布局算法
						activity.webView.getSettings().setBlockNetworkImage(true);//禁止加载网络图片
						// Only the server's HTML is loaded here; the headline, subtitle and source
						// markup added to htmlBuilder above is not part of it.
						activity.webView.loadDataWithBaseURL(urlBase, activity.showContent.html, "text/html", "utf-8", "");
						
						activity.useHtml = true;
						
						
						activity.handler.post(new HtmlShownTask(this));
						activity.isLoading = false;
						
					} 
					else//逐项拼接主要内容
					{
						activity.refreshFlag = "";
						activity.webView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.NORMAL);
						activity.webView.getSettings().setUseWideViewPort(false);
						//显示内容
						ArrayList<ContentElement> list = activity.showContent.elements;
						int lsize = list.size();//list主要内容列表
						//主要内容显示
						for (int i = 0; i < lsize; i++) {
							ContentElement element=list.get(i);
							// Block elements are wrapped in a div, others in a span, with an
							// optional inline style. For example, a block with color "red" opens
							// as <div style="color:red;">.
							if(element.block) //碎块前
								activity.htmlBuilder.append("<div style=\"");
							else
								activity.htmlBuilder.append("<span style=\"");
							if (!element.color.equals(""))//文字颜色
								activity.htmlBuilder.append("color:" + htmlAttr(element.color) + ";");
							if (!element.backgroundColor.equals(""))//背景颜色
								activity.htmlBuilder.append("background-color:" + htmlAttr(element.backgroundColor) + ";");
							activity.htmlBuilder.append("\">");//碎块后
							if(element.bold){//粗体前
								activity.htmlBuilder.append("<strong>");//设置粗体
							}
							// Each case writes a link whose href starts with a scheme word
							// (actionitem:, actionitems:, action:, nav:, link:, img:, down:,
							// video:, innerurl:) followed by the escaped value. Unlisted types add
							// nothing inside the wrapper.
							switch (element.type) {//根据内容类型拼接内容
							case -5:
								// Types -5, -4 and 8 write nothing when the link is empty; when it
								// is set, an image is preferred over the text.
								if (!element.link.equals("")) {//actionitem
									activity.htmlBuilder.append("<a href=\"actionitem:" + htmlAttr(element.link) + "\">");
									if (!element.imageUrl.equals(""))// 显示图片
										activity.htmlBuilder.append("<img src=\"" + htmlAttr(element.imageUrl) + "\"/> </a>");
									else
										activity.htmlBuilder.append(htmlText(element.text) + "</a>");
								}
								break;
							case -4:
								if (!element.link.equals("")) {//actionitems菜单
									activity.htmlBuilder.append("<a href=\"actionitems:" + htmlAttr(element.link) + "\">");
									if (!element.imageUrl.equals(""))// 显示图片
										activity.htmlBuilder.append("<img src=\"" + htmlAttr(element.imageUrl) + "\"/> </a>");
									else
										activity.htmlBuilder.append(htmlText(element.text) + "</a>");
								}
								break;
							case -3:
								// The image goes through ImageShow.ashx with LimitWidth set to the
								// screen width and U set to the HTML-escaped image address, for
								// example LimitWidth=1040.
								activity.htmlBuilder.append("<center><a href=\"action:" + htmlAttr(element.link) + "\">");
								if (element.imageUrl.equals(""))
									activity.htmlBuilder.append(htmlText(element.text));
								else
									activity.htmlBuilder.append("<img src=\"" + ApiHelper.getApiUrl(activity, "") + "/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+htmlAttr(element.imageUrl) + ApiHelper.buildCommonParams(activity) + "\"/> ");
								activity.htmlBuilder.append("</a></center>");
								break;
							case -2:
								activity.htmlBuilder.append("<hr style=\"border:1px solid black\"/>");
								break;
							case -1:
								// navTarget is turned into text with String.valueOf before it is
								// escaped.
								activity.htmlBuilder.append("<a href=\"nav:" + htmlAttr(String.valueOf(element.navTarget)) + "\">"
										+ htmlText(element.text) + "</a>");
								break;
							case 0:
								activity.htmlBuilder.append(htmlText(element.text));
								break;
							case 1:
								activity.htmlBuilder.append("<a href=\"link:" + htmlAttr(element.link) + "\">"
										+ htmlText(element.text) + "</a>");
								break;
							case 2:
								// ShowImg is read once per element; the default 1 shows the image,
								// and any other value shows a text link labelled with the img
								// string.
								int showImg=preferences.getInt("ShowImg", 1);
								String url=element.imageUrl;
								if(showImg==1){//显示图片
									String img="<a href=\"img:" + htmlAttr(element.imageUrl) + "\"><img src=\"" + ApiHelper.getApiUrl(activity, "") + "/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+htmlAttr(url)+ ApiHelper.buildCommonParams(activity) + "\"/></a>";
									activity.htmlBuilder.append(img);
								}
								else//不显示图片时显示文字链接
									activity.htmlBuilder.append("<a href=\"img:" + htmlAttr(element.imageUrl) + "\">【" + activity.getString(
											R.string.img) + "】</a>");
								break;
							case 3:
								int showInlineImg=preferences.getInt("ShowImg", 1);
								String urlinlineimg=element.imageUrl;
								// Type 3 wraps the image, or its text label, in the element's link
								// target, not in an img: link.
								activity.htmlBuilder.append("<a href=\"link:" + htmlAttr(element.link) + "\">");
								if(showInlineImg==1){
										activity.htmlBuilder.append("<img src=\"" + ApiHelper.getApiUrl(activity, "") + "/utility/ImageShow.ashx?LimitWidth="+screenwidth+"&U="+htmlAttr(urlinlineimg)+ ApiHelper.buildCommonParams(activity) + "\"/> ");
								}
								else
									activity.htmlBuilder.append("【" + activity.getString(R.string.img) + "】");
								activity.htmlBuilder.append("</a>");
								break;
							case 4:
								activity.htmlBuilder.append("<a href=\"link:" + htmlAttr(element.link) + "\">" + "【" + activity.getString(
										R.string.inlinepage) + "】</a>");
								break;
							case 5://下载链接
								// Types 5 and 7 both write down: links; only 5 adds a line break
								// after the link.
								activity.htmlBuilder.append("<a href=\"down:" + htmlAttr(element.link) + "\">"
										+ htmlText(element.text) + "</a><br />");
								break;
							case 6:
								activity.htmlBuilder.append("<a href=\"video:" + htmlAttr(element.link) + "\">"
										+ htmlText(element.text) + "</a>");
								break;
							case 7:
								activity.htmlBuilder.append("<a href=\"down:" + htmlAttr(element.link) + "\">"
										+ htmlText(element.text) + "</a>");
								break;
							case 8:
								// There is no break here; control falls into the empty default,
								// which does nothing.
								if (!element.link.equals("")) {//innerurl
									activity.htmlBuilder.append("<a href=\"innerurl:" + htmlAttr(element.link) + "\">");
									if (!element.imageUrl.equals(""))// 显示图片
										activity.htmlBuilder.append("<img src=\"" + htmlAttr(element.imageUrl) + "\"/> </a>");
									else
										activity.htmlBuilder.append(htmlText(element.text) + "</a>");
								}
							default:
							} // end switch
							// Closes in the reverse order of opening (strong, then div or span),
							// so elements nest correctly.
							if(element.bold){//粗体后
								activity.htmlBuilder.append("</strong>");
							}
					if(element.block) //碎块后
					{
						activity.htmlBuilder.append("</div>");
					}
					else
						activity.htmlBuilder.append("</span>");
						
						} // end for
						// The built markup reaches the WebView on the UI thread through
						// HtmlReloader, which reads it through ContentShowActivity.getHtml.
						activity.handler.post(new HtmlReloader(this));

						activity.isLoading = false;
						
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any exception, including one from the fetch, clears isLoading and shows the
			// warnstring4 message instead of a server reason.
			activity.isLoading = false;
			activity.progressDialog.dismiss();// 关闭对话框
			LoadResult info=new LoadResult();
			info.message=activity.getString(R.string.warnstring4);
			activity.showLoadError(activity,info);
		}
	}
}
