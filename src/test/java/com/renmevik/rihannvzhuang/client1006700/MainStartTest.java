/*
 * Starts the app's main activity against the stub ApiServer and checks what startup shows and
 * where it leads. The cases cover the channel grid, the tab group a channel opens, the first-run
 * dialog, the update notice, retry after errors, refetching an icon and a module-built start page.
 * start clears main.loggedIn, builds main and calls settle, which idles the main looper and waits
 * until main reports no content loading. openChannel builds on start by clicking a grid cell and
 * building ContentActivityGroup from the intent that click starts. The SandboxName shadow, enabled
 * by the class's Config, answers a package manager call the tab group's LocalActivityManager
 * makes, and other test classes reuse start, openChannel and SandboxName.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ApplicationPackageManager;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import stubserver.ApiServer;
import unnamed.ActionDispatcher;
import unnamed.ZidInfo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainStartTest.SandboxName.class)
public class MainStartTest {
	/** LocalActivityManager (the tab group) asks the package manager this, which Robolectric does not answer. */
	@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
	public static class SandboxName extends ShadowApplicationPackageManager {
		@Implementation
		protected String getSdkSandboxPackageName() {
			return "com.android.sdksandbox";
		}
	}

	/**
	 * The server for the current test. Tests read its seed lists, and some edit its data before
	 * start so that startup sees the change.
	 */
	private ApiServer server;

	@Before
	public void up() throws Exception {
		server = ApiServer.start();
	}

	@After
	public void down() {
		ApiServer.stop();
	}

	/** Starts main as in a fresh process and lets startup run until it has stopped loading. */
	public static main start() throws Exception {
		// loggedIn is static and survives from test to test in one JVM. Clearing it makes each
		// start behave like a fresh process.
		main.loggedIn = false;
		main activity = Robolectric.buildActivity(main.class).setup().get();
		settle(activity);
		return activity;
	}

	static void settle(main activity) throws Exception {
		// The first idle also runs a pending dialog click, which may start a load.
		shadowOf(Looper.getMainLooper()).idle();
		ListScreens.waitFor(() -> !main.isContentLoading(activity));
	}

	/**
	 * Taps channel position on the start screen and opens the tab group that it starts, then lets the
	 * first tab's load end: its end writes the group's title and menu, even after a tab switch.
	 */
	static ContentActivityGroup openChannel(main start, int position) throws InterruptedException {
		// A click with a null view still reaches the grid's item click listener, with both
		// position and id set to the channel's position.
		start.gridView.performItemClick(null, position, position);
		Intent intent = shadowOf(start).getNextStartedActivity();
		assertEquals(ContentActivityGroup.class.getName(), intent.getComponent().getClassName());
		// LocalActivityManager asks the activity thread's system context, which Robolectric makes only on demand.
		ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getSystemContext");
		ContentActivityGroup group = Robolectric.buildActivity(ContentActivityGroup.class, intent).setup().get();
		Activity first = group.getLocalActivityManager().getCurrentActivity();
		// The first tab may be a list, an image grid or a content page, and each is ready once its
		// result is stored and its loading flag is cleared. Any other first tab type fails the
		// cast to ContentShowActivity.
		ListScreens.waitFor(() -> first instanceof CListActivity ? ((CListActivity) first).loadResult != null && !((CListActivity) first).isLoading
				: first instanceof CListGridActivity ? ((CListGridActivity) first).listResult != null && !((CListGridActivity) first).loading
				: ((ContentShowActivity) first).showContent != null && !((ContentShowActivity) first).isLoading);
		return group;
	}

	/** The dialog by which a fresh install without AutoReg asks to log in or register. */
	private static AlertDialog firstRunDialog(main activity) {
		// Matches by message text, because startup can show several dialogs, such as the update
		// notice, and the latest one need not be the first-run dialog.
		for (Dialog shown : ShadowAlertDialog.getShownDialogs()) {
			if (shadowOf((AlertDialog) shown).getMessage().toString().equals(activity.getString(R.string.FirstStr))) {
				return (AlertDialog) shown;
			}
		}
		throw new AssertionError("no first-run dialog");
	}

	private static String shownText(View view) {
		return ((TextView) view.findViewById(R.id.ItemText)).getText().toString();
	}

	@Test
	public void startupShowsTheChannelsAndTappingOneOpensItsAction() throws Exception {
		main activity = start();
		JSONArray channels = server.list("channels");
		assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
		assertEquals(channels.length(), activity.gridView.getAdapter().getCount());
		// single ends as the index of the last channel with exactly one item. Clicking it starts
		// that item's own screen, not a tab group.
		int single = -1;
		for (int i = 0; i < channels.length(); i++) {
			assertEquals(channels.getJSONObject(i).getString("name"), shownText(activity.gridView.getAdapter().getView(i, null, activity.gridView)));
			single = channels.getJSONObject(i).getJSONArray("items").length() == 1 ? i : single;
		}
		activity.gridView.performItemClick(null, single, single);
		// Builds the expected intent from the same channel's first item with ActionDispatcher.
		// Only the component is compared.
		Intent expected = ActionDispatcher.createIntent(activity, activity.contentPage.zidList.get(single).items.get(0), "");
		assertEquals(expected.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void aChannelWithSeveralActionsOpensTheTabGroupWithOneTabEach() throws Exception {
		ContentActivityGroup group = openChannel(start(), 0);
		ZidInfo channel = (ZidInfo) group.getIntent().getSerializableExtra("zidinfo");
		assertEquals(channel.items.size(), group.tabBar.getChildCount());
		assertEquals(channel.items.get(0).name, group.tabItems[0].label.getText().toString());
		// At first the container holds just the current tab's view.
		assertEquals(1, group.container.getChildCount());
		group.tabItems[1].performClick();
		assertEquals(1, group.currentTab);
		assertEquals(channel.items.get(1).name, ContentActivityGroup.titleText.getText().toString());
	}

	@Test
	public void theFirstRunDialogRegistersAutomatically() throws Exception {
		main activity = start();
		// The negative button picks automatic registration. Success writes the login string and
		// user name to the "login" preferences, and these must match the newest user the server
		// recorded.
		firstRunDialog(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		SharedPreferences login = activity.getSharedPreferences("login", 0);
		ListScreens.waitFor(() -> !login.getString("loginstr", "").isEmpty());
		JSONArray users = server.list("users");
		JSONObject user = users.getJSONObject(users.length() - 1);
		assertEquals(user.getString("loginString"), login.getString("loginstr", ""));
		assertEquals(user.getString("userName"), login.getString("username", ""));
		assertTrue(main.loggedIn);
	}

	@Test
	public void theDailyUpdateNoticeDownloadsTheNewPackage() throws Exception {
		main activity = start();
		AlertDialog notice = null;
		for (Dialog shown : ShadowAlertDialog.getShownDialogs()) {
			// Keeps the last shown dialog titled with the notice string. If none is shown, notice
			// stays null and the next line throws NullPointerException.
			notice = String.valueOf(shadowOf(shown).getTitle()).equals(activity.getString(R.string.notice)) ? (AlertDialog) shown : notice;
		}
		assertEquals(activity.getString(R.string.update), notice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// Update downloads the package to update.apk in the cache directory, after which the
		// install confirmation dialog becomes the latest.
		notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListScreens.waitFor(() -> activity.getString(R.string.confirm_install_hint).equals(
				String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		assertTrue(new File(activity.getCacheDir(), "update.apk").length() > 0);
	}

	@Test
	public void aLoginFromTheFirstRunDialogLoadsTheUsersChannels() throws Exception {
		main activity = start();
		firstRunDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Running the click's posted work makes main start LoginActivity for a result, which the
		// test builds by hand.
		shadowOf(Looper.getMainLooper()).idle();
		Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, asked).setup().get();
		((TextView) login.findViewById(R.id.username)).setText("demo");
		((TextView) login.findViewById(R.id.password)).setText("demo1");
		login.findViewById(R.id.login).performClick();
		ListScreens.waitFor(login::isFinishing);
		// Robolectric does not deliver the result itself, so the test passes the login's result
		// code back to main. main then loads the user's channels, and their count matches the
		// first user's zids.
		shadowOf(activity).receiveResult(asked, shadowOf(login).getResultCode(), null);
		settle(activity);
		assertTrue(main.loggedIn);
		assertEquals(server.list("users").getJSONObject(0).getJSONArray("zids").length(), activity.gridView.getAdapter().getCount());
	}

	@Test
	public void serverDownGivesTheErrorDialogAndRetryLoads() throws Exception {
		// With the server stopped before startup, the first load fails and the splash stays up
		// under an error dialog. Its positive button reloads once the server is back.
		ApiServer.stop();
		main activity = start();
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
		server = ApiServer.start();
		error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle(activity);
		assertEquals(server.list("channels").length(), activity.gridView.getAdapter().getCount());
	}

	@Test
	public void anIconThatFailsOnceIsFetchedAgainOnRetry() throws Exception {
		// As on a device, a body that is not an image decodes to null.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		byte[] png;
		// Reads the real icon bytes from the stub server so the second answer of the local host
		// can replay them.
		try (InputStream in = new URL("http://localhost:" + server.port + "/img/zid1_64x64.png").openStream()) {
			png = in.readAllBytes();
		}
		// An icon host whose first answer is not an image.
		AtomicInteger asked = new AtomicInteger();
		HttpServer icons = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		icons.createContext("/", exchange -> {
			// Only request 0 gets the non-image body, and every later request gets the PNG, so
			// exactly one retry is enough.
			byte[] body = asked.getAndIncrement() == 0 ? "busy".getBytes() : png;
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		icons.start();
		// Points channel 0's icon address at the local host, keeping the stub's name pattern,
		// before start reads the channels.
		server.list("channels").getJSONObject(0).put("iconUrl", "http://127.0.0.1:" + icons.getAddress().getPort() + "/zid1_{0}.png");
		try {
			main activity = start();
			// The failed icon decode leads startup to a dialog whose positive button reads Retry.
			// Clicking it fetches again, and the second answer decodes, so the first grid item
			// gets an image.
			ListScreens.waitFor(() -> activity.getString(R.string.retry).equals(
					ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString()));
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			settle(activity);
			assertNotNull(activity.gridItems.get(0).get("ItemImage"));
		} finally {
			// Stopped in finally so the host releases its port even when an assertion fails.
			icons.stop(0);
		}
	}

	@Test
	public void aModulePageStyleIsBuiltFromItsModules() throws Exception {
		// Puts dynamic page 1 in as the start page's style so startup builds the module layout.
		// The checks are the splash hidden, the content view visible and the module loader holding
		// children.
		server.data.getJSONObject("startPage").put("style", server.data.getJSONObject("dynaPages").getJSONObject("1"));
		main activity = start();
		assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
		assertEquals(View.VISIBLE, main.getContentView(activity).getVisibility());
		assertTrue(main.getModuleLoader(activity).getChildCount() > 0);
	}
}
