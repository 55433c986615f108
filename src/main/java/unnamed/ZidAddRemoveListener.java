/*
 * Toggles a ZID on the server for one list row. Adding calls ZIDAdd with BeforeZID and AfterZID
 * set to 0, removing calls ZIDDEL, and both send the common API parameters. onClick blocks until
 * HttpClient.request returns. The server's message is shown as a toast, and then the row's added
 * flag, the button text and the activity's dataChanged flag are updated. An exception shows its
 * message and skips whatever updates had not yet run.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ZidAddRemoveListener implements View.OnClickListener
{
    private ZIDListAdapter adapter;
    private ZidInfo zidInfo;
    private Button button;

    ZidAddRemoveListener(ZIDListAdapter adapter, ZidInfo zidInfo, Button button)
    {
        this.adapter = adapter;
        this.zidInfo = zidInfo;
        this.button = button;
    }

    @Override
    public final void onClick(View v)
    {
        // The request chosen depends only on the local added flag.
        if (!zidInfo.added)
        {
            try
            {
                // adapter.context has to be a ZIDManage, since it is cast to one to set
                // dataChanged after a successful call.
                Context context = this.adapter.context;
                int zid = this.zidInfo.zid;
                String httpurl = ApiHelper.getApiUrl(context, "")
                        + "/content/ZIDAdd." + ApiHelper.format + "?ZID=" + zid
                        + "&BeforeZID=0&AfterZID=0" + ApiHelper.buildCommonParams(context);
                ResponseParser respHandler = new ResponseParser(HttpClient.request(
                        context, httpurl, 0, false, true));

                // The toast comes before the state changes, so a failure while parsing the
                // response or showing it leaves the flag and the button unchanged.
                Toast.makeText(this.adapter.context, respHandler.result.message,
                        Toast.LENGTH_LONG).show();

                button.setText(R.string.added);
                zidInfo.added = true;
                ((ZIDManage) this.adapter.context).dataChanged = true;
            }
            catch (Exception e)
            {
                Toast.makeText(this.adapter.context, e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }
        else
        {
            try
            {
                Context context = this.adapter.context;
                int zid = this.zidInfo.zid;
                String httpurl = ApiHelper.getApiUrl(context, "")
                        + "/content/ZIDDEL." + ApiHelper.format + "?ZID=" + zid
                        + ApiHelper.buildCommonParams(context);
                ResponseParser respHandler = new ResponseParser(HttpClient.request(
                        context, httpurl, 0, false, true));

                // As in the add branch, a failure up to here leaves the row marked as added.
                Toast.makeText(this.adapter.context, respHandler.result.message,
                        Toast.LENGTH_LONG).show();

                ((ZIDManage) this.adapter.context).dataChanged = true;
                zidInfo.added = false;
                button.setText(R.string.notadded);
            }
            catch (Exception e)
            {
                Toast.makeText(this.adapter.context, e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }
    }
}
