/*
 * Fills the main screen's bottom grid from a list of ActionItems, recycling each cell through a
 * GridViewHolder. Every cell except the last shows the item's name and an icon loaded by the main
 * activity's image loader, with the URL sized to the screen density. The last cell is fixed as the
 * options entry. Clicks go to MainBarItemClickListener with the cell's item, or to
 * MainBarOptionClickListener for the options cell.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

import java.util.ArrayList;

public final class MainGridAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;
    private ArrayList items;
    /**
     * MainBarOptionClickListener reads this field; getView uses it for the window manager,
     * resources and image loader.
     */
    final main mainActivity;

    public MainGridAdapter(final main mainActivity, final Context context, final ArrayList items) {
        this.mainActivity = mainActivity;
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(final int n) {
        return this.items.get(n);
    }

    @Override
    public final long getItemId(final int n) {
        return n;
    }

    @Override
    public final View getView(final int n, View inflate, final ViewGroup viewGroup) {
        final ActionItem actionItem = (ActionItem) this.items.get(n);
        GridViewHolder gridViewHolder;
        // A new cell is inflated only when there is no view to recycle or its tag is not a
        // GridViewHolder.
        if (inflate == null || inflate.getTag() == null || !(inflate.getTag() instanceof GridViewHolder)) {
            gridViewHolder = new GridViewHolder(this);
            inflate = this.inflater.inflate(R.layout.bottom_griditem_img, null);
            gridViewHolder.icon = (ImageView) inflate.findViewById(R.id.ItemImage);
            gridViewHolder.text = (TextView) inflate.findViewById(R.id.ItemText);
            inflate.setTag(gridViewHolder);
        }
        else {
            gridViewHolder = (GridViewHolder)inflate.getTag();
        }
        // The last cell is always the options entry
        if (n != this.items.size() - 1) {
            // Metrics are read on every bind of an item cell because the density decides which
            // icon size to request.
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            this.mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final String iconUrl = actionItem.iconUrl;
            String sizedIconUrl;
            // Pick an icon size that matches the screen density
            if (displayMetrics.density == 0.75) {
                sizedIconUrl = iconUrl.replace("32x32", "48x48");
            }
            else if (displayMetrics.density == 1.0) {
                sizedIconUrl = iconUrl.replace("32x32", "64x64");
            }
            else if (displayMetrics.density == 1.5) {
                sizedIconUrl = iconUrl.replace("32x32", "96x96");
            }
            else if (displayMetrics.density == 2.0) {
                sizedIconUrl = iconUrl.replace("32x32", "128x128");
            }
            else {
                sizedIconUrl = iconUrl.replace("32x32", "64x64");
            }
            // The sized URL is passed through AppHelper.getResizedImageUrl with zero width and
            // height before it is loaded into the icon view.
            this.mainActivity.imageLoader.loadImage(this.context, AppHelper.getResizedImageUrl(this.context, sizedIconUrl, 0, 0), gridViewHolder.icon, null, 0, 0, null, 0);
            gridViewHolder.text.setText(actionItem.name);
            inflate.setOnClickListener(new MainBarItemClickListener(this, actionItem));
            return inflate;
        }
        // The options cell ignores the list item at its position; only being the last position
        // matters.
        gridViewHolder.icon.setImageResource(R.drawable.button_icon_option);
        gridViewHolder.text.setText(this.mainActivity.getResources().getString(R.string.option));
        inflate.setOnClickListener(new MainBarOptionClickListener(this));
        return inflate;
    }
}
