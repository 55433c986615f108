/*
 * Handles a tap on a payment-list row, acting on the row's logo index. Index 1 first looks for the
 * com.alipay.android.app package among the installed packages. If it is absent, a progress dialog
 * is shown and an ApkDownloader thread writes to temp.apk in the cache directory. If it is
 * present, a PayTask is run for this row. Index 2 shows a wait toast, and any other index does
 * nothing.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.List;

final class PayItemClickListener
  implements View.OnClickListener
{
  private PayListAdapter adapter;
  private int position;

  PayItemClickListener(PayListAdapter paramPayListAdapter, int paramInt)
  {
    this.adapter = paramPayListAdapter;
    this.position = paramInt;
  }

  public final void onClick(View paramView)
  {
    switch (((PayItem)this.adapter.items.get(this.position)).logoIndex)
    {
    case 1:
    {
      // the payment only starts when the Alipay client is installed
      ProgressDialogHolder localHolder = new ProgressDialogHolder(this.adapter.activity);
      List<PackageInfo> localList = localHolder.context.getPackageManager().getInstalledPackages(0);
      // installed becomes 1 as soon as a package name equals the target ignoring case, and 0 once
      // the list runs out.
      int i = 0;
      int installed;
      while (true)
      {
        if (i >= localList.size())
        {
          installed = 0;
          break;
        }
        if (localList.get(i).packageName.equalsIgnoreCase("com.alipay.android.app"))
        {
          installed = 1;
          break;
        }
        i++;
      }
      if (installed == 0)
      {
        String str = localHolder.context.getCacheDir().getAbsolutePath() + "/temp.apk";
        localHolder.progressDialog = AppHelper.showProgressDialog(localHolder.context, null, localHolder.context.getString(R.string.detectsecurity), false);
        new Thread(new ApkDownloader(localHolder, str)).start();
      }
      if (installed != 0)
        new PayTask(this.adapter.activity, this.adapter.activity.actionItem, this.adapter.context, ((PayItem)this.adapter.items.get(this.position)).logoIndex).execute(new Object[0]);
      break;
    }
    case 2:
      // The duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.adapter.activity, this.adapter.activity.getString(R.string.wait), 0).show();
      break;
    default:
      break;
    }
  }
}
