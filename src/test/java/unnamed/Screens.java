package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/** Opens a screen as the app does for an action of the stand-in, and waits for its loads. */
final class Screens {
    private Screens() {
    }

    /** The stand-in's action actionId, opened with the Intent that ActionDispatcher gives for it. */
    static <T extends Activity> T open(Context ctx, Class<T> screen, int actionId) throws Exception {
        ApiServer.start();
        ActionItem action = AppHelper.getActionItem(ctx, false, actionId).item;
        ActivityController<T> controller = Robolectric.buildActivity(screen, ActionDispatcher.createIntent(ctx, action, ""));
        return controller.setup().get();
    }

    /** Runs the main looper until done holds (background threads post to it), for at most ten seconds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
