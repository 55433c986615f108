package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Drops the selected file and swaps the file view for the list.
 */
public final class ActionFormFileCancelListener implements android.view.View.OnClickListener {
    private ActionActivity activity;

    public ActionFormFileCancelListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Null means no file is chosen; the two views below return to that state.
        this.activity.selectedFile = null;
        this.activity.fileButton.setVisibility(View.VISIBLE);
        // GONE frees its layout space.
        this.activity.fileView.setVisibility(View.GONE);
    }
}
