/*
 * Binds ZidInfo entries to the shared listitem layout, alternating row colors and attaching touch,
 * click and add/remove listeners. A ZidSeeMoreItem row shows only its title and starts the next
 * page through LoadMoreItemListener, but only while the ZIDManage context is not loading. Icons
 * load through ZIDManage's image downloader. AppendListRunnable fills the items list and swaps it
 * in before notifying.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

import java.util.ArrayList;

/**
 * Adapter for the ZID list. Items are ZidInfo, and a ZidSeeMoreItem may come last.
 */
public final class ZIDListAdapter extends BaseAdapter
{
    /**
     * Used for its image downloader; the context passed with it must also be the ZIDManage, since
     * getView and the listeners cast context to it.
     */
    private ZIDManage manage;
    Context context;
    /**
     * The list ZIDManage owns; AppendListRunnable assigns it and calls notifyDataSetChanged for
     * pages after the first.
     */
    ArrayList items;
    private int layoutRes;
    private LayoutInflater inflater;

    ZIDListAdapter(ZIDManage manage, Context context, ArrayList items)
    {
        this.manage = manage;
        this.items = items;
        this.layoutRes = R.layout.listitem;
        this.context = context;
        this.inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int index)
    {
        return this.items.get(index);
    }

    public final long getItemId(int index)
    {
        // The position doubles as the item id.
        return index;
    }

    public final View getView(int index, View convertView, ViewGroup parent)
    {
        int resId = this.layoutRes;
        View curView = convertView;
        // Recycled rows are reused as they are, so each branch below must reset every visibility
        // it relies on.
        if (convertView == null)
        {
            curView = this.inflater.inflate(resId, parent, false);
        }

        // Every entry is cast to ZidInfo; ZidSeeMoreItem entries pass this cast and are told apart
        // below.
        ZidInfo item = (ZidInfo)items.get(index);
        if (item != null)
        {
            // Rows alternate colors by position. ZidListItemTouchListener restores the same color when a
            // touch ends.
            if ((index % 2) == 1)
            {
                curView.setBackgroundColor(curView.getResources().getColor(R.color.listcolor1));
            }
            else
            {
                curView.setBackgroundColor(curView.getResources().getColor(R.color.listcolor2));
            }
            // A new listener per bind carries the current index, so a recycled row returns to the
            // right alternating color after a press.
            curView.setOnTouchListener(new ZidListItemTouchListener(this, index));
            if ((item instanceof ZidSeeMoreItem))
            {
                // While loading is true the row's views are left untouched, so the loading
                // indicator set by LoadMoreItemListener stays visible.
                if (!((ZIDManage)context).loading)
                {
                    curView.findViewById(R.id.listicon).setVisibility(View.GONE);
                    TextView title = (TextView)curView.findViewById(R.id.title);
                    title.setVisibility(View.VISIBLE);
                    title.setText(item.name);
                    title.setMinLines(2);
                    curView.findViewById(R.id.summary).setVisibility(View.GONE);
                    curView.findViewById(R.id.actionitems).setVisibility(View.GONE);
                    curView.setOnClickListener(new LoadMoreItemListener(this));
                }
            }
            else
            {
                // The see-more branch never sets clickable, so it is set here for entry rows.
                curView.setClickable(true);
                curView.setOnClickListener(new ZidItemClickListener(this, item));
                // A row recycled from the see-more row has these hidden.
                curView.findViewById(R.id.listicon).setVisibility(View.VISIBLE);
                curView.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
                Button actionBtn = (Button)curView.findViewById(R.id.actionbtn);
                // The add/remove button appears only when the AutoReg and BZID string resources
                // are both empty; otherwise it is hidden.
                if ((context.getString(R.string.AutoReg).equals("")) && (context.getString(R.string.BZID).equals("")))
                {
                    actionBtn.setVisibility(View.VISIBLE);
                    if (item.added)
                        actionBtn.setText(R.string.added);
                    else
                        actionBtn.setText(R.string.notadded);
                    actionBtn.setOnClickListener(new ZidAddRemoveListener(this, item, actionBtn));
                }
                else
                {
                    actionBtn.setVisibility(View.GONE);
                }
                // Hides the loading indicator, which a row recycled from the see-more row may
                // still show.
                curView.findViewById(R.id.loading).setVisibility(View.GONE);
                // The "{0}" placeholder in the icon URL is filled with the size, so
                // "icons/{0}/a.png" becomes "icons/32x32/a.png".
                String iconUrl = item.iconUrl.replace("{0}", "32x32");
                // An empty URL skips loading and clears the icon, so a recycled row keeps no old icon.
                if (!iconUrl.equals(""))
                {
                    ImageView icon = (ImageView)curView.findViewById(R.id.listicon);
                    manage.imageDownload.display(context, iconUrl, icon, 0, 0, null, 0);
                }
                else
                {
                    ((ImageView)curView.findViewById(R.id.listicon)).setImageDrawable(null);
                }
                TextView title = (TextView)curView.findViewById(R.id.title);
                title.setVisibility(View.VISIBLE);
                title.setText(item.name);

                curView.findViewById(R.id.summary).setVisibility(View.GONE);
                // The same two-line minimum as the see-more row, so both kinds of row keep their
                // height.
                title.setMinLines(2);
            }
        }
        return curView;
    }
}
