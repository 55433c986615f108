/*
 * Handles the Baidu map SDK's general callbacks by logging each reported code and showing a long
 * toast with the same warning string. A network callback always logs and warns. A permission
 * callback warns only for code 0, and in that case it also marks the application's map key as not
 * valid.
 */
package unnamed;

import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class MapNetworkListener
    implements MKGeneralListener
{

    public MapNetworkListener()
    {
    }

    public final void onGetNetworkState(int i)
    {
        AppHelper.logDebug("MyGeneralListener", (new StringBuilder()).append("onGetNetworkState error is ").append(i).toString());
        Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
    }

    public final void onGetPermissionState(int i)
    {
        AppHelper.logDebug("MyGeneralListener", (new StringBuilder()).append("onGetPermissionState error is ").append(i).toString());
        // Only code 0 shows the toast and clears the flag; any other permission code is just
        // logged.
        if(i == 0)
        {
            Toast.makeText(MyApplication.instance.getApplicationContext(), MyApplication.instance.getString(R.string.warnstring6), Toast.LENGTH_LONG).show();
            // Nothing in this listener sets the flag back to true.
            MyApplication.instance.mapKeyValid = false;
        }
    }
}
