package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PhoneGapExitCancelListener;
import unnamed.PhoneGapExitConfirmListener;

/**
 * Web mode 2, the local web app: shows the page of the app's assets that the extra "url" names
 * (file:///android_asset/www/ plus the channel list's path); back on its first page asks to quit.
 */
public class PhoneGap extends Activity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		// Scripts in the asset pages run only with this on.
		webView.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, links open in this view instead of being handed to a browser.
		webView.setWebViewClient(new WebViewClient());
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		// Back first walks the web view's own history. Only on its first page does it ask to quit.
		if (webView.canGoBack())
			webView.goBack();
		else
			new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
					.setMessage(R.string.warnstring5).setPositiveButton(R.string.ensure, new PhoneGapExitConfirmListener(this))
					.setNegativeButton(R.string.cancel, new PhoneGapExitCancelListener(this)).show();
		// Back is consumed in both branches, so quitting only happens through the confirm
		// listener.
		return true;
	}
}
