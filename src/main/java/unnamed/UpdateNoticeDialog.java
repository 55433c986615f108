/*
 * Notice dialog that StartupLoader posts with the first entry of the notification feed. It keeps
 * the force flag, message, notify id and check date, so that UpdateListener and
 * LaterRemindListener can read them through this object.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class UpdateNoticeDialog implements Runnable {
	final StartupLoader host;
	
	final String forceFlag; // 强制更新标志
	private String message; // 更新的信息
	final String notifyId; // 最后一个的ID
	final String checkDate;
	
	UpdateNoticeDialog(StartupLoader host, String forceFlag, String msg, String notifyId, String checkDate) {
		this.host = host;
		this.forceFlag = forceFlag;
		this.message = msg;
		this.notifyId = notifyId;
		this.checkDate = checkDate;
	}
	
	@Override
	public final void run() {
		String updateStr = host.activity.getString(R.string.update); // 更新
		String laterStr = host.activity.getString(R.string.later); // 稍后提醒
		// 没有更新标志时改用提醒按钮
		if (forceFlag.equals("")) {
			updateStr = host.activity.getString(R.string.notremind); // 不再提醒
			laterStr = host.activity.getString(R.string.laterremind); // 下次提醒
		}
		
		new AlertDialog.Builder(host.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.notice)
				.setMessage(message)
				.setPositiveButton(updateStr, new UpdateListener(this))
				.setNegativeButton(laterStr, new LaterRemindListener(this))
				.show();
	}
}
