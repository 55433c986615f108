/*
 * Builds the page-viewer screen for ContentShowActivity: inflates the layout, passes the found
 * views to the activity, and wires the button and touch listeners. It then configures the WebView
 * and its clients, shows a spinner and starts the page load on a background thread. Every listener
 * reaches the activity through the host field, and the two WebView touch listeners share startX
 * and currentX to detect a rightward swipe. The InnerMode intent extra decides which touch
 * listener the WebView gets.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ContentShowLayout extends RelativeLayout {

	/**
	 * The activity whose fields the listeners read and write; it is set before any listener is
	 * created.
	 */
	final ContentShowActivity host;
	/**
	 * X of the last ACTION_DOWN on the WebView; each later move compares it with currentX.
	 */
	float startX = 0.0F;
	float currentX = 0.0F;

	public ContentShowLayout(ContentShowActivity activity, Context context) {
		super(context);

		host = activity;
		// Must run before the findViewById calls, which find nothing until the layout is inflated.
		inflate(context, R.layout.htmlshow, this);

		// A missing extra reads as false, so the branch that sets up the activity's title bar is
		// taken.
		host.innerMode = host.getIntent().getBooleanExtra("InnerMode", false);
		ContentShowActivity.setBackButton(host, (ImageView) findViewById(R.id.back));
		ContentShowActivity.setForwardButton(host, (ImageView) findViewById(R.id.forward));
		ContentShowActivity.setMenuButton(host, (ImageView) findViewById(R.id.menu));
		ContentShowActivity.setRefreshButton(host, (ImageView) findViewById(R.id.refresh));
		ContentShowActivity.setGoBackButton(host, (ImageView) findViewById(R.id.goback));
		ContentShowActivity.setToolbar(host, (LinearLayout) findViewById(R.id.toolbar));

		host.webView = (WebView) findViewById(R.id.contentwebview);

		// Inner mode only routes WebView touches through the swipe listener; otherwise the title
		// bar is shown and its back button closes the activity.
		if (host.innerMode) {
			host.webView.setOnTouchListener(new WebViewSwipeListener(this, host));
		} else {
			host.initView();
			host.leftLayout.setVisibility(View.VISIBLE);
			host.titlebar.setVisibility(View.VISIBLE);
			host.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.button_icon_back));
			host.btn_left.setOnClickListener(new ContentShowFinishClickListener(this,
					host));
			host.btn_menu
					.setOnClickListener(new MenuShowClickListener(this, host));
			host.titlebar.setOnTouchListener(new MenuHideTouchListener(this,
					host));
			host.webView.setOnTouchListener(new WebViewMenuHideTouchListener(this,
					host));
		}

		// The toolbar buttons and floating handles are wired in both modes; the goback and menu
		// handles each get a click listener and a drag listener.
		ContentShowActivity.getBackButton(host).setOnClickListener(
				new ContentShowBackClickListener(this, host));
		ContentShowActivity.getForwardButton(host).setOnClickListener(
				new ContentShowForwardClickListener(this, host));
		ContentShowActivity.getRefreshButton(host).setOnClickListener(
				new ContentShowRefreshClickListener(this, host));
		ContentShowActivity.getGoBackButton(host).setOnClickListener(
				new ContentShowBackHandleClickListener(this, host));
		ContentShowActivity.getMenuButton(host).setOnClickListener(
				new ContentShowToolbarOpenClickListener(this, host));
		ContentShowActivity.getGoBackButton(host).setOnTouchListener(
				new ContentShowBackHandleDragListener(this, host));
		ContentShowActivity.getMenuButton(host).setOnTouchListener(
				new ContentShowMenuHandleDragListener(this, host));

		host.webView.setBackgroundColor(Color.WHITE);
		host.webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		host.webView.getSettings().setJavaScriptEnabled(true);
		host.webView.getSettings().setSaveFormData(false);
		host.webView.getSettings().setSavePassword(false);
		host.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		host.webView.requestFocus(View.FOCUS_DOWN);
		host.webView.getSettings().setDatabaseEnabled(true);
		host.webView.getSettings().setDomStorageEnabled(true);
		// 4.2以前的系统可经反射由页面脚本调用任意Java方法，故只在4.2及以上注册
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			host.webView.addJavascriptInterface(new JsEventBridge(this, host), "zhuievent");
		host.webView.setDownloadListener(new DownloadStartListener(this, host));
		host.webView.setWebChromeClient(new AlertWebChromeClient(host));
		host.webView.setWebViewClient(new ContentWebViewClient(this, host));
		// The spinner can be dismissed with back or an outside tap, and dismissing it does not
		// stop the load thread.
		host.progressDialog = new ProgressDialog(host);
		host.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		host.progressDialog.setMessage(host.getString(R.string.loadingstring1));
		host.progressDialog.setCancelable(true);
		host.progressDialog.setCanceledOnTouchOutside(true);
		host.progressDialog.show();
		// Started last, after the clients and the dialog exist; ContentWebViewClient starts the
		// same runnable again when a link asks for a refresh.
		new Thread(host.loadRunnable).start();
	}

}
