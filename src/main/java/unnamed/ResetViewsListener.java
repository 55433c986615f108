package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Clears the selection and shows content and buttons again; 0 is VISIBLE, 8 is GONE.
 */
public final class ResetViewsListener implements android.view.View.OnClickListener {
    private ActionActivity activity;

    public ResetViewsListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedItem = null;
        this.activity.contentView.setVisibility(0);
        this.activity.buttonBar.setVisibility(0);
        this.activity.detailView.setVisibility(8);
        this.activity.fileArea.setVisibility(8);
    }
}
