/*
 * Dialog button handler that moves from the alarm alert to the main screen. On click it builds an
 * intent for main, copies six fields of the stored TuisongInfo record into the intent's extras,
 * starts main from the alert, and then finishes the alert. The record's fields are read only at
 * click time, so any change made to the record after construction shows up in the extras.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.renmevik.rihannvzhuang.client1006700.AlarmAlert;
import com.renmevik.rihannvzhuang.client1006700.main;

/**
 * 铃声ContinueListener
 * 
 * 
 */
public final class AlarmOpenListener implements
    DialogInterface.OnClickListener
{
    /**
     * 对应的AlarmAlert。
     */
    private AlarmAlert alarmAlert;
    
    /**
     * 铃声成员对象。
     */
    private TuisongInfo zhuiRecord;
    
    /**
     * AlarmOpenListener初始化
     * 
     * @param alarmAlert
     *        对应的AlarmAlert
     * @param zhuiRecord
     *        铃声成员对象
     */
    public AlarmOpenListener(AlarmAlert alarmAlert, TuisongInfo zhuiRecord)
    {
        this.alarmAlert = alarmAlert;
        this.zhuiRecord = zhuiRecord;
    }
    
    /**
     * 按钮被点击后打开程序主页面并关闭AlarmAlert页面
     * 
     */
    @Override
    public final void onClick(DialogInterface d, int id)
    {
        // 启用程序主页面
        Intent openMainUrl = new Intent(alarmAlert, main.class);
        openMainUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        
        // The two ids, the last id as a long, the content text, the type and the zhui id are
        // copied one at a time; a null record throws here, before main is started.
        bundle.putInt("SCID", zhuiRecord.scId);
        bundle.putInt("SoftID", zhuiRecord.softId);
        bundle.putLong("NewLastID", zhuiRecord.newLastId);
        bundle.putString("NewContent", zhuiRecord.newContent);
        bundle.putInt("ZhuiType", zhuiRecord.zhuiType);
        bundle.putInt("ZhuiID", zhuiRecord.zhuiId);
        
        openMainUrl.putExtras(bundle);
        
        alarmAlert.startActivity(openMainUrl);
        
        // 关闭AlarmAlert页面
        alarmAlert.finish();
    }
}
