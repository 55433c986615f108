/*
 * Binds the catalog list of a CListFullActivity to rows that all use one layout. Each row gets an
 * alternating background and a touch handler that shows a press color. A SeeMoreCatalogItem row
 * shows only its title and loads the next page when clicked. Every other row gets a click handler,
 * an optional icon, and an action button whose text and handler depend on how many actions the
 * item has. The items are whatever getCatalogs returned at construction.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * 列表适配器，为列表数据提供绑定及视图。
 * 
 * 
 */
public final class CListFullAdapter extends BaseAdapter
{
    /**
     * The owning activity; CListMoreListener reads its menu, page counter and loader through this
     * field.
     */
    final CListFullActivity activity;
    
    ArrayList items;
    
    private int layoutId;
    
    /**
     * Also cast to CListFullActivity to read the loading flag, so it has to be that activity.
     */
    Context context;
    
    private LayoutInflater inflater;
    
    CListFullAdapter(CListFullActivity fullActivity, Context context)
    {
        super();
        activity = fullActivity;
        items = CListFullActivity.getCatalogs(fullActivity);
        layoutId = R.layout.listitemfull;
        this.context = context;
        inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public final int getCount()
    {
        return items.size();
    }
    
    @Override
    public final Object getItem(int position)
    {
        return items.get(position);
    }
    
    @Override
    public final long getItemId(int id)
    {
        return id;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        int curLayoutId = layoutId;
        View v = null;
        
        // Recycled views are reused without checks, so the branches below have to reset the
        // visibility, listeners and images that an earlier row may have set.
        if (convertView == null)
        {
            v = inflater.inflate(curLayoutId, parent, false);
        }
        else
        {
            v = convertView;
            
        }
        
        CatalogSection cItem = (CatalogSection) items.get(position);
        // A null catalog entry returns the row as it was inflated or recycled, with no background
        // or listener changed.
        if (cItem == null)
        {
            return v;
        }
        // Odd rows use listcolor1 and even rows use listcolor2; CListItemTouchListener restores
        // the same choice after a press.
        if (position % 2 == 1)
        {
            v.setBackgroundColor(v.getResources().getColor(
                R.color.listcolor1));
        }
        else
        {
            v.setBackgroundColor(v.getResources().getColor(
                R.color.listcolor2));
        }
        
        // A new touch listener replaces any earlier one on a recycled row, so its stored position
        // matches this row.
        v.setOnTouchListener(new CListItemTouchListener(this, position));
        
        if (cItem instanceof SeeMoreCatalogItem)
        {
            // While a page is loading, the see-more row is returned without changes, so the
            // loading indicator shown by CListMoreListener stays visible.
            if (((CListFullActivity) context).loading)
            {
                return v;
            }
            
            TextView titleTextView = (TextView) v
                .findViewById(R.id.title);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(Html.fromHtml(cItem.title));
            View summaryView = v
                .findViewById(R.id.summary);
            summaryView.setVisibility(View.GONE);
            View actionBtnLayout = v
                .findViewById(R.id.actionitems);
            actionBtnLayout.setVisibility(View.GONE);
            
            // The whole row is the click target that loads the next page.
            View loadMoreLayout = v;
            loadMoreLayout.setOnClickListener(new CListMoreListener(this));
        }
        else
        {
            View item = v;
            
            item.setClickable(true);
            item.setOnClickListener(new FirstPageLoadClickListener(
                this,
                cItem));
            
            View loadingLayout = v
                .findViewById(R.id.loading);
            // A row recycled from a see-more row may still show the loading indicator, so it is
            // hidden here.
            loadingLayout.setVisibility(View.GONE);
            // A row recycled from the see-more row has the action area hidden.
            v.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
            // Icons are fetched only for non-empty URLs; otherwise the icon is cleared, so a
            // reused view keeps no old icon.
            if (!cItem.imageUrl.equals(""))
            {ImageView listIcon = (ImageView) v
                .findViewById(R.id.listicon);
            activity.imageDownload
                .loadImage(context, cItem.imageUrl, listIcon, activity.graybmp, 0, 0, null, 0);
            }
            else
            {
                ((ImageView) v.findViewById(R.id.listicon)).setImageDrawable(null);
            }
            TextView titleTextView = (TextView) v
                .findViewById(R.id.title);
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(Html.fromHtml(cItem.title));
            View summaryView = v
                .findViewById(R.id.summary);
            summaryView.setVisibility(View.GONE);
            Button button = (Button) v
                .findViewById(R.id.actionbtn);
            // More than one action shows a ">>" button that uses ItemOpenClickListener, exactly
            // one action shows that action's name with ItemRemoveClickListener, and no actions
            // hides the button.
            if (cItem.actions.size() > 1)
            {
                button.setVisibility(View.VISIBLE);
                button.setText(">>");
                button.setOnClickListener(new ItemOpenClickListener(
                    this,
                    cItem));
            }
            else if (cItem.actions.size() == 1)
            {
                button.setVisibility(View.VISIBLE);
                button.setText(((ActionItem) cItem.actions.get(0)).name);
                button.setOnClickListener(new ItemRemoveClickListener(
                    this,
                    cItem));
                
            }
            else
            {
                button.setVisibility(View.GONE);
            }
            
        }
        return v;
    }
}
