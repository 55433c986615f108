/*
 * Runs CheckNewTask directly on the test thread against ApiServer and checks how it treats the
 * saved "lastID" and whether it posts a notification. The receiver is built by hand and given the
 * application's NotificationManager, whose shadow then lists what the task posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class CheckNewTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nothingNewKeepsTheIdAndPostsNothing() throws Exception {
        ApiServer.start();
        SharedPreferences settings = app.getSharedPreferences(CheckAlarmReceiver.SETTINGS, 0);
        // A large saved id; with the server's default answer the task finds nothing new, leaves
        // the id as it is and posts nothing.
        settings.edit().putString("lastID", "99999999").commit();
        CheckAlarmReceiver receiver = new CheckAlarmReceiver();
        // The task posts through this field, so the assertions read the shadow of this same
        // manager.
        receiver.notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // run is called on this thread, so the check is finished before the assertions.
        new CheckNewTask(receiver, app).run();
        assertEquals("99999999", settings.getString("lastID", ""));
        assertTrue(shadowOf(receiver.notificationManager).getAllNotifications().isEmpty());
    }

    @Test
    public void newItemsWithoutAnIdStillNotifyAndKeepTheId() throws Exception {
        ApiServer server = ApiServer.start();
        // This route replaces the /content/NewCheck answer with two new items and an empty lastId.
        server.route("/content/NewCheck", (query, s) -> "{\"result\":{\"success\":true},\"newCount\":2,\"lastId\":\"\",\"content\":\"Two new items\"}");
        SharedPreferences settings = app.getSharedPreferences(CheckAlarmReceiver.SETTINGS, 0);
        settings.edit().putString("lastID", "11106").commit();
        CheckAlarmReceiver receiver = new CheckAlarmReceiver();
        receiver.notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // stop sits in finally so the server shuts down even if run throws.
        try {
            new CheckNewTask(receiver, app).run();
        } finally {
            ApiServer.stop();
        }
        // The empty lastId does not overwrite the saved "11106", yet a newCount of 2 still yields
        // one notification.
        assertEquals("11106", settings.getString("lastID", ""));
        assertEquals(1, shadowOf(receiver.notificationManager).getAllNotifications().size());
    }
}
