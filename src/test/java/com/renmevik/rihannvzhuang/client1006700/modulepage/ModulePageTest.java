/*
 * Checks ModulePageActivity on pages from the ApiServer. Dyna page 1 is built from native module
 * views, and page 2 goes to the web view. The Home channel's page, reached from main, has a
 * channel navigation and a search module. The two carousels step their galleries on the main
 * thread. Helpers open a page and wait for it, walk a view tree, or find a module among the page
 * layout's children.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.MainStartTest;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;
import com.renmevik.rihannvzhuang.client1006700.main;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import stubserver.ApiServer;
import unnamed.ActionItem;
import unnamed.ContentItem;
import unnamed.ModuleItem;

@RunWith(RobolectricTestRunner.class)
public class ModulePageTest {
	/** Opens the module page that an action with this DynaID opens, once its page has come. */
	private static ModulePageActivity open(int dynaId) throws Exception {
		ApiServer.start();
		ActionItem action = new ActionItem();
		action.dynaId = dynaId;
		ModulePageActivity page = ListScreens.open(ModulePageActivity.class, action);
		// Waits both for the page data and for the progress dialog to close, so the modules are
		// built before the test looks.
		ListScreens.waitFor(() -> page.modulePage != null && !page.progressDialog.isShowing());
		return page;
	}

	private static void kinds(View view, Set<String> found) {
		// Drops a trailing "Module", so SearchModule becomes "Search", to compare with the page
		// data's kind names. Layout views are added too, but only membership is checked.
		found.add(view.getClass().getSimpleName().replaceFirst("Module$", ""));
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
			// The kind is the failure message, so a missing kind is named.
			assertTrue(modules.getJSONObject(i).getString("kind"), found.contains(modules.getJSONObject(i).getString("kind")));
		}
	}

	@Test
	public void anHtmlPageGoesToTheWebView() throws Exception {
		ModulePageActivity page = open(2);
		assertEquals(View.VISIBLE, page.webView.getVisibility());
		assertEquals(View.GONE, page.scrollView.getVisibility());
		// An HTML page leaves the module layout empty.
		assertEquals(0, page.modulePageLayout.getChildCount());
	}

	/** From the app's start: the Home page channel's module page, once its page has come. */
	private static ModulePageActivity openHomePage() throws Exception {
		ApiServer.start();
		main start = MainStartTest.start();
		// The Home channel is the last grid cell.
		int home = start.gridView.getAdapter().getCount() - 1;
		start.gridView.performItemClick(null, home, home);
		ModulePageActivity page = Robolectric.buildActivity(ModulePageActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
		ListScreens.waitFor(() -> page.modulePage != null && !page.progressDialog.isShowing());
		return page;
	}

	/**
	 * Looks only at direct children of modulePageLayout, not nested views. It throws an
	 * AssertionError naming the class if none matches.
	 */
	private static <T extends View> T module(ModulePageActivity page, Class<T> kind) {
		for (int i = 0; i < page.modulePageLayout.getChildCount(); i++) {
			if (kind.isInstance(page.modulePageLayout.getChildAt(i))) {
				return kind.cast(page.modulePageLayout.getChildAt(i));
			}
		}
		throw new AssertionError("no " + kind.getSimpleName());
	}

	/** The channel navigation names each cell under its picture. */
	@Test
	public void theChannelNavigationShowsEachCellsTitle() throws Exception {
		Channelnavigate_HModule nav = module(openHomePage(), Channelnavigate_HModule.class);
		for (int i = 0; i < nav.grid.getAdapter().getCount(); i++) {
			TextView text = (TextView) nav.grid.getAdapter().getView(i, null, nav.grid).findViewById(R.id.text);
			assertEquals(View.VISIBLE, text.getVisibility());
			assertEquals(((ModuleItem) nav.grid.getAdapter().getItem(i)).title, text.getText().toString());
		}
	}

	/** A search with a word lists only the rows whose title holds it. */
	@Test
	public void aSearchListsOnlyTheMatchingRows() throws Exception {
		ModulePageActivity page = openHomePage();
		SearchModule search = module(page, SearchModule.class);
		// The lower-case word is expected to match the title "Post 2".
		search.text.setText("post 2");
		search.button.performClick();
		CListFullActivity list = Robolectric.buildActivity(CListFullActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
		ListScreens.waitFor(() -> !list.loading && list.result != null);
		assertEquals(1, list.listView.getAdapter().getCount());
		assertEquals("Post 2", ((ContentItem) list.listView.getAdapter().getItem(0)).title);
	}

	/** Takes a carousel gallery's place and notes the threads that step or read it. */
	private static class ThreadProbe extends MyGallery {
		/**
		 * A synchronized set and a volatile count, since the gallery could be called from timer
		 * threads while the test thread reads them.
		 */
		final Set<Thread> threads = Collections.synchronizedSet(new HashSet<Thread>());
		volatile int steps;

		ThreadProbe(MyGallery gallery) {
			super(gallery.getContext(), null);
			// Takes over the old gallery's adapter so the steps have items to move through.
			setAdapter(gallery.getAdapter());
			ViewGroup parent = (ViewGroup) gallery.getParent();
			int at = parent.indexOfChild(gallery);
			parent.removeView(gallery);
			// The probe goes in at the same index with the same layout params, in the old
			// gallery's place.
			parent.addView(this, at, gallery.getLayoutParams());
		}

		@Override
		public void scrollNext() {
			threads.add(Thread.currentThread());
			steps++;
			super.scrollNext();
		}

		@Override
		public void scrollPrevious() {
			threads.add(Thread.currentThread());
			steps++;
			super.scrollPrevious();
		}

		@Override
		public int getSelectedItemPosition() {
			threads.add(Thread.currentThread());
			return super.getSelectedItemPosition();
		}
	}

	/** Both carousels' timers only wait: each turn steps and reads the gallery on the main thread. */
	@Test
	public void theCarouselsTurnOnTheMainThread() throws Exception {
		ModulePageActivity page = open(1);
		CarouselsAutoModule auto = module(page, CarouselsAutoModule.class);
		SingleCarousels_DotModule dot = module(page, SingleCarousels_DotModule.class);
		ThreadProbe autoProbe = new ThreadProbe(auto.gallery);
		ThreadProbe dotProbe = new ThreadProbe(dot.gallery);
		// Pointing the modules' fields at the probes makes their timers act on the probes.
		auto.gallery = autoProbe;
		dot.gallery = dotProbe;
		// Waits until each carousel has stepped at least once.
		ListScreens.waitFor(() -> autoProbe.steps > 0 && dotProbe.steps > 0);
		// The set of threads must be exactly the main looper's thread.
		assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<Thread>(autoProbe.threads));
		assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), new HashSet<Thread>(dotProbe.threads));
	}
}
