/*
 * Handles the exit button: it sets the main activity's result to OK, asks MyApplication.instance
 * to finish all activities, then ends the process with System.exit(0).
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 退出按钮事件监听器
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    /** 主Activity */
    private main activity;

    /**
     * 构造
     * @param activity 主Activity
     */
    public ExitClickListener(final main activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnClickListener#onClick(
     * android.content.DialogInterface, int)
     */
    @Override
    public final void onClick(final DialogInterface dialog,
            final int which) {
        // 返回结果
        this.activity.setResult(Activity.RESULT_OK);
        // finishAll runs first so activities get their finish call before System.exit stops the
        // process; nothing after exit executes.
        MyApplication.instance.finishAll();
        System.exit(0);
    }
}
