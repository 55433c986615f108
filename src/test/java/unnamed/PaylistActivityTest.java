/*
 * Drives the payment list screen for action "403" through AlixPayClient, whose answer a test can
 * set, and checks the message or toast each outcome gives. open can install a package under the
 * client's name through the shadow PackageManager, choose clicks the row of one payment way, and
 * awaitMessage polls for the alert the screen shows. The After method restores the answer given
 * for an empty order, so one test's answer does not leak into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import com.alipay.android.app.AlixPayClient;
import com.renmevik.rihannvzhuang.client1006700.ListScreens;
import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class PaylistActivityTest {
    /**
     * The client's answer to an empty order, saved once so it can be restored.
     */
    private static final String UNPAID = AlixPayClient.pay("");
    private final Context ctx = RuntimeEnvironment.getApplication();

    @After
    public void unpaidAgain() {
        AlixPayClient.setAnswer(UNPAID);
    }

    private PaylistActivity open(boolean clientInstalled) throws Exception {
        if (clientInstalled) {
            PackageInfo client = new PackageInfo();
            client.packageName = "com.alipay.android.app";
            // Only a PackageInfo with this package name is registered, so the client counts as
            // installed.
            shadowOf(ctx.getPackageManager()).installPackage(client);
        }
        return ListScreens.open(PaylistActivity.class, ListScreens.action("403"));
    }

    private static void choose(PaylistActivity page, int way) {
        // The ListView of payment ways is the first child of mainview.
        ListView list = (ListView) page.mainview.getChildAt(0);
        // Builds the row at position way and clicks it directly, without the list ever being laid
        // out.
        list.getAdapter().getView(way, null, list).performClick();
    }

    /** Waits for a dialog with message, as the app shows it last. */
    private static void awaitMessage(String message) throws InterruptedException {
        ListScreens.waitFor(() -> {
            Dialog dialog = ShadowAlertDialog.getLatestDialog();
            // Only the latest dialog is checked, and it counts only if it is an AlertDialog whose
            // message equals the text.
            return dialog instanceof android.app.AlertDialog
                    && message.equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()));
        });
    }

    @Test
    public void theStandInClientLeavesTheOrderUnpaidAndTheScreenOpen() throws Exception {
        PaylistActivity page = open(true);
        choose(page, 0);
        // With the restored answer the payment stays unpaid: the 6001 error text shows and the
        // screen does not finish.
        awaitMessage(ctx.getString(R.string.alpay_error_6001));
        assertFalse(page.isFinishing());
    }

    @Test
    public void anAnswerWithABadSignatureSaysSo() throws Exception {
        // Status 9000 with a signature that does not verify, so the screen reports the failed
        // check instead of closing.
        AlixPayClient.setAnswer("resultStatus={9000};memo={};result={out_trade_no=\"order-1001\"&sign_type=\"RSA\"&sign=\"AAAA\"}");
        PaylistActivity page = open(true);
        choose(page, 0);
        awaitMessage(ctx.getString(R.string.check_sign_failed));
        assertFalse(page.isFinishing());
    }

    @Test
    public void withoutTheClientItsInstallerIsDownloadedAndOffered() throws Exception {
        PaylistActivity page = open(false);
        choose(page, 0);
        awaitMessage(ctx.getString(R.string.confirm_install));
        // Without the client, the installer is saved as temp.apk in the cache directory before the
        // install prompt shows.
        assertTrue(new File(ctx.getCacheDir(), "temp.apk").length() > 0);
    }

    @Test
    public void aFailedOrderRequestSaysSo() throws Exception {
        PaylistActivity page = open(true);
        // Stopping the server before the choice makes the order request fail, which shows
        // warnstring4 as a toast; the server is restarted for later tests.
        ApiServer.stop();
        choose(page, 0);
        ListScreens.waitFor(() -> ctx.getString(R.string.warnstring4).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        ApiServer.start();
    }

    @Test
    public void theSecondWayOnlyAsksToWait() throws Exception {
        PaylistActivity page = open(true);
        choose(page, 1);
        // The second way's toast appears at once, so no wait is needed.
        assertEquals(ctx.getString(R.string.wait), ShadowToast.getTextOfLatestToast());
    }
}
