package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Fetches an image in the background and makes it the view's background; a failed fetch leaves the
 * background as it was.
 */
public final class ImageLoadTask extends BackgroundTask {
    private final Context context;
    private final View view;
    private final String url;

    /**
     * The task holds the context and the view until it finishes.
     */
    public ImageLoadTask(Context context, View view, String url) {
        this.context = context;
        this.view = view;
        this.url = url;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            return HttpClient.fetchBitmap(context, url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object bitmap) {
        if (bitmap != null) {
            view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) bitmap));
        }
    }
}
