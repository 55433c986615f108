/*
 * Adapter over the activity's catalog sections, each shown as one image cell. A cell is a
 * MyGridImageView sized from the activity's itemWidth. Its image is fetched through the activity's
 * imageDownload, passing activity.graybmp. A click hands the section to
 * ImgTxtSectionClickListener, which reloads the grid for it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageView;

import java.util.ArrayList;

public final class ImgTxtSectionAdapter extends BaseAdapter {

    ImgTxtSectionAdapter(CListGridImgTxtActivity activity, Context context) {
        this.activity = activity;
        items = CListGridImgTxtActivity.getSections(activity);
        this.context = context;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
            ViewGroup parent) {
        View view = convertView;
        // Size and scaling are set only when a new cell is built; a reused view keeps the ones it
        // already has.
        if (view == null) {
            CatalogSection item = (CatalogSection) items.get(position);
            if (item == null) {
                return null;
            }
            
            MyGridImageView myGridButton = new MyGridImageView(context, true);
            view = myGridButton;
            // A cell is itemWidth wide and 30 pixels taller than that: an itemWidth of 540 gives
            // 540 by 570.
            view.setLayoutParams(new AbsListView.LayoutParams(activity.itemWidth, activity.itemWidth + 30));
            myGridButton.setAdjustViewBounds(false);
            myGridButton.setScaleType(ImageView.ScaleType.CENTER);
        }
        
        // The item is read again here so that both new and reused views bind the section at this
        // position.
        final CatalogSection item = (CatalogSection) items.get(position);
        // 下载专辑图片
        activity.imageDownload.loadImage(context, AppHelper.getImageUrl(context,
            item.imageUrl, activity.itemWidth), (MyGridImageView)view, activity.graybmp,
                0, 0, null, 0);
        
        view.setClickable(true);
        // The listener is replaced on each bind, so a reused cell opens its current section.
        view.setOnClickListener(new ImgTxtSectionClickListener(this, item));
        return view;
    }

    final CListGridImgTxtActivity activity;
    /**
     * Taken once from getSections in the constructor.
     */
    ArrayList items;
    private Context context;
}
