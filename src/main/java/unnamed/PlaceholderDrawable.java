package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * The image shown while a download runs; it remembers the download so a later request for the same
 * view can find and cancel it.
 */
final class PlaceholderDrawable extends BitmapDrawable {
    /**
     * Weak, so the drawable does not keep a download alive; getTask then returns null.
     */
    private final WeakReference<DownloadTask> taskRef;

    PlaceholderDrawable(Bitmap bitmap, DownloadTask task) {
        // With null Resources the bitmap is drawn at its own density, without scaling to the
        // display.
        super(null, bitmap);
        taskRef = new WeakReference<DownloadTask>(task);
    }

    DownloadTask getTask() {
        return taskRef.get();
    }
}
