/*
 * Supplies the rows of the image viewer's menu from a list of ActionItem entries. Each row is a
 * menubar_item layout whose icon and label views are cached in a MenuItemHolder tag. Each item's
 * type picks the row's icon, text and click listener. The listeners keep a reference to this
 * adapter and read its activity and context fields when tapped.
 */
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

public final class ImageViewerMenuAdapter extends BaseAdapter
{
	final ImageViewerActivity activity;
	/**
	 * Package-visible so BackHomeClickListener can start an activity from it.
	 */
	Context context;
	/**
	 * Entries are cast to ActionItem in getView, so every element must be an ActionItem.
	 */
	private ArrayList items;
	private LayoutInflater mInflater;

	public ImageViewerMenuAdapter(ImageViewerActivity activity, Context context, ArrayList items)
	{
		this.activity = activity;
		this.context = context;
		this.items = items;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public final int getCount()
	{
		return this.items.size();
	}

	public final Object getItem(int position)
	{
		return this.items.get(position);
	}

	public final long getItemId(int position)
	{
		// Row ids are simply the positions.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		MenuItemHolder menuItemHolder;
		// A recycled view is reused only if its tag is a MenuItemHolder; any other view is
		// inflated fresh.
		if ((convertView == null) || (convertView.getTag() == null) || (!(convertView.getTag() instanceof MenuItemHolder)))
		{
			menuItemHolder = new MenuItemHolder(this);
			convertView = this.mInflater.inflate(R.layout.menubar_item, null);
			menuItemHolder.icon = ((ImageView)convertView.findViewById(R.id.icon));
			menuItemHolder.name = ((TextView)convertView.findViewById(R.id.name));
			convertView.setTag(menuItemHolder);
		}
		else
		{
			menuItemHolder = (MenuItemHolder)convertView.getTag();
		}
		// Type 100 becomes the back-home row and type 105 the save-image row. Any other type
		// leaves the icon, text and listener of the reused or new view as they were.
		switch (((ActionItem)this.items.get(position)).type)
		{
		case 100:
            menuItemHolder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.button_icon_home));
            menuItemHolder.name.setText(this.activity.getResources().getString(R.string.backhome));
            convertView.setOnClickListener(new BackHomeClickListener(this));
            break;
		case 105:
			menuItemHolder.icon.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.button_icon_save));
			menuItemHolder.name.setText(this.activity.getResources().getString(R.string.downloadimage));
			convertView.setOnClickListener(new SaveImageClickListener(this));
		}
		return convertView;
	}
}
