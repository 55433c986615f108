package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * Adapter for the menu bar in the image viewer; each ActionItem type picks the icon, label and
 * click action of a row.
 */
public final class ImageViewerMenuAdapter extends BaseAdapter
{
	final ImageViewerActivity activity;
	Context context;
	private ArrayList items;
	private LayoutInflater mInflater;

	public ImageViewerMenuAdapter(ImageViewerActivity paramImageViewerActivity, Context paramContext, ArrayList paramArrayList)
	{
		this.activity = paramImageViewerActivity;
		this.context = paramContext;
		this.items = paramArrayList;
		this.mInflater = ((LayoutInflater)paramContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
		MenuItemHolder localMenuItemViewHolder;
		// A recycled view is reused only if its tag is a MenuItemHolder; any other view is
		// inflated fresh.
		if ((paramView == null) || (paramView.getTag() == null) || (!(paramView.getTag() instanceof MenuItemHolder)))
		{
			localMenuItemViewHolder = new MenuItemHolder(this);
			paramView = this.mInflater.inflate(R.layout.menubar_item, null);
			localMenuItemViewHolder.icon = ((ImageView)paramView.findViewById(R.id.icon));
			localMenuItemViewHolder.name = ((TextView)paramView.findViewById(R.id.name));
			paramView.setTag(localMenuItemViewHolder);
		}
		else
		{
			localMenuItemViewHolder = (MenuItemHolder)paramView.getTag();
		}
		// Only types 100 (back home) and 105 (save image) are filled in. Any other type leaves the
		// recycled icon, text and listener in place.
		switch (((ActionItem)this.items.get(paramInt)).type)
		{
		case 100:
            localMenuItemViewHolder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.button_icon_home));
            localMenuItemViewHolder.name.setText(this.activity.getResources().getString(R.string.backhome));
            paramView.setOnClickListener(new BackHomeClickListener(this));
            break;
		case 105:
			localMenuItemViewHolder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.button_icon_save));
			localMenuItemViewHolder.name.setText(this.activity.getResources().getString(R.string.downloadimage));
			paramView.setOnClickListener(new SaveImageClickListener(this));
		}
		return paramView;
	}
}
