package com.renmevik.rihannvzhuang.client1006700.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.renmevik.rihannvzhuang.client1006700.R;

import unnamed.AlertDialogClickListener;

/**
 * Shows the answer of a server action (extras ReturnCode: the message, UIControl: what to do next)
 * as a dialog; its button (AlertDialogClickListener) acts on UIControl and finishes.
 */
public class AlertDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancelable, so Back cannot close the dialog; it closes only through its button,
        // which handles UIControl.
        new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
                .setMessage(getIntent().getStringExtra("ReturnCode"))
                .setCancelable(false)
                .setPositiveButton(R.string.ensure, new AlertDialogClickListener(this)).show();
    }

    public static boolean hasActionType(AlertDialogActivity activity) {
        return activity.getIntent().hasExtra("UIControl");
    }

    public static int getActionType(AlertDialogActivity activity) {
        // This is 0 when the extra is missing, so hasActionType is the only way to tell a missing
        // action from a sent 0.
        return activity.getIntent().getIntExtra("UIControl", 0);
    }
}
