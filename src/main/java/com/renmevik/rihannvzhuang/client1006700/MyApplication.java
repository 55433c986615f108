package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

/**
 * The application object: reachable as instance, it keeps the activities that register with it so
 * that an exit can finish them all.
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate, before any activity of the app is created.
     */
    public static MyApplication instance;
    /** When set, list screens show no home button. */
    public static boolean hideHomeButton;
    /** Set when startup hands over to a web mode screen. */
    public static boolean webModeStarted;
    /** Cleared when the map SDK refuses the map key. */
    public boolean mapKeyValid = true;

    private final ArrayList<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        // No duplicate check is made. Nothing is ever removed except by finishAll.
        activities.add(activity);
    }

    /** Finishes every registered activity. */
    public void finishAll() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Cleared only after the loop, so the list is never changed while it is iterated.
        activities.clear();
    }
}
