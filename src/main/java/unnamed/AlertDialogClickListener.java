/*
 * Handles a button press on the alert dialog activity according to the dialog's action type. Types
 * 1, 2 and 6 are passed back as the activity's result code, and then the activity finishes. Types
 * 7 and 8 bring the main activity back to the top of the task, and 8 also asks it to reload; both
 * return without finishing. Any other type, or no type at all, only finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmevik.rihannvzhuang.client1006700.component.AlertDialogActivity;
import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 提示框按钮点击事件监听器
 */
public final class AlertDialogClickListener implements DialogInterface.OnClickListener {
    /** 警告对话框 */
    private AlertDialogActivity activity;

    /**
     * 构造
     * @param activity 警告对话框
     */
    public AlertDialogClickListener(final AlertDialogActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(
     * android.content.DialogInterface, int)
     */
    @Override
    public final void onClick(final DialogInterface dialog,
            final int which) {
        // With no action type there is nothing to report, so the else branch only closes the
        // dialog activity.
        if (AlertDialogActivity.hasActionType(this.activity)) {
            switch (AlertDialogActivity.getActionType(this.activity)) {
                case 1: {
                    // The result code equals the action type, so the caller can tell which action
                    // was chosen: type 2 gives result 2.
                    this.activity.setResult(1);
                    break;
                }
                case 2: {
                    this.activity.setResult(2);
                    break;
                }
                case 6: {
                    this.activity.setResult(6);
                    break;
                }
                case 7: {
                    Intent intent = new Intent(this.activity, main.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing main activity and
                    // removes the activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    this.activity.startActivity(intent);
                    // Returning here skips the finish() call below; the clear-top flag already
                    // removes activities stacked above main.
                    return;
                }
                case 8: {
                    Intent intent = new Intent(this.activity, main.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The RELOAD extra set to true is the only difference from type 7.
                    intent.putExtra("RELOAD", true);
                    this.activity.startActivity(intent);
                    return;
                }
                default: {
                    break;
                }
            }

            this.activity.finish();
        } else {
            this.activity.finish();
        }
    }
}
