/*
 * Supplies the related-goods grid on the detail page. It reads the list from the activity and
 * reuses row views through a holder kept in the view tag. For each item it loads a resized image
 * and sets the title, then attaches a click listener for that item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class GoodsAdapter extends BaseAdapter{
	
	final CommodityDetailPageActivity activity;
	
	private LayoutInflater inflater;
	Context context; 
	private ArrayList goods;
	
	public GoodsAdapter(CommodityDetailPageActivity a,Context context){
		activity = a;
		this.context = context; 
		inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Keeps a reference to the activity's list, so changes to that list's contents show up in
		// the grid.
		goods = a.relatedGoods;
	}
	
	@Override
	public int getCount() {
		return goods.size();
	}

	@Override
	public Object getItem(int position) {
		return goods.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0.
		return 0;
	}

	private class GoodsViewHolder{
		ImageView icon;
		TextView text;
	}
	
	public View getView(int position, View convertView, ViewGroup parent) {
		final GoodsInfo item = (GoodsInfo)goods.get(position);
		if(item != null)
		{
			final GoodsViewHolder holder;
			// A recycled view is reused only if it carries a holder; otherwise a new row is
			// inflated and tagged.
			if (convertView != null && convertView.getTag() != null) {
				holder = (GoodsViewHolder) convertView.getTag();
			} else {
				holder = new GoodsViewHolder();
				convertView = inflater.inflate(R.layout.detail_shop_goodsitem, null);
				holder.icon = (ImageView) convertView.findViewById(R.id.goodsicon);
				holder.text = (TextView) convertView.findViewById(R.id.goodstext);
				convertView.setTag(holder);
			}
			if(!item.imageUrl.equals(""))
			{
				// Requests a square image, using the 96dp size converted to pixels for both width
				// and height.
				int size = DensityUtil.dpToPx(context,96.0F);
				activity.imageDownload.loadImage(context,AppHelper.getResizedImageUrl(context,item.imageUrl,size,size), holder.icon,
						activity.graybmp, 0, 0, null, 0);
			}
			if(!item.title.equals(""))
			{
				holder.text.setText(item.title);
			}
			
			// A new listener is set on each bind, so a recycled row opens the item it currently
			// shows.
			convertView.setOnClickListener(new GoodsItemClickListener(this, item));
		}
		
		return convertView;
	}

}
