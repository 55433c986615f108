/*
 * Rebuilds the notification's data from the intent extras into a TuisongInfo and shows it in a
 * dialog. The confirm button hands that info to AlarmOpenListener, and the close button goes to
 * AlarmDismissListener.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import unnamed.AlarmDismissListener;
import unnamed.AlarmOpenListener;
import unnamed.TuisongInfo;

/** Opened from the new-content notification: shows the new content and offers to open it or to dismiss it. */
public class AlarmAlert extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        TuisongInfo info = new TuisongInfo();
        info.scId = extras.getInt("SCID");
        info.softId = extras.getInt("SoftID");
        info.newLastId = extras.getLong("NewLastID");
        info.newContent = extras.getString("NewContent");
        info.zhuiType = extras.getInt("ZhuiType");
        info.zhuiId = extras.getInt("ZhuiID");
        // The dialog can't be canceled, so the back key or an outside touch won't dismiss it; one
        // of the two buttons must be chosen.
        new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32)
                .setTitle(getString(R.string.new_) + getString(R.string.app_name) + getString(R.string.message))
                .setMessage(info.newContent)
                .setPositiveButton(R.string.ensure, new AlarmOpenListener(this, info))
                .setNegativeButton(R.string.close, new AlarmDismissListener(this))
                .setCancelable(false).show();
    }
}
