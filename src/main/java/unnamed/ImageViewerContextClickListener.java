/*
 * Dialog button listener that opens ImageViewerActivity with the "SourceID" extra, like
 * ImageViewerClickListener but starting from a plain Context.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

public final class ImageViewerContextClickListener implements android.content.DialogInterface.OnClickListener {
    private Context context;
    private String sourceId;

    public ImageViewerContextClickListener(Context context1, String sourceid) {
        context = context1;
        sourceId = sourceid;
    }

    public final void onClick(DialogInterface dialoginterface, int i) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("SourceID", sourceId);
        // The intent carries no FLAG_ACTIVITY_NEW_TASK, so this works when the context is an
        // Activity; Android rejects such a start from most non-Activity contexts.
        context.startActivity(intent);
    }
}
