/*
 * Tests the background check for new items. The settings are written first, then a logged-in start
 * launches CheckNewService. Creating that service schedules a repeating alarm, and sending the
 * alarm's operation leads to one notification that opens AlarmAlert. Another test shows that
 * CheckAlarmReceiver does nothing when the current hour is outside the configured window. The last
 * test clicks AlarmAlert's dialog through to the main screen. The ApiServer is started before each
 * test and stopped after it.
 */
package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences settings;

    @Before
    public void setUp() throws Exception {
        // The alarm's check queries this server, so it has to be running before any scenario sends
        // the alarm.
        ApiServer.start();
        settings = app.getSharedPreferences(CheckAlarmReceiver.SETTINGS, 0);
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aLoggedInStartStartsTheCheckWhoseAlarmNotifiesTheNewestItem() throws Exception {
        // An interval of "15" minutes comes back as 15 * 60000 = 900000 ms on the scheduled alarm.
        // Hours 0 to 23 cover the whole day, so the check is not skipped whatever hour the test
        // runs at.
        settings.edit().putString("interval", "15").putString("starttime", "0").putString("endtime", "23").commit();
        // A stored "loginstr" under the "login" preferences is what makes this start a logged-in
        // one.
        app.getSharedPreferences("login", 0).edit().putString("loginstr", "user1").commit();
        MainStartTest.start();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CheckNewService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run a started service by itself. Creating it from the captured
        // intent is what schedules the alarm read next.
        Robolectric.buildService(CheckNewService.class, service).create();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(15 * 60000L, alarm.interval);
        // Sending the PendingIntent runs the check, and its result arrives asynchronously. waitFor
        // therefore polls until a notification is posted.
        alarm.operation.send();
        ListScreens.waitFor(() -> !shadowOf(notifications()).getAllNotifications().isEmpty());
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        Notification notification = shadowOf(notifications()).getNotification(1);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AlarmAlert.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getLongExtra("NewLastID", 0) > 0);
        // The id handed to AlarmAlert must also be saved as "lastID" in the settings, as a string.
        assertEquals(String.valueOf(open.getLongExtra("NewLastID", 0)), settings.getString("lastID", ""));
        assertEquals(1, open.getIntExtra("ZhuiType", 0));
        assertTrue(open.getIntExtra("ZhuiID", 0) > 0);
    }

    @Test
    public void noCheckOutsideTheSetHours() {
        // The chosen hour is always twelve hours from the current one. At 14:00 it gives (14 + 12)
        // % 24 = 2, so a window of start 2 and end 2 excludes the present hour.
        String away = String.valueOf((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24);
        settings.edit().putString("starttime", away).putString("endtime", away).commit();
        CheckAlarmReceiver receiver = new CheckAlarmReceiver();
        receiver.onReceive(app, new Intent(app, CheckAlarmReceiver.class));
        // A notificationManager that is still null shows the receiver returned before it reached
        // the notification step.
        assertNull(receiver.notificationManager);
    }

    @Test
    public void theAlertOpensTheStartScreenWithTheItem() {
        Intent intent = new Intent(app, AlarmAlert.class).putExtra("NewContent", "Photo grid 6")
                .putExtra("ZhuiType", 1).putExtra("ZhuiID", 111).putExtra("NewLastID", 11106L);
        // setup() runs the activity through create, start and resume, which is where the dialog
        // gets shown.
        AlarmAlert alert = Robolectric.buildActivity(AlarmAlert.class, intent).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Photo grid 6", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click posts its work to the main looper, so the looper is idled before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(alert).getNextStartedActivity();
        assertEquals(main.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("ZhuiType", 0));
        assertEquals(111, started.getIntExtra("ZhuiID", 0));
        assertTrue(alert.isFinishing());
    }
}
