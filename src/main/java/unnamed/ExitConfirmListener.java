/*
 * Handles the confirm button of an exit dialog. It marks the owner's activity result as OK,
 * finishes every activity the application tracks, and then ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;

final class ExitConfirmListener implements DialogInterface.OnClickListener {

    private HtmlBackHandleTouchListener owner;

    ExitConfirmListener(HtmlBackHandleTouchListener owner) {
        this.owner = owner;
    }

    public final void onClick(DialogInterface dialog, int which) {
        this.owner.activity.setResult(Activity.RESULT_OK);
        MyApplication.instance.finishAll();
        System.exit(0);
    }
}
