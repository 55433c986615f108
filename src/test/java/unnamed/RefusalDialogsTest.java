/*
 * Opens four screens with actions the server refuses and checks that each one shows an alert
 * titled with the server's message that offers only a close choice. assertRefused takes an action
 * by id, sets its subType, sets actionId to 999 and sets its url, then waits for a new alert
 * dialog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RefusalDialogsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /** Opens the stand-in's action id as screen, changed so that the server refuses it, and checks the dialog it shows. */
    private void assertRefused(Class<? extends Activity> screen, String id, int subType, String url, String message) throws Exception {
        // ListScreens.action gives an item for the id; the fields below are then changed so the
        // request is refused.
        ActionItem action = ListScreens.action(id);
        action.subType = subType;
        action.actionId = 999;
        action.url = url;
        // The dialog seen before opening is kept so the wait can tell when a new one appears.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ListScreens.open(screen, action);
        ListScreens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        ShadowAlertDialog refusal = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The screen's simple name labels a failing check.
        assertEquals(screen.getSimpleName(), message, refusal.getTitle().toString());
        // The items must be exactly the close string, which means one choice.
        assertEquals("[" + ctx.getString(R.string.close) + "]", Arrays.toString(refusal.getItems()));
    }

    @Test
    public void aRefusedLoadShowsTheServersMessageOverItsChoices() throws Exception {
        // For id "106", subType 6 opens the list and subType 4 the full list; the two detail
        // screens use the url "nope", and the server answers them with "No such page." instead.
        assertRefused(CListActivity.class, "106", 6, "", "No such list.");
        assertRefused(CListFullActivity.class, "106", 4, "", "No such list.");
        assertRefused(CommodityDetailPageActivity.class, "202", 2, "nope", "No such page.");
        assertRefused(PersonDetailPageActivity.class, "204", 301, "nope", "No such page.");
    }
}
