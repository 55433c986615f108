/*
 * Stand-in for the NdAnalytics usage-statistics SDK, which cannot be had here: the app opens and
 * closes an analytics session per screen (AnalyticsType "1"); this stand-in only counts open sessions.
 */
package com.nd.analytics;

import android.content.Context;

public final class NdAnalytics {
    public static int openSessions;

    public static void onStartSession(Context context) {
        openSessions++;
    }

    public static void onStopSession(Context context) {
        openSessions--;
    }
}
