package cn.zhui.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Vector;

import unnamed.TuisongMessage;

/**
 * Stand-in for the outside push client's service (PushType "socket"), which this build does not have: it starts and
 * stops as a service, opens no connection, and hands each pushed message (the byte[] extra "msg" of a start) to
 * TuisongMessage.
 */
public class TuisongService extends Service {
    /** Messages sent and not yet answered; TuisongMessage drops those an answer names. */
    public static Vector<TuisongMessage> msgQueue = new Vector<TuisongMessage>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("msg")) {
            new TuisongMessage().parseMessage(intent.getByteArrayExtra("msg"));
        }
        return START_STICKY;
    }
}
