package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;

/**
 * Clears the selection and shows content and buttons again.
 */
public final class ResetViewsListener implements android.view.View.OnClickListener {
    private ActionActivity activity;

    public ResetViewsListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectedItem = null;
        this.activity.contentView.setVisibility(View.VISIBLE);
        this.activity.buttonBar.setVisibility(View.VISIBLE);
        this.activity.detailView.setVisibility(View.GONE);
        this.activity.fileArea.setVisibility(View.GONE);
    }
}
