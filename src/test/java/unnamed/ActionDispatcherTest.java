/*
 * Checks which screen or outside intent ActionDispatcher.createIntent builds for an action's type
 * and subType, and which extras it attaches. Every case goes through action, which fills the same
 * fixed ids, and through intent, which also checks the target class, so expected values such as 7,
 * 70 and "700" all trace back to that one builder. Type 1 leads to the list screen, with the
 * subType choosing its variant, while types 100 and 101 build intents that leave the app and carry
 * no app extras.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
	/**
	 * Robolectric's application context; the map-list case wraps it in SettingsContext to change
	 * one setting.
	 */
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Gives every case the same zid 7, actionId 70, url "700" and param "&A=1", so only type and
	 * subType vary.
	 */
	private static ActionItem action(int type, int subType) {
		ActionItem action = new ActionItem();
		action.type = type;
		action.subType = subType;
		action.zid = 7;
		action.actionId = 70;
		action.url = "700";
		action.param = "&A=1";
		return action;
	}

	private Intent intent(int type, int subType, Class<? extends Activity> screen) {
		// "&Page=2" is the extra parameter string handed to the dispatcher, and the assertion
		// message reads like "1/6", so a failing case names itself.
		Intent intent = ActionDispatcher.createIntent(ctx, action(type, subType), "&Page=2");
		assertEquals(type + "/" + subType, screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void listTypesOpenTheirScreenWithTheActionExtras() {
		Intent list = intent(1, 6, CListActivity.class);
		ActionItem passed = (ActionItem) list.getSerializableExtra("ActionItem");
		// The passed item's param is the action's "&A=1" followed by the extra string, while the
		// ActionParam extra below keeps "&A=1" alone.
		assertEquals("&A=1&Page=2", passed.param);
		assertEquals(7, list.getIntExtra("ZID", 0));
		assertEquals(70, list.getIntExtra("ActionID", 0));
		// SourceID carries the action's url field.
		assertEquals("700", list.getStringExtra("SourceID"));
		assertEquals("&A=1", list.getStringExtra("ActionParam"));

		// SubType 5 adds BIGICON; an unknown subType such as 99 still opens the plain list and is
		// passed on as UIControl.
		assertTrue(intent(1, 5, CListActivity.class).getBooleanExtra("BIGICON", false));
		assertEquals(99, intent(1, 99, CListActivity.class).getIntExtra("UIControl", 0));
		// With showMap "0" the map list is the plain list.
		Intent plain = ActionDispatcher.createIntent(new SettingsContext(ctx).set(R.string.showMap, "0"), action(1, 10), "");
		assertEquals(CListActivity.class.getName(), plain.getComponent().getClassName());
		assertEquals(10, plain.getIntExtra("UIControl", 0));
	}

	@Test
	public void outsideIntentsGetNoAppExtras() {
		ActionItem phone = action(100, 0);
		Intent dial = ActionDispatcher.createIntent(ctx, phone, "");
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The dial intent's data is "tel:" followed by the url, here "tel:700".
		assertEquals("tel:700", dial.getDataString());
		assertNull(dial.getExtras());
		ActionItem link = action(101, 0);
		link.url = "http://example.org/";
		Intent view = ActionDispatcher.createIntent(ctx, link, "");
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertFalse(view.hasExtra("ActionItem"));
	}
}
