/*
 * Resets the picture field of the action form to its empty state when its cancel button is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Drops the taken picture and shows the camera button and its label again.
 */
public final class ActionFormPictureCancelListener implements android.view.View.OnClickListener {
    private ActionActivity activity;

    public ActionFormPictureCancelListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing the path means the activity no longer holds any picture for this field.
        this.activity.picturePath = null;
        this.activity.pictureLabel.setVisibility(View.VISIBLE);
        this.activity.cameraButton.setVisibility(View.VISIBLE);
        // The preview and this cancel button itself are hidden, so only the capture controls stay
        // visible.
        this.activity.pictureView.setVisibility(View.GONE);
        this.activity.pictureCancelButton.setVisibility(View.GONE);
    }
}
