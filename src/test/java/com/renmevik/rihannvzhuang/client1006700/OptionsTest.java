/*
 * Exercises the options list and the screens it opens against an ApiServer that is started before
 * each test and stopped after it. Rows are built through the list's own adapter and then clicked.
 * Rows 0 and 1 open ZIDManage and LocalSettingsActivity, row 2 checks for an update, row 3 shares
 * and row 5 opens an ActionActivity form. The last test calls LocalSettingsActivity's preference
 * listeners directly and checks the CheckNewService stops and starts they cause.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    /**
     * Kept so a test can edit server.data before it clicks, as the same-version test does.
     */
    private ApiServer server;
    private OptionListActivity options;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start();
        options = Robolectric.buildActivity(OptionListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** The option row at position, built as the list builds it. */
    private View row(int position) {
        // With no view to recycle, the adapter builds a new row on each call, so a click acts
        // through that row's own listener.
        return options.listView.getAdapter().getView(position, null, options.listView);
    }

    /**
     * Waits until the latest AlertDialog is no longer the one passed in, then returns it. Passing
     * null waits for the first dialog of the test.
     */
    private static AlertDialog dialogAfter(AlertDialog before) throws InterruptedException {
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void theListShowsItsRowsAndTheFirstTwoOpenTheirScreens() {
        ListAdapter rows = options.listView.getAdapter();
        // The list has six rows, and row 4 carries the "about" label.
        assertEquals(6, rows.getCount());
        assertEquals(options.getString(R.string.about), ((TextView) row(4).findViewById(R.id.text)).getText().toString());
        row(0).performClick();
        assertEquals(ZIDManage.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
        row(1).performClick();
        assertEquals(LocalSettingsActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndOfferedForInstall() throws Exception {
        // The server's update data offers version 1.1, which the offer dialog's message must name.
        row(2).performClick();
        AlertDialog offer = dialogAfter(null);
        assertTrue(shadowOf(offer).getMessage().toString().contains("1.1"));
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install dialog comes only after the offer is accepted. A non-empty update.apk in the
        // cache shows that the download finished before it.
        AlertDialog install = dialogAfter(offer);
        assertEquals(options.getString(R.string.confirm_install_hint), shadowOf(install).getTitle().toString());
        assertTrue(new File(options.getCacheDir(), "update.apk").length() > 0);
    }

    @Test
    public void theSameVersionSaysItIsTheNewest() throws Exception {
        // Setting newVersion to the app's own softversion makes the check find nothing newer, so a
        // notupdate toast shows instead of the offer.
        server.data.getJSONObject("update").put("newVersion", options.getString(R.string.softversion));
        row(2).performClick();
        ListScreens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(options.getString(R.string.notupdate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheAppsLink() throws Exception {
        row(3).performClick();
        // Peeks so the waiting leaves the intent in place for getNextStartedActivity to take.
        ListScreens.waitFor(() -> shadowOf(options).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(options).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the app link that is built from R.string.SCID.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://app.sharehost.example/m/s"
                + options.getString(R.string.SCID) + ".aspx"));
    }

    /** The last row opens the option form; a mail address saved there shows when it is opened again. */
    @Test
    public void theLastRowOpensTheOptionFormWhichKeepsWhatWasSaved() throws Exception {
        row(5).performClick();
        // Robolectric only records started intents, so the form is built from the recorded intent.
        ActionActivity form = Robolectric.buildActivity(ActionActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        ListScreens.waitFor(() -> form.loaded);
        assertEquals("Options", form.titleText.getText().toString());
        ActionActivityTest.views(form.contentLayout, EditText.class).get(0).setText("ann@example.org");
        ActionActivityTest.button(form, "Save").performClick();
        // A started-for-result activity marks that the save has gone through.
        ListScreens.waitFor(() -> shadowOf(form).peekNextStartedActivityForResult() != null);

        row(5).performClick();
        // A second, separate form showing the saved address proves the value outlived the first
        // form.
        ActionActivity again = Robolectric.buildActivity(ActionActivity.class, shadowOf(options).getNextStartedActivity()).setup().get();
        ListScreens.waitFor(() -> again.loaded);
        assertEquals("ann@example.org", ActionActivityTest.views(again.contentLayout, EditText.class).get(0).getText().toString());
    }

    @Test
    public void notificationSwitchStopsAndStartsTheServiceAndTheIntervalRestartsIt() {
        LocalSettingsActivity settings = Robolectric.buildActivity(LocalSettingsActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Preference push = settings.findPreference("bgnotification");
        // Calls the change listener directly, as a switch toggle would, without a click.
        push.getOnPreferenceChangeListener().onPreferenceChange(push, false);
        assertEquals(CheckNewService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(settings.getString(R.string.turnoff), push.getSummary().toString());
        push.getOnPreferenceChangeListener().onPreferenceChange(push, true);
        assertEquals(CheckNewService.class.getName(), app.getNextStartedService().getComponent().getClassName());

        ListPreference interval = (ListPreference) settings.findPreference("interval");
        interval.getOnPreferenceChangeListener().onPreferenceChange(interval, "60");
        // The value must reach the default preferences file, which is named after the package plus
        // "_preferences".
        assertEquals("60", settings.getSharedPreferences(settings.getPackageName() + "_preferences", 0).getString("interval", ""));
        // "60" is expected to be the third entry, so the summary shows its label.
        assertEquals(settings.entries[2], interval.getSummary().toString());
        // Changing the interval stops and then starts the service again.
        assertEquals(CheckNewService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        assertEquals(CheckNewService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
