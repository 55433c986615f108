/*
 * Binds the entries of a CListActivity's item list to the listitem layout. Every row gets a touch
 * highlighter. A SeeMoreCatalogItem becomes a load-more row while more pages remain, and any other
 * row shows an icon, a title and an action button whose behaviour depends on how many actions the
 * section has. Tapping a row reloads through ActionItemClickListener, the button either starts the
 * single action or opens a chooser, and the load-more row hands off to LoadMoreClickListener.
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

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * Adapter for the catalog list; each element of items is a CatalogSection, and a SeeMoreCatalogItem
 * element acts as the load-more row.
 */
public final class ActionListAdapter extends BaseAdapter {
	Context context;
    /**
     * Taken from getItems at construction and read directly by getCount and getView, so every
     * element must be a CatalogSection or null, or the cast in getView fails.
     */
    ArrayList items;
    private LayoutInflater inflater;
    private int itemLayoutId;
    /**
     * The click listeners reach back into the activity through this field.
     */
    final CListActivity activity;

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    /**
     * The id is simply the position.
     */
    public final long getItemId(int paramInt) {
        return paramInt;
    }

    public final View getView(final int paramInt, View contentView,
            ViewGroup paramViewGroup) {
        int i = this.itemLayoutId;
        View row = null;
        // A recycled view is reused whatever kind of row it was, so each branch sets the
        // visibility it needs.
        if (contentView == null)
            row = inflater.inflate(i, paramViewGroup, false);
        else
            row = contentView;
        final CatalogSection catalogEntry = (CatalogSection) this.items.get(paramInt);
        // A null element leaves the row as it was inflated or recycled, with no listener set.
        if (catalogEntry != null) {
            row.setOnTouchListener(new ItemTouchHighlighter(ActionListAdapter.this));
            row.setBackgroundColor(row.getResources().getColor(R.color.listcolor1));
        	// When lastPage is true, this branch changes only the background. context must be the
        	// CListActivity for the cast to succeed.
        	if(catalogEntry instanceof SeeMoreCatalogItem)
        	{
        		// the see-more row at the end loads the next page when clicked
        		if(((CListActivity)context).loadResult.status.lastPage==false)
                {
	        		TextView titleView = (TextView) row.findViewById(R.id.title);
	                titleView.setVisibility(View.VISIBLE);
	                titleView.setText(Html.fromHtml(catalogEntry.title));
	                titleView.setMinLines(2);
	                View summaryView = row.findViewById(R.id.summary);
	                summaryView.setVisibility(View.GONE);
	                View four_layout = row.findViewById(R.id.actionitems);
	                four_layout.setVisibility(View.GONE);
	                row.setOnClickListener(new LoadMoreClickListener(ActionListAdapter.this));
                }
        	}
        	else
        	{
            row.setClickable(true);
            row.setOnClickListener(new ActionItemClickListener(this, catalogEntry));
            // A row recycled from the load-more row has the actions layout hidden.
            row.findViewById(R.id.actionitems).setVisibility(View.VISIBLE);
            View loading = row
                    .findViewById(R.id.loading);
            // Only LoadMoreClickListener shows the spinner, so normal rows hide it in case the
            // view was recycled from a load-more row that had started loading.
            loading.setVisibility(View.GONE);
            ImageView iconView = (ImageView) row.findViewById(R.id.listicon);
            // An empty imageUrl hides the icon. Otherwise the url is resized through AppHelper and
            // passed to the activity's imageDownload together with graybmp.
            if (!catalogEntry.imageUrl.equals("")) {
                iconView.setVisibility(View.VISIBLE);
                iconView.setMinimumWidth(60);
                iconView.setMinimumHeight(60);
                String url = catalogEntry.imageUrl;
                url = AppHelper.getResizedImageUrl(context, url, 0, 0);
                this.activity.imageDownload.loadImage(context, url, iconView,
                        this.activity.graybmp, 0, 0, null, 0);
            } else {
                iconView.setVisibility(View.GONE);
            }
            TextView titleView = (TextView) row.findViewById(R.id.title);
            if (!catalogEntry.title.equals("")) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(Html.fromHtml(catalogEntry.title));
                titleView.setMinLines(2);
            } else {
                titleView.setVisibility(View.GONE);
            }
            View summaryView = row.findViewById(R.id.summary);
            summaryView.setVisibility(View.GONE);
            Button singleButton = (Button) row
                    .findViewById(R.id.actionbtn);
            // Listeners are set again on every bind because a recycled button keeps its old
            // listener. Two or more actions open a chooser, exactly one is started directly, and
            // none hides the button.
            if (catalogEntry.actions.size() > 1) {
                singleButton.setVisibility(View.VISIBLE);
                singleButton.setText(">>");
                singleButton.setOnClickListener(new MultiActionClickListener(this, catalogEntry));
            } else if (catalogEntry.actions.size() == 1) {
                singleButton.setVisibility(View.VISIBLE);
                singleButton.setText(((ActionItem) catalogEntry.actions.get(0)).name);
                singleButton.setOnClickListener(new SingleActionClickListener(this, catalogEntry));
            } else {
                singleButton.setVisibility(View.GONE);
            }
        	}
        }
        return row;
    }

    /**
     * The item list is fetched once here, so getCount reflects that list's current size.
     */
    ActionListAdapter(CListActivity paramCListActivity,
            Context paramContext) {
    	activity=paramCListActivity;
        this.items = paramCListActivity.getItems(activity);
        this.itemLayoutId = R.layout.listitem;
        this.context = paramContext;
        this.inflater = ((LayoutInflater) paramContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }
}
