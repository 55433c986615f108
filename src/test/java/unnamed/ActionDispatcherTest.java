package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionDispatcherTest {
	private final Context ctx = RuntimeEnvironment.getApplication();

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
		Intent intent = ActionDispatcher.createIntent(ctx, action(type, subType), "&Page=2");
		assertEquals(type + "/" + subType, screen.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void positiveDynaIdOpensTheModulePage() {
		ActionItem action = action(1, 4);
		action.dynaId = 5;
		Intent intent = ActionDispatcher.createIntent(ctx, action, "");
		assertEquals(ModulePageActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(5, intent.getIntExtra("DynaID", 0));
	}

	@Test
	public void eachTypeOpensItsScreenWithTheActionExtras() {
		Intent list = intent(1, 6, CListActivity.class);
		ActionItem passed = (ActionItem) list.getSerializableExtra("ActionItem");
		assertEquals("&A=1&Page=2", passed.param);
		assertEquals(7, list.getIntExtra("ZID", 0));
		assertEquals(70, list.getIntExtra("ActionID", 0));
		assertEquals("700", list.getStringExtra("SourceID"));
		assertEquals("&A=1", list.getStringExtra("ActionParam"));

		intent(1, 1, CListGridActivity.class);
		intent(1, 2, CListGalleryActivity.class);
		intent(1, 3, CListGridImgTxtActivity.class);
		intent(1, 4, CListFullActivity.class);
		assertTrue(intent(1, 5, CListActivity.class).getBooleanExtra("BIGICON", false));
		assertEquals(99, intent(1, 99, CListActivity.class).getIntExtra("UIControl", 0));
		intent(1, 11, CShakeActivity.class);
		intent(2, 0, ContentShowActivity.class);
		intent(2, 2, CommodityDetailPageActivity.class);
		intent(2, 3, WeiboDetailPageActivity.class);
		intent(2, 301, PersonDetailPageActivity.class);
		intent(3, 0, ActionActivity.class);
		intent(11, 0, ImageViewerActivity.class);
		intent(15, 0, PaylistActivity.class);
	}

	@Test
	public void mapListFollowsTheShowMapSetting() {
		assertEquals(10, intent(1, 10, CListActivity.class).getIntExtra("UIControl", 0));
		Intent map = ActionDispatcher.createIntent(new SettingsContext(ctx).set(R.string.showMap, "1"), action(1, 10), "");
		assertEquals(CListMapActivity.class.getName(), map.getComponent().getClassName());
	}

	@Test
	public void webAddressGetsTheSavedUserName() {
		ctx.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putString("username", "ann").commit();
		ActionItem web = action(10, 0);
		web.url = "http://localhost:18080/web/home.html?user={0}";
		Intent intent = ActionDispatcher.createIntent(ctx, web, "");
		assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://localhost:18080/web/home.html?user=ann", intent.getStringExtra("SourceID"));
	}

	@Test
	public void outsideIntentsGetNoAppExtras() {
		ActionItem phone = action(100, 0);
		Intent dial = ActionDispatcher.createIntent(ctx, phone, "");
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:700", dial.getDataString());
		assertNull(dial.getExtras());
		ActionItem link = action(101, 0);
		link.url = "http://example.org/";
		Intent view = ActionDispatcher.createIntent(ctx, link, "");
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertFalse(view.hasExtra("ActionItem"));
	}
}
