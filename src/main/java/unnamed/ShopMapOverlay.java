/*
 * Baidu map overlay for a list of shops. The constructor converts each item's latitude and
 * longitude strings into a GeoPoint in microdegrees. It adds an OverlayItem to the activity's
 * shared overlayItems list and keeps the item in its own list. The first tap on a marker moves the
 * shared popup to it and shows its name, and a second tap runs the item's action. Any tap on the
 * map hides the popup first. CListMapActivity's selected index records which marker was tapped
 * last.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.renmevik.rihannvzhuang.client1006700.CListMapActivity;
import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class ShopMapOverlay extends ItemizedOverlay
{
	private CListMapActivity activity;
	private ArrayList items;
	private GeoPoint[] points;
	private TextView titleView;
	
    public ShopMapOverlay(CListMapActivity activity, Drawable defaultMarker, ArrayList items, MapView mapView)
    {
        super(defaultMarker, mapView);
        
        this.activity = activity;
        this.items = new ArrayList();
        // Sized to the full input list, so the entries for items skipped for missing coordinates
        // stay null.
        this.points = new GeoPoint[items.size()];
        
        for (int i=0;i<points.length;i++)
        {
        	if (!((ContentItem)items.get(i)).content.mapItem.latitude.equals("") && !((ContentItem)items.get(i)).content.mapItem.longitude.equals(""))
        	{
        		// Degrees are multiplied by 1E6 and truncated to int; for example, latitude 31.5
        		// becomes 31500000.
        		points[i] = new GeoPoint((int)(Double.parseDouble(((ContentItem)items.get(i)).content.mapItem.latitude)*1E6), (int)(Double.parseDouble(((ContentItem)items.get(i)).content.mapItem.longitude)*1E6));
        		activity.overlayItems.add(new OverlayItem(points[i], "", ""));
        		this.items.add(items.get(i));
        	}
        }
    }
    
    @Override
    protected final boolean onTap(int index)
    {
    	if (CListMapActivity.getSelectedIndex(activity) == index)
    	{
    		ContentItem item = (ContentItem)items.get(CListMapActivity.getSelectedIndex(activity));
    		if (item.actions != null && item.actions.size()>0)
    		{
    			ActionItem action = item.actions.get(0);
    			// The first action is the fallback. The first action marked isDefault replaces it.
    			for (int i=0;i<item.actions.size();i++)
    			{
    				if (item.actions.get(i).isDefault)
    				{
    					action = item.actions.get(i);
    					break;
    				}
    			}
    			if (action != null)
    			{
		    		// Clearing the selection makes the next tap on this marker show the popup
		    		// again, rather than run the action again.
		    		CListMapActivity.setSelectedIndex(activity, -1); // 取消选中状态
		       		if (action.type == 16)     // 打开地图名片
		       		{       			
		       			Intent intent = new Intent(activity, MapCardActivity.class);
		       			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		       			Bundle bundle = new Bundle();
		       			// The map card receives the item's mapItem as a Serializable extra under
		       			// the key mapitem.
		       			bundle.putSerializable("mapitem", item.content.mapItem);
		       			intent.putExtras(bundle);
		       			activity.startActivity(intent);
		       		}
		       		else                    // 其它的
		       		{
		       			ActionDispatcher.startAction(activity, action);
		       		}
    			}
    		}
    	}
    	else // 如果点击的跟上次不是同一个, 则显示弹出框
    	{
    		GeoPoint geoPoint = ((OverlayItem)activity.overlayItems.get(index)).getPoint();
    		// Moves the shared popup to the tapped marker's point, sized to wrap its content.
    		CListMapActivity.mapView.updateViewLayout(
    				CListMapActivity.popView, new MapView.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, geoPoint, 1));
    		CListMapActivity.popView.setVisibility(View.VISIBLE);
    		titleView = (TextView)CListMapActivity.popView.findViewById(R.id.title);
    		titleView.setText(((ContentItem)items.get(index)).content.mapItem.name);
    		CListMapActivity.setSelectedIndex(activity, index);
    	}
        return true;
    }
    
    @Override
    public final boolean onTap(GeoPoint p, MapView mapView)
    {
    	CListMapActivity.popView.setVisibility(View.GONE);
        // Hides the popup on every map tap, then delegates to the base class.
        return super.onTap(p, mapView);
    }
}
