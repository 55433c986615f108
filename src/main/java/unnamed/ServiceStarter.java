/*
 * Registers the push token with the server and starts the configured push service. The PushType
 * string resource picks the mode: "socket" sends main.tsid to the bind URL and starts
 * TuisongService, while "http" only starts CheckNewService. main.spUtil keeps whether a token was
 * sent and which one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import cn.zhui.push.TuisongService;

import com.renmevik.rihannvzhuang.client1006700.CheckNewService;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

public final class ServiceStarter implements Runnable {
    private Context context;

    public ServiceStarter(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            AppHelper.printDebug("mSPUtil.getBoolean(haveSend) = " + main.spUtil.getBoolean("haveSend"));
            AppHelper.printDebug("mSPUtil.getString(TSID) = " + main.spUtil.getString("TSID"));
            AppHelper.printDebug("TSID = " + main.tsid);
            // Register the push token with the server when it has not been sent yet or has changed
            if ((!main.spUtil.getBoolean("haveSend") || !main.spUtil.getString("TSID").equals(main.tsid)) && context.getString(R.string.PushType).equals("socket")) {
                AppHelper.printDebug("sendToken");
                final Context ctx = context;
                final String apiUrl = ApiHelper.getApiUrl(ctx, "");
                final String bindUrl = apiUrl + "/apns/Bind." + ApiHelper.format + "?TOKEN=" + main.tsid + ApiHelper.buildCommonParams(ctx);
                // The response is wrapped in StatusResponse but not inspected; the stored values
                // below are saved whenever the request returns without throwing.
                new StatusResponse(HttpClient.request(ctx, bindUrl, 0, false, true));
                main.spUtil.putString("TSID", main.tsid);
                main.spUtil.putBoolean("haveSend", true);
            }
            // Each service is started only when isServiceRunning does not report it by class name,
            // so a service already running is not started again.
            if (context.getString(R.string.PushType).equals("http") && !main.isServiceRunning(context, "com.renmevik.rihannvzhuang.client1006700.CheckNewService")) {
                context.startService(new Intent(context, CheckNewService.class));
            }
            if (context.getString(R.string.PushType).equals("socket") && !main.isServiceRunning(context, "cn.zhui.push.TuisongService")) {
                context.startService(new Intent(context, TuisongService.class));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failure at any step, whether the request or a service start, clears both stored
            // values, so the next run sends the token again.
            main.spUtil.putString("TSID", "");
            main.spUtil.putBoolean("haveSend", false);
        }
    }
}
