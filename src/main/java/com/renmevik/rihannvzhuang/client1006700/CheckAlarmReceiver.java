package com.renmevik.rihannvzhuang.client1006700;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Calendar;

import unnamed.CheckNewTask;

/**
 * Woken by CheckNewService's alarm: from the start hour through the end hour of the local settings it runs
 * CheckNewTask, which asks the server for new content and posts the notification.
 */
public class CheckAlarmReceiver extends BroadcastReceiver {
    /** The local settings' preferences file. */
    public static final String SETTINGS = "com.renmevik.rihannvzhuang.client1006700_preferences";
    /** The notification channel of the new-content notices. */
    public static final String CHANNEL = "newcontent";
    /** New items found since a list screen was last built; the list screens reset it. */
    public static int totalNewCount;
    public NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences settings = context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE);
        // The hours are kept as text; a value that isn't a number makes parseInt throw. The
        // defaults are 8 and 22.
        int start = Integer.parseInt(settings.getString("starttime", "8"));
        int end = Integer.parseInt(settings.getString("endtime", "22"));
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // An end before the start spans midnight.
        if (start <= end ? hour < start || hour > end : hour < start && hour > end) {
            return;
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating the channel on every wake only updates an existing one. It must exist before
        // the task posts to it.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.new_) + context.getString(R.string.message), NotificationManager.IMPORTANCE_DEFAULT));
        new CheckNewTask(this, context).start();
    }
}
