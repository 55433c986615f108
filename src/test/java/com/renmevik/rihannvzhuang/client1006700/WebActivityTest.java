/*
 * Covers the web screens. WebActivity is opened from an action, HtmlModeActivity keeps its history
 * and asks before quitting, and main hands the start over to a web screen according to the start
 * page's webModeInfo. A web tab inside ContentActivityGroup keeps the group's title. Tests that
 * start the ApiServer rely on tearDown to stop it.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ContentPage;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
	@After
	public void tearDown() {
		ApiServer.stop();
	}

	@Test
	public void browserOpensTheActionsUrlWithTheUserName() throws Exception {
		// The stored login name is the one the loaded URL must carry as its user parameter.
		RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putString("username", "alice").commit();
		WebActivity activity = ListScreens.open(WebActivity.class, ListScreens.action("401"));
		assertEquals("http://localhost:18080/web/home.html?user=alice", shadowOf(activity.webView).getLastLoadedUrl());

		WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		// false leaves an http page to the web view. true means the activity takes the
		// "actionitems:" link, here by starting ContentActivityGroup.
		assertFalse(client.shouldOverrideUrlLoading(activity.webView, "http://localhost:18080/web/app.html"));
		assertTrue(client.shouldOverrideUrlLoading(activity.webView, "actionitems:3"));
		assertEquals(ContentActivityGroup.class.getName(), ContentShowActivityTest.nextStarted(activity).getComponent().getClassName());

		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void webModeKeepsItsHistoryAndAsksBeforeQuitting() {
		ContentPage.WebModeInfo info = new ContentPage.WebModeInfo();
		info.mode = 1;
		info.path = "http://localhost:18080/web/app.html";
		HtmlModeActivity activity = Robolectric.buildActivity(HtmlModeActivity.class,
				new Intent().putExtra("WebModeInfo", info)).setup().get();
		assertEquals(info.path, shadowOf(activity.webView).getLastLoadedUrl());

		WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		// Three visits give a history of two entries, so one of the three visits is not recorded.
		client.doUpdateVisitedHistory(activity.webView, info.path, false);
		client.doUpdateVisitedHistory(activity.webView, "http://localhost:18080/Jump.aspx?to=1", false);
		client.doUpdateVisitedHistory(activity.webView, "http://localhost:18080/web/home.html", false);
		assertEquals(2, activity.history.size());

		// Back in web mode shows a warnstring5 prompt instead of leaving.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(activity.getString(R.string.warnstring5), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aChannelListInWebModeHandsTheStartOver() throws Exception {
		// Editing startPage changes what the next main built by startedFromMain receives.
		JSONObject page = ApiServer.start().data.getJSONObject("startPage");
		page.put("webModeInfo", new JSONObject().put("mode", 1).put("path", "http://localhost:18080/web/app.html"));
		assertEquals(HtmlModeActivity.class.getName(), startedFromMain().getComponent().getClassName());
		// Mode 2 with a relative path is expected to load from the app's asset www folder.
		page.put("webModeInfo", new JSONObject().put("mode", 2).put("path", "index.html"));
		Intent local = startedFromMain();
		assertEquals(PhoneGap.class.getName(), local.getComponent().getClassName());
		PhoneGap app = Robolectric.buildActivity(PhoneGap.class, local).setup().get();
		assertEquals("file:///android_asset/www/index.html", shadowOf(app.webView).getLastLoadedUrl());
	}

	@Test
	@Config(shadows = MainStartTest.SandboxName.class)
	public void aWebTabKeepsTheGroupsTitleWhileItsPageHasNone() throws Exception {
		ApiServer.start();
		main start = MainStartTest.start();
		// Index 3 is the "More" cell of the start page grid.
		int more = 3;
		assertEquals("More", start.contentPage.zidList.get(more).name);
		start.gridView.performItemClick(null, more, more);
		Intent intent = shadowOf(start).getNextStartedActivity();
		ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getSystemContext");
		ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, intent).setup().get();
		// The group hosts the WebActivity as its current local activity.
		WebActivity web = (WebActivity) group.getLocalActivityManager().getCurrentActivity();
		assertEquals("Web page", ContentActivityGroup.titleText.getText().toString());

		// A device's web view allows CookieSyncManager.getInstance(); Robolectric's asks for this first.
		CookieSyncManager.createInstance(web);
		// A page with no title yet: Robolectric's view gives its url as the title once it has one, a fresh view none.
		shadowOf(web.webView).getWebViewClient().onPageFinished(new WebView(web), web.url);
		// Runs the posted title updates before the title is checked again.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Web page", ContentActivityGroup.titleText.getText().toString());
	}

	/**
	 * Builds a new main on each call, so each call reads the current startPage data, and returns
	 * the first intent it starts.
	 */
	private static Intent startedFromMain() throws Exception {
		return ContentShowActivityTest.nextStarted(Robolectric.buildActivity(main.class).setup().get());
	}
}
