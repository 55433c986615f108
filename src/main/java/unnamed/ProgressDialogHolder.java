package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The context of a payment-client check and the progress dialog shown while its installer downloads.
 */
final class ProgressDialogHolder {
    final Context context;
    /**
     * Starts null; the constructor sets only the context.
     */
    ProgressDialog progressDialog;

    ProgressDialogHolder(Context context) {
        this.context = context;
    }
}
