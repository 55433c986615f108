/*
 * Supplies the rows of the option list. Each OptionItem becomes a row whose text is the item's
 * title and whose icon is a drawable looked up by the row's position. The item's type picks the
 * row's click handler. Rows are recycled through an OptionItemHolder kept in the view's tag. The
 * listeners created here receive this adapter and reach the activity through its activity field.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.OptionListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class OptionListAdapter extends BaseAdapter
{

    public OptionListAdapter(OptionListActivity optionlistactivity, Context context, ArrayList arraylist)
    {
        super();
        items = new ArrayList();
        activity = optionlistactivity;
        // The caller's list is kept by reference, not copied.
        items = arraylist;
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        // The id is the item's type, not its position, so two items of the same type share an id.
        return (long)((OptionItem)items.get(i)).type;
    }

    public final View getView(final int itemPosition, View view, ViewGroup viewgroup)
    {
        final OptionItem item = (OptionItem)items.get(itemPosition);
        // A null entry binds nothing and returns the incoming view unchanged.
        if(item == null)
            return view;
        final View optionItemView;
        OptionItemHolder optionHolder;
        // A row is inflated only when there is nothing to recycle or the recycled view has no
        // holder. The holder caches the text and image views, so later binds skip findViewById.
        if(view == null || view.getTag() == null) {
            optionHolder = new OptionItemHolder(this);
            optionItemView = inflater.inflate(R.layout.option_item, null);
            optionHolder .text = (TextView)optionItemView.findViewById(R.id.text);
            optionHolder.image = (ImageView)optionItemView.findViewById(R.id.image);
            optionItemView.setTag(optionHolder);
        }else{
        	optionItemView = view;
            optionHolder = (OptionItemHolder)optionItemView.getTag();	
        }

        optionHolder.text.setText(item.title);
        // Example: position 2 looks up a drawable named icon_menu2, so icons follow list order,
        // not item type.
        optionHolder.image.setImageResource(DensityUtil.getDrawableId(activity, (new StringBuilder()).append("icon_menu").append(itemPosition).toString()));
        // Types 1 to 6 each get their own click listener. Any other type gets none here, and a
        // recycled row then keeps the listener from its previous bind.
        switch(item.type)
        {
        case 1:
            optionItemView.setOnClickListener(new OptionFirstItemListener(this));
            break;

        case 2:
            optionItemView.setOnClickListener(new OpenLocalSettingsListener(this));
            break;

        case 3:
            optionItemView.setOnClickListener(new UpdateCheckClickListener(this));
            break;

        case 4:
        	optionItemView.setOnClickListener(new ShareClickListener(this));
        	break;
        	
        case 5:
        	optionItemView.setOnClickListener(new AboutClickListener(this));
        	break;
        case 6:
        	optionItemView.setOnClickListener(new OptionLocalActionListener(this));
            break;
        }
        // Each bind attaches a new touch listener carrying this row's position, which replaces the
        // listener from any earlier bind.
        optionItemView.setOnTouchListener(new RoundItemTouchListener(this, itemPosition));
        // The list's rounded background is set again on every row bind.
        this.activity.listView.setBackgroundResource(R.drawable.roundliview_bg);
        return optionItemView;
    }
    
    
    final OptionListActivity activity;
    private LayoutInflater inflater;
    ArrayList items;
}
