/*
 * Tests ContentShowActivity, which turns a content page from the ApiServer into HTML loaded into a
 * WebView. open() starts the screen for action "205". html() waits until a new load record reaches
 * the web view, so each test compares pages by the identity of ShadowWebView's last record. The
 * tests cover inline images and links, the "htmlshow" preferences for images, night mode and text
 * size, app link schemes handled by the WebViewClient, page history with back, the server's error
 * dialog, and the JavaScript alert bridge.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.JsResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.NightModeToggleListener;
import unnamed.TextSizeMenuListener;

@RunWith(RobolectricTestRunner.class)
public class ContentShowActivityTest {
	/**
	 * Set by open() or directly by a test, and read by html().
	 */
	ContentShowActivity activity;

	/** Idles the main looper until the next activity is started. */
	static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
		// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity then returns
		// that same intent.
		ListScreens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Opens the content page (action 205) with ActionDispatcher's intent and returns its HTML. */
	String open() throws Exception {
		activity = ListScreens.open(ContentShowActivity.class, ListScreens.action("205"));
		return html(null);
	}

	/** Waits for HTML other than the one given to reach the web view; returns it with spaces as spaces. */
	String html(ShadowWebView.LoadDataWithBaseURL before) throws InterruptedException {
		ShadowWebView view = shadowOf(activity.webView);
		// The record is compared by reference. Any new load passes the check even when its HTML
		// matches the old one, and a null before accepts the first load.
		ListScreens.waitFor(() -> view.getLastLoadDataWithBaseURL() != before && !activity.isLoading);
		// Non-breaking space entities are turned into plain spaces, so the assertions can use
		// ordinary sentences.
		return view.getLastLoadDataWithBaseURL().data.replace("&nbsp;", " ");
	}

	@Test
	public void pageShowsTheServersElements() throws Exception {
		String html = open();
		assertTrue(html, html.contains("Read about this app below."));
		// Inline images go through ImageShow.ashx with a width limit. Media links use the "img:"
		// and "video:" schemes so that the activity can intercept them.
		assertTrue(html, html.contains("<img src=\"http://localhost:18080/utility/ImageShow.ashx?LimitWidth="));
		assertTrue(html, html.contains("href=\"img:http://localhost:18080/img/photo.png\""));
		assertTrue(html, html.contains("href=\"video:http://localhost:18080/media/clip.wav\""));
		assertEquals("A day out", activity.titleText.getText().toString());
	}

	@Test
	public void imagesOffLeavesOnlyLinks() throws Exception {
		// ShowImg 0 has to be stored before open(), since the HTML is built during the first load.
		// The "img:" link stays while the inline image goes.
		RuntimeEnvironment.getApplication().getSharedPreferences("htmlshow", 0).edit().putInt("ShowImg", 0).commit();
		String html = open();
		assertFalse(html, html.contains("<img"));
		assertTrue(html, html.contains("href=\"img:http://localhost:18080/img/photo.png\""));
	}

	@Test
	public void nightModeAndTextSizeApply() throws Exception {
		open();
		ShadowWebView.LoadDataWithBaseURL day = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
		// Toggling night mode stores NightMode and rebuilds the page. html(day) waits for that new
		// load before the black background is checked.
		new NightModeToggleListener(activity).onMenuItemClick(new RoboMenuItem());
		assertTrue(activity.getSharedPreferences("htmlshow", 0).getBoolean("NightMode", false));
		assertTrue(html(day).contains("background-color:#000000"));

		new TextSizeMenuListener(activity).onMenuItemClick(new RoboMenuItem());
		// The third entry of the text size dialog stores TextAppearance_Large and sets the web
		// view's text zoom to 150.
		shadowOf((AlertDialog) activity.activeDialog).clickOnItem(2);
		assertEquals(android.R.style.TextAppearance_Large, activity.getSharedPreferences("htmlshow", 0).getInt("txtSize", 0));
		assertEquals(150, activity.webView.getSettings().getTextZoom());
	}

	@Test
	public void appLinksDispatch() throws Exception {
		open();
		android.webkit.WebViewClient client = shadowOf(activity.webView).getWebViewClient();
		// "actionitems:3" is consumed, so the method returns true, and starts
		// ContentActivityGroup.
		assertTrue(client.shouldOverrideUrlLoading(activity.webView, "actionitems:3"));
		assertEquals(ContentActivityGroup.class.getName(), nextStarted(activity).getComponent().getClassName());
		// action:1 is the page's first menu action (0 is the reload row put before them).
		client.shouldOverrideUrlLoading(activity.webView, "action:1");
		assertEquals(WebActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
	}

	@Test
	public void linksAddToTheHistoryAndBackStepsThrough() throws Exception {
		open();
		ShadowWebView.LoadDataWithBaseURL first = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
		// "link:201" loads a second page and pushes it onto history, making two entries. Back pops
		// to the first page, and back again with one entry left finishes the activity.
		shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, "link:201");
		assertTrue(html(first).contains("We make this app."));
		ShadowWebView.LoadDataWithBaseURL linked = shadowOf(activity.webView).getLastLoadDataWithBaseURL();
		assertEquals(2, activity.history.size());
		activity.findViewById(R.id.back).performClick();
		assertTrue(html(linked).contains("Read about this app below."));
		assertEquals(1, activity.history.size());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void failedLoadShowsTheServersReason() throws Exception {
		ActionItem missing = ListScreens.action("205");
		// Page "999" does not exist on the server, so the server's reason "No such page." becomes
		// the dialog title.
		missing.url = "999";
		activity = ListScreens.open(ContentShowActivity.class, missing);
		// A ProgressDialog is also an AlertDialog and is shown while loading, so it is skipped
		// until the error dialog appears.
		ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("No such page.", dialog.getTitle().toString());
		assertEquals(activity.getString(R.string.close), dialog.getItems()[dialog.getItems().length - 1].toString());
	}

	@Test
	public void aPageAlertShowsAndItsCloseLetsTheScriptGoOn() throws Exception {
		open();
		boolean[] confirmed = new boolean[1];
		// The JsResult's receiver sets the flag when the result is confirmed.
		JsResult result = new JsResult(done -> confirmed[0] = true);
		assertTrue(shadowOf(activity.webView).getWebChromeClient().onJsAlert(activity.webView, "", "Saved.", result));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Saved.", shadowOf(alert).getMessage().toString());
		// The close button of the alert confirms the result so the page script can go on. Idling
		// the looper runs the click's posted work before the flag is checked.
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(confirmed[0]);
	}
}
