package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
	@After
	public void tearDown() {
		ApiServer.stop();
	}

	@Test
	public void listContentReadsAnActionsPagesFromTheServer() throws Exception {
		ApiServer.start();
		Context ctx = RuntimeEnvironment.getApplication();
		ActionItem grid = AppHelper.getActionItem(ctx, true, 101).item;

		ListResult first = AppHelper.getListContent(ctx, grid, 1, 4, true);
		assertTrue(first.status.success);
		assertEquals("Photo grid", first.status.title);
		assertFalse(first.status.lastPage);
		assertEquals(2, first.pageInfo.pageCount);
		assertEquals(4, first.items.size());
		assertEquals("Photo grid 1", first.items.get(0).title);
		assertEquals(2, first.catalogs.size());
		assertEquals("About us", first.status.actions.get(0).name);

		ListResult second = AppHelper.getListContent(ctx, grid, 2, 4, true);
		assertEquals(2, second.pageInfo.page);
		assertTrue(second.status.lastPage);
		assertEquals("Photo grid 5", second.items.get(0).title);

		// A catalog's param narrows the list to its items.
		grid.param = first.catalogs.get(1).param;
		ListResult popular = AppHelper.getListContent(ctx, grid, 1, 4, true);
		assertEquals(3, popular.items.size());
		assertEquals("Photo grid 2", popular.items.get(0).title);
	}
}
