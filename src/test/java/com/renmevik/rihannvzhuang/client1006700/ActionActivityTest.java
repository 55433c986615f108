package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.Spinner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.ActionDispatcher;
import unnamed.ListEntry;

@RunWith(RobolectricTestRunner.class)
public class ActionActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	ActionActivity activity;

	/** Opens the form of action 301 with ActionDispatcher's intent and waits until it is built. */
	void open() throws Exception {
		Intent intent = ActionDispatcher.createIntent(RuntimeEnvironment.getApplication(), ContentShowActivityTest.action("301"), "");
		activity = Robolectric.buildActivity(ActionActivity.class, intent).setup().get();
		for (int i = 0; i < 100 && !activity.loaded; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(50);
		}
		ShadowLooper.idleMainLooper();
	}

	ListEntry field(int index) {
		return (ListEntry) activity.loadResult.items.get(index);
	}

	/** Presses the form's Send button and returns the message of the answer's dialog. */
	String send() throws Exception {
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		Button send = (Button) ((android.view.ViewGroup) activity.contentLayout.getChildAt(activity.contentLayout.getChildCount() - 1)).getChildAt(0);
		send.performClick();
		return ContentShowActivityTest.nextDialog(before).getMessage().toString();
	}

	@Test
	public void formBuildsItsFieldsAndSelections() throws Exception {
		open();
		assertEquals("Feedback form", activity.titleText.getText().toString());
		assertTrue(field(1).view instanceof EditText);
		assertEquals("Guangdong", ((Spinner) field(4).view).getAdapter().getItem(1));
	}

	@Test
	public void choosingAParentLoadsItsChildren() throws Exception {
		open();
		Spinner province = (Spinner) field(4).view;
		province.getOnItemSelectedListener().onItemSelected(province, null, 1, 1);
		ListAdapter cities = ((Spinner) field(5).view).getAdapter();
		assertEquals(2, cities.getCount());
		assertEquals("Shenzhen", cities.getItem(1));
	}

	@Test
	public void submitShowsTheServersAnswer() throws Exception {
		open();
		assertEquals("Please fill in Name.", send());
		((EditText) field(1).view).setText("Bob");
		((EditText) field(3).view).setText("Nice app");
		assertEquals("Thank you, Bob. Your message was sent.", send());
	}

	@Test
	public void fileBrowserGoesIntoAFolderAndBackUp() throws Exception {
		File inner = folder.newFolder("inner");
		new File(inner, "note.txt").createNewFile();
		FileListActivity browser = Robolectric.buildActivity(FileListActivity.class).setup().get();
		FileListActivity.showFiles(browser, folder.getRoot().getPath(), folder.getRoot().listFiles());
		browser.catalogList.getAdapter().getView(1, null, browser.catalogList).performClick();
		assertEquals(inner.getPath(), FileListActivity.getPaths(browser).get(0));
		assertEquals(new File(inner, "note.txt").getPath(), FileListActivity.getPaths(browser).get(1));
		browser.catalogList.getAdapter().getView(0, null, browser.catalogList).performClick();
		assertEquals(folder.getRoot().getPath(), FileListActivity.getPaths(browser).get(0));
	}
}
