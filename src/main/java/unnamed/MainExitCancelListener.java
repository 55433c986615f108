/*
 * Handles the cancel button: it only sets the main activity's result to RESULT_CANCELED and leaves
 * the activity running, whereas ExitClickListener ends the process.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 取消按钮点击事件监听器
 */
public final class MainExitCancelListener implements DialogInterface.OnClickListener {
    /** 主页面 */
    private main activity;

    /**
     * 构造
     * @param activity 主页面
     */
    public MainExitCancelListener(final main activity) {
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
        this.activity.setResult(Activity.RESULT_CANCELED);
    }
}
