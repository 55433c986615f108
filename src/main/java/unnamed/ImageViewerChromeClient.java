/*
 * Feeds the page's loading progress into the activity's progress indicator.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewerChromeClient extends WebChromeClient {

    private ImageViewerActivity activity;

    public ImageViewerChromeClient(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final void onProgressChanged(WebView view, int newProgress) {
        // WebView reports progress from 0 to 100, while Activity.setProgress expects 0 to 10000,
        // so 45 becomes 4500.
        this.activity.setProgress(newProgress * 100);
    }
}
