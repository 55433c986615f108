package com.renmevik.rihannvzhuang.client1006700;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ServiceBinder;
import unnamed.ServiceStarter;

/**
 * The background check of PushType "http": sends the push token once (ServiceStarter), then wakes CheckAlarmReceiver
 * at the interval (minutes) of the local settings until it stops.
 */
public class CheckNewService extends Service {
    private PendingIntent alarm;

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The token goes out on its own thread, so onCreate doesn't wait on the network.
        new Thread(new ServiceStarter(this)).start();
        // The setting is in minutes, so "30" gives 1,800,000 ms. Text that isn't a number makes
        // parseInt throw here.
        long interval = 60000L * Integer.parseInt(getSharedPreferences(CheckAlarmReceiver.SETTINGS, MODE_PRIVATE).getString("interval", "30"));
        // The same request code and intent give the same PendingIntent, so the cancel in onDestroy
        // matches this alarm.
        alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, CheckAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + interval, interval, alarm);
    }

    /** The alarm outlives the process; the start screen starts the service again (ServiceStarter needs main's state). */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the process is killed, the system does not create the service again; only the
        // alarm keeps firing.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(alarm);
        super.onDestroy();
    }
}
