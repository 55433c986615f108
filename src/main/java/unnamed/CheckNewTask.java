/*
 * Background thread that asks the server for content newer than the last stored ID and raises a
 * notification when some arrives. run reads the vibrate flag and the last ID from private
 * preferences, builds the NewCheck URL, requests it and parses the reply into a CheckResult. On
 * success it stores a usable new last ID and adds the new count to the receiver's static total. It
 * then posts notification 1, whose tap opens AlarmAlert with the push fields as extras. An
 * exception from the request, the parsing or the notifying is logged and ends the run.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.renmevik.rihannvzhuang.client1006700.AlarmAlert;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * One check per run; the receiver supplies the notification manager used at the end.
 */
public final class CheckNewTask extends Thread{
	private Context context;
	private CheckAlarmReceiver receiver;
	public CheckNewTask(CheckAlarmReceiver receiver, Context context){
		this.receiver = receiver;
		this.context = context;
	}
	
	@Override
	public final void run(){
		try{
			AppHelper.logDebug("CheckNewService","Checking new content...");
			SharedPreferences sharedPreferences = context.getSharedPreferences("com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE);
			boolean isVibration = sharedPreferences.getBoolean("vibrate", false);		
			// Reads the string "0" when no ID has been stored yet.
			String lastId = sharedPreferences.getString("lastID", "0");
			
			// ask the server for content newer than the last stored ID
			String url = ApiHelper.getApiUrl(context, "") + "/content/NewCheck." + ApiHelper.format + 
					"?ZID=0&" + 
					"LastID=" + lastId +
					ApiHelper.buildCommonParams(context);
			String content = HttpClient.request(context, url, 0, false ,true);
			
			CheckResult checkResult = new CheckResult(content);
			
			TuisongInfo tuisongInfo = new TuisongInfo();
			tuisongInfo.newContent = checkResult.content;
			// An empty lastId reads as 0; one that is not numeric throws here, so the run ends in the
			// catch below before any preference is written.
			tuisongInfo.newLastId = checkResult.lastId.equals("") ? 0 : Long.parseLong(checkResult.lastId);
			tuisongInfo.newContent = checkResult.content;
			tuisongInfo.zhuiType = checkResult.zhuiType;
			tuisongInfo.zhuiId = checkResult.zhuiId;
			
			AppHelper.logDebug("CheckNewService", "OK,LastID:" + checkResult.lastId + ",newCount:" + checkResult.newCount);
			
			if (checkResult.result.success){
				// A returned ID of "0" or empty keeps the stored one, so such a reply never
				// overwrites the last ID already saved.
				if (!(checkResult.lastId.equals("0") || checkResult.lastId.equals(""))) {
					lastId=checkResult.lastId;
					SharedPreferences.Editor editor = sharedPreferences.edit();
					editor.putString("lastID", lastId);
					// commit() writes synchronously; when started with start(), this runs on the
					// task's own thread rather than the UI thread.
					editor.commit();
				}
				int newCount = checkResult.newCount;
				AppHelper.logDebug("CheckNewService", "OK,LastID:" + lastId + ",newCount:" + newCount);
				if (newCount != 0){
					
					// This static total lives in the receiver class, so it builds up across runs:
					// two checks reporting 3 and 2 leave it 5 higher.
					CheckAlarmReceiver.totalNewCount += newCount;
					
					String tickerText = context.getString(R.string.app_name);
					long when = System.currentTimeMillis();
					String contentTitle = context.getString(R.string.new_)+context.getString(R.string.app_name)+context.getString(R.string.message);
					String contentText = checkResult.content;
					
					// The extras carry the parsed push fields to AlarmAlert, which opens when the
					// notification is tapped.
					Intent notificationIntent = new Intent(context, AlarmAlert.class);					
					Bundle bundle = new Bundle();
					bundle.putInt("SCID", tuisongInfo.scId);
					bundle.putInt("SoftID", tuisongInfo.softId);
					bundle.putLong("NewLastID", tuisongInfo.newLastId);
					bundle.putString("NewContent", tuisongInfo.newContent); 
					bundle.putInt("ZhuiType", tuisongInfo.zhuiType);
					bundle.putInt("ZhuiID", tuisongInfo.zhuiId);
					notificationIntent.putExtras(bundle);
					// FLAG_UPDATE_CURRENT with the fixed request code 0 makes a later check
					// replace the extras of the earlier pending intent instead of adding another
					// one.
					PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
					
					Notification notification = new Notification.Builder(context, CheckAlarmReceiver.CHANNEL).setSmallIcon(R.drawable.icon32x32).setTicker(tickerText).setWhen(when)
							.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
					// The defaults are OR-ed in after build(): sound is always added, vibration
					// only when the preference is on.
					notification.defaults |= Notification.DEFAULT_SOUND;
					if (isVibration) {
						notification.defaults |= Notification.DEFAULT_VIBRATE;
					}
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					AppHelper.logDebug("CheckNewService", "Ready notify:" + newCount);
					// With the fixed id 1, each new notification replaces the one before it.
					receiver.notificationManager.notify(1,notification);
				}
			}
		}
		catch(Exception e){
			AppHelper.logDebug("CheckNewService",  "error2:" + e.getMessage());
		}
	}
	
	
	
}
