/*
 * Closes the media player screen when its back button is clicked.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.MediaPlayerActivity;

public final class MediaBackListener implements View.OnClickListener {

    private MediaPlayerActivity activity;

    public MediaBackListener(MediaPlayerActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
