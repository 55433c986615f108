/*
 * Closes the image viewer when its back button is clicked.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewerBackListener implements View.OnClickListener {

    private ImageViewerActivity activity;

    public ImageViewerBackListener(ImageViewerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
