package com.renmevik.rihannvzhuang.client1006700;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;
import unnamed.ActionDispatcher;
import unnamed.ActionItem;

/** Opens the list screens as the app does, with the intent that ActionDispatcher gives for a stand-in action. */
public final class ListScreens {
    private ListScreens() {
    }

    public static ActionItem action(String id) throws Exception {
        // Throws a JSONException when the server data has no action with this id.
        return new ActionItem(ApiServer.start().data.getJSONObject("actions").getJSONObject(id));
    }

    public static <T extends Activity> T open(Class<T> screen, ActionItem action) {
        Intent intent = ActionDispatcher.createIntent(RuntimeEnvironment.getApplication(), action, "");
        // Fails when the dispatcher routes the action to a screen other than the one asked for, so
        // a screen is never built from another screen's intent.
        assertTrue(screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main thread's work until the condition holds (background loads take their time), for about ten seconds at most. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make about ten seconds. The condition is checked before each round,
        // so a condition that already holds costs no wait.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // One more idle lets the last round's posted work run before the final check.
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }
}
