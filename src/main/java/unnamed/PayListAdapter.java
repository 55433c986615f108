/*
 * Feeds the payment list from the activity's payItems list. Each row is inflated fresh. Its logo
 * is found by the drawable name paylogo_ plus the item's logo index, its label is set, and a
 * PayItemClickListener is bound to its position so the tap handler can look the item up again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class PayListAdapter extends BaseAdapter
{
	final PaylistActivity activity;
	Context context;
	ArrayList items;
	private LayoutInflater mInflater;

	public PayListAdapter(PaylistActivity paramPaylistActivity, Context paramContext)
	{
		super();
		this.activity = paramPaylistActivity;
		// This is the same list object the activity holds, so getCount and getView see later
		// changes to it.
		this.items = paramPaylistActivity.payItems;
		this.context = paramContext;
		this.mInflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int paramInt)
	{
		return this.items.get(paramInt);
	}

	public final long getItemId(int paramInt)
	{
		return paramInt;
	}

	public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		// The recycled view passed in is never reused; a new row is inflated on each call.
		paramView = this.mInflater.inflate(R.layout.paylistitem, null);
		ImageView localImageView = (ImageView)paramView.findViewById(R.id.listicon);
		TextView localTextView = (TextView)paramView.findViewById(R.id.name);
		Resources localResources = this.activity.getResources();
		int i = ((PayItem)this.items.get(paramInt)).logoIndex;
		// For logo index 2 the name looked up is paylogo_2. getIdentifier returns 0 when no such
		// drawable exists.
		localImageView.setImageResource(localResources.getIdentifier("paylogo_" + i, "drawable", this.activity.getPackageName()));
		localTextView.setText(((PayItem)this.items.get(paramInt)).label);
		paramView.setOnClickListener(new PayItemClickListener(this, paramInt));
		return paramView;
	}
}
