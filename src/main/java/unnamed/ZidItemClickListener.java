/*
 * Opens a ZID entry from its row. With more than one item it starts ContentActivityGroup with the
 * entry as the "zidinfo" extra, with exactly one it runs that item through ActionDispatcher, and
 * with none it does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class ZidItemClickListener implements View.OnClickListener
{
    private ZIDListAdapter adapter;
    private ZidInfo zidInfo;

    ZidItemClickListener(ZIDListAdapter adapter, ZidInfo zidInfo)
    {
        this.adapter = adapter;
        this.zidInfo = zidInfo;
    }

    @Override
    public final void onClick(View v)
    {
        if (this.zidInfo.items.size() > 1)
        {
            Intent intent = new Intent(v.getContext(),
                    ContentActivityGroup.class);
            intent.putExtra("zidinfo", zidInfo);
            this.adapter.context.startActivity(intent);
        }
        else if (this.zidInfo.items.size() == 1)
        {
            ActionDispatcher.startAction(this.adapter.context,
                    this.zidInfo.items.get(0));
        }
    }
}
