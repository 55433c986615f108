/*
 * Reports image page load errors to the user and leaves page completion to the default
 * WebViewClient behaviour.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ImageViewerWebViewClient extends WebViewClient {

    private ImageViewerActivity activity;

    public ImageViewerWebViewClient(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The toast text is the app's error string, a colon and the WebView's description; the
        // error code and the failing URL are not shown.
        Toast.makeText(this.activity, this.activity.getString(R.string.wrong) + ": " + description, Toast.LENGTH_LONG).show();
    }

    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
