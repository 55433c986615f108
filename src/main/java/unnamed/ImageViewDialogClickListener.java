/*
 * Moves from the image dialog to the full image viewer. It passes the dialog's source id as the
 * "SourceID" extra and starts the viewer, then finishes the dialog so that going back does not
 * return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;
import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewDialogClickListener implements View.OnClickListener {

    private ImageViewDialogActivity activity;

    public ImageViewDialogClickListener(ImageViewDialogActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", ImageViewDialogActivity.getSourceId(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
