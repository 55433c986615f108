package unnamed;

import android.content.Context;

/** One image request that the pool refused, kept by ImageCache to run after the next download ends. */
final class DownloadParams {
    final DownloadTask task;
    final Context context;
    final String url;
    final int width;
    final int height;
    final String autorun;
    final int autowidth;

    /**
     * Every field is final, so the refused request is replayed exactly as first asked, with the
     * same task, URL and size.
     */
    DownloadParams(DownloadTask task, Context context, String url,
            int width, int height, String autorun, int autowidth) {
        this.task = task;
        this.context = context;
        this.url = url;
        this.width = width;
        this.height = height;
        this.autorun = autorun;
        this.autowidth = autowidth;
    }
}
