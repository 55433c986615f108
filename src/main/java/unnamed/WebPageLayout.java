/*
 * Inflates the web page layout into this RelativeLayout and wires it to the owning WebActivity. It
 * stores the WebView and toolbar views on the activity and installs touch handling chosen by the
 * InnerMode intent extra. It then attaches click and drag listeners to the toolbar buttons and
 * configures the WebView, blocking network images, before loading the activity's url. In inner
 * mode only WebContentTouchListener is added; otherwise the activity's own title bar is
 * initialized and wired. startX and currentX hold swipe positions for the content touch listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WebActivity;

public final class WebPageLayout extends RelativeLayout {
	final WebActivity webActivity;
	float startX = 0;
	float currentX = 0;

	public WebPageLayout(final WebActivity wA, Context context) {
		super(context);
		webActivity = wA;
		// Inflation must come before every findViewById below, because those ids are looked up
		// inside this layout.
		inflate(context, R.layout.htmlshow, this);
		// 此布尔判断是否是内部模式
		webActivity.innerMode = webActivity.getIntent().getBooleanExtra(
				"InnerMode", false);

		webActivity.webView = (WebView) findViewById(R.id.contentwebview);
		// The views are handed to the activity through its static setters, and the buttons that
		// get listeners below are read back from the activity through its static getters.
		WebActivity.setBackView(webActivity, (ImageView) findViewById(R.id.back));
		WebActivity.setForwardView(webActivity, (ImageView) findViewById(R.id.forward));
		WebActivity.setMenuView(webActivity, (ImageView) findViewById(R.id.menu));
		WebActivity.setRefreshView(webActivity, (ImageView) findViewById(R.id.refresh));
		WebActivity.setGoBackView(webActivity, (ImageView) findViewById(R.id.goback));
		WebActivity.setToolbar(webActivity, (LinearLayout) findViewById(R.id.toolbar));
		webActivity.webView = (WebView) findViewById(R.id.contentwebview);
		if (webActivity.innerMode) {
			webActivity.webView.setOnTouchListener(new WebContentTouchListener(this, wA));
		} else {
			// initView runs before leftLayout, titlebar, btn_left and btn_menu are used in the
			// lines that follow.
			wA.initView();
			// 加载自定义的titlebar
			wA.leftLayout.setVisibility(View.VISIBLE);
			wA.titlebar.setVisibility(View.VISIBLE);
			wA.btn_left
					.setImageDrawable(getResources()
							.getDrawable(R.drawable.button_icon_back));
			wA.btn_left.setOnClickListener(new WebFinishClickListener(this, wA));
			wA.btn_menu
					.setOnClickListener(new WebMenuClickListener(this, wA));
			wA.titlebar.setOnTouchListener(new WebTitlebarTouchListener(this, wA));
			wA.webView.setOnTouchListener(new WebSwipeTouchListener(this, wA));
		}

		final WebView mWB = wA.webView;
		WebActivity.getBackButton(wA).setOnClickListener(new WebBackClickListener(this, wA));
		WebActivity.getForwardButton(wA)
				.setOnClickListener(new WebForwardClickListener(this, wA));
		WebActivity.getRefreshButton(wA).setOnClickListener(new ReloadClickListener(this, wA));

		// The floating go-back handle gets the same back action as the toolbar's back button; its
		// drag listener returns false, so taps still reach this click listener.
		WebActivity.getGoBackButton(wA).setOnClickListener(new WebBackClickListener(this, wA));

		WebActivity.getToolbarButton(wA)
				.setOnClickListener(new WebToolbarClickListener(this, wA));
		WebActivity.getGoBackButton(wA).setOnTouchListener(new WebBackHandleDragListener(this, wA));
		WebActivity.getToolbarButton(wA).setOnTouchListener(new WebMenuHandleDragListener(this, wA));

		// 开启JavaScript支持
		mWB.getSettings().setJavaScriptEnabled(true);
		mWB.getSettings().setSaveFormData(false);
		mWB.getSettings().setSavePassword(false);
		mWB.getSettings().setSupportZoom(false);
		mWB.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		mWB.requestFocus(View.FOCUS_DOWN);
		// 代码中开启WebView的DomStorage
		mWB.getSettings().setDatabaseEnabled(true);
		mWB.getSettings().setDomStorageEnabled(true);
		mWB.setWebChromeClient(new WebJsAlertChromeClient(this, wA));
		mWB.setDownloadListener(new WebDownloadListener(this, wA));
		mWB.getSettings().setSupportMultipleWindows(false);

		mWB.getSettings().setUseWideViewPort(true);
		mWB.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		mWB.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// 4.2以前的系统可经反射由页面脚本调用任意Java方法，故只在4.2及以上注册
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			mWB.addJavascriptInterface(new WebJsEventBridge(this, wA), "zhuievent");
		mWB.setWebChromeClient(new BrowserChromeClient(wA));
		mWB.setWebViewClient(new WebPageClient(this, wA));

		// 设置有无图的状态
		mWB.getSettings().setBlockNetworkImage(true);
		// 打开网页地址真正的调用函数
		mWB.loadUrl(wA.url);
		AppHelper.logDebug("CheckNewService", wA.url);
	}
}
