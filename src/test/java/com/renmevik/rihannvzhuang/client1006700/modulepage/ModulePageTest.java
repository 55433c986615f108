package com.renmevik.rihannvzhuang.client1006700.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.renmevik.rihannvzhuang.client1006700.ListScreens;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import stubserver.ApiServer;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	/** Opens the module page that an action with this DynaID opens, once its page has come. */
	private static ModulePageActivity open(int dynaId) throws Exception {
		ApiServer.start();
		ActionItem action = new ActionItem();
		action.dynaId = dynaId;
		ModulePageActivity page = ListScreens.open(ModulePageActivity.class, action);
		ListScreens.waitFor(() -> page.modulePage != null && !page.progressDialog.isShowing());
		return page;
	}

	private static void kinds(View view, Set<String> found) {
		found.add(view.getClass().getSimpleName().replace("ModulePageLayout$", ""));
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			kinds(((ViewGroup) view).getChildAt(i), found);
		}
	}

	@Test
	public void aNativePageBuildsEachOfItsModuleKinds() throws Exception {
		ModulePageActivity page = open(1);
		assertEquals(View.VISIBLE, page.scrollView.getVisibility());
		Set<String> found = new HashSet<String>();
		kinds(page.modulePageLayout, found);
		JSONArray modules = ApiServer.start().data.getJSONObject("dynaPages").getJSONObject("1").getJSONArray("modules");
		for (int i = 0; i < modules.length(); i++) {
			assertTrue(modules.getJSONObject(i).getString("kind"), found.contains(modules.getJSONObject(i).getString("kind")));
		}
	}

	@Test
	public void anHtmlPageGoesToTheWebView() throws Exception {
		ModulePageActivity page = open(2);
		assertEquals(View.VISIBLE, page.webView.getVisibility());
		assertEquals(View.GONE, page.scrollView.getVisibility());
		assertEquals(0, page.modulePageLayout.getChildCount());
	}
}
