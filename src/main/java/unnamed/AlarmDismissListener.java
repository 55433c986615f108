/*
 * Dialog button handler that closes the alarm alert screen: it keeps the AlarmAlert passed in at
 * construction and calls finish on it whenever any button of any dialog it is attached to is
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.AlarmAlert;

/**
 * 铃声DeleteListener
 * 
 * 
 */
public final class AlarmDismissListener implements
    DialogInterface.OnClickListener
{
    /**
     * 对应的AlarmAlert。
     */
    private AlarmAlert alarmAlert;
    
    /**
     * AlarmDismissListener初始化
     * 
     * @param alarmAlert
     *        对应的AlarmAlert
     */
    public AlarmDismissListener(AlarmAlert alarmAlert)
    {
        this.alarmAlert = alarmAlert;
    }
    
    /**
     * 按钮被点击后关闭AlarmAlert页面
     * 
     */
    @Override
    public final void onClick(DialogInterface d, int id)
    {// 关闭AlarmAlert页面
        alarmAlert.finish();
    }
}
