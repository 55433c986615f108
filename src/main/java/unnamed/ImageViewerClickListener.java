/*
 * Dialog button listener that opens ImageViewerActivity with the stored source id in the
 * "SourceID" extra; the dialog and button index are ignored, so any button it is attached to
 * behaves the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewerClickListener implements android.content.DialogInterface.OnClickListener {
    private Activity activity;
    private String sourceId;

    public ImageViewerClickListener(Activity activity, String sourceid) {
        this.activity = activity;
        sourceId = sourceid;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("SourceID", sourceId);
        activity.startActivity(intent);
    }
}
