/*
 * Adapter for the grid's content items, taken from the activity when the adapter is built. An item
 * whose content type is 1 becomes a shop card inflated from listitemgrid_shop, with an image,
 * title, sale and original prices, a status badge and a tab background. Every other non-null item
 * becomes a MyGridImageTextItem with an image, title and subtitle. Each kind keeps its own holder
 * class as the view's tag, and the instanceof checks force a recycled view of the other kind to be
 * rebuilt. Images load through the activity's imageDownload. A click on a whole card goes to
 * ShopItemClickListener, and a click on a generic cell's image goes to
 * ImgTxtCellImageClickListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageTextItem;

import java.util.ArrayList;

public final class ShopGridAdapter extends BaseAdapter {

    ShopGridAdapter(CListGridImgTxtActivity activity, Context context) {
        this.activity = activity;
        items = CListGridImgTxtActivity.getContentItems(activity);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
    public final View getView(final int position, View convertView,
            ViewGroup parent) {
        View view = convertView;
        // The content width is the activity's itemWidth minus DensityUtil.dpToPx(context, 20.0F):
        // if that returns 60, an itemWidth of 540 gives 480.
        int itemwidth = activity.itemWidth - DensityUtil.dpToPx(context, 20.0F);
        final ContentItem item = (ContentItem) items.get(position);
        // Set only by the type 1 case; while it stays false, the generic cell below is used.
        boolean found = false;
        if (item != null) {
            // Null content and type 0 skip the switch, and types other than 1 match no case in it;
            // all of these end up as generic cells.
            if (item.content != null && item.content.type != 0) {
                switch (item.content.type) {
                case 1:
                    found = true;
                    ShopItemHolder holder;
                    // A view is reused only when it already holds a ShopItemHolder; a recycled
                    // generic cell carries a GridItemHolder and is replaced.
                    if (view != null && view.getTag() != null
                            && (view.getTag() instanceof ShopItemHolder)) {
                        holder = (ShopItemHolder) view.getTag();
                    } else {
                        AppHelper.printDebug("CListGridImgTxtActivity new holder" );
                        holder = new ShopItemHolder(this);
                        view = inflater.inflate(
                                R.layout.listitemgrid_shop, null);
                        holder.icon = (ImageView) view
                                .findViewById(R.id.listicon);
                        holder.title = (TextView) view.findViewById(R.id.title);
                        holder.itemBar = (RelativeLayout) view.findViewById(R.id.itembar);
                        holder.status = (TextView) view.findViewById(R.id.Status);
                        holder.promotionPrice = (TextView) view.findViewById(R.id.PromotionPrice);
                        holder.originalPrice = (TextView) view.findViewById(R.id.OriginalPrice);
                        // Sizes are set only when a card is inflated. The icon is a square of side
                        // itemwidth, and the bar is itemwidth wide and itemwidth / 4 + 10 high, so
                        // 480 gives 130.
                        holder.icon.getLayoutParams().width = itemwidth;
                        holder.icon.getLayoutParams().height = itemwidth;
                        holder.itemBar.getLayoutParams().width = itemwidth;
                        holder.itemBar.getLayoutParams().height = itemwidth / 4 + 10;
                        view.setTag(holder);
                    }

                    // An empty imageUrl hides the icon; otherwise the resized URL for an
                    // itemwidth-by-itemwidth image is requested.
                    if (!item.content.shop.imageUrl
                            .equals("")) {
                        holder.icon.setVisibility(View.VISIBLE);
                        activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, item.content.shop.imageUrl, itemwidth, itemwidth),
                            holder.icon, activity.graybmp, itemwidth, itemwidth, null, 0);
                    } else {
                        holder.icon.setVisibility(View.GONE);
                    }
                    if (!item.content.shop.title.equals("")) {
                        holder.title.setVisibility(View.VISIBLE);
                        holder.title.setText(Html.fromHtml(item.content.shop.title));
                    } else {
                        holder.title.setVisibility(View.GONE);
                    }
                    // A nonzero tabId looks up a drawable named "tab_" plus the id, so tab 2 looks
                    // for "tab_2". When that lookup returns 0, an ImageLoadTask is run for the bar
                    // under the same name. A tabId of 0 uses tab_3.
                    if (item.content.shop.tabId != 0) {
                        int imageId = DensityUtil.getDrawableId(context, "tab_" + item.content.shop.tabId);
                        if (imageId == 0) {
                            new ImageLoadTask(context, holder.itemBar, "tab_" + item.content.shop.tabId).execute(new Object[0]);
                        } else {
                            holder.itemBar.setBackgroundResource(imageId);
                        }
                    } else {
                        holder.itemBar.setBackgroundResource(R.drawable.tab_3);
                    }
                    // The sale price is hidden only when it is exactly "0", while the original
                    // price below is hidden for "0" or an empty string. Both are shown after the
                    // R.string.yuan text.
                    if (!item.content.shop.price.equals("0")) {
                        holder.promotionPrice.setVisibility(View.VISIBLE);
                        holder.promotionPrice.setText(activity.getString(R.string.yuan)+item.content.shop.price);
                    } else {
                        holder.promotionPrice.setVisibility(View.GONE);
                    }

                    if (!item.content.shop.originalPrice.equals("0")&& !item.content.shop.originalPrice.equals("")) {
                        holder.originalPrice.setVisibility(View.VISIBLE);
                        holder.originalPrice.setText(activity.getString(R.string.yuan) + item.content.shop.originalPrice);
                        // The strike-through flag is OR'd into the paint's existing flags so the
                        // other flags are kept.
                        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        holder.originalPrice.setVisibility(View.GONE);
                    }
                    // With tabId 0 statusColor is the default one, as for an unknown tab, so no earlier colour stays.
                    if (item.content.shop.tabId != 0) {
                        // Tabs 1 to 4 each get their own badge colour, and any other id shares the
                        // tab 3 colour.
                        switch (item.content.shop.tabId) {
                        case 1:
                            holder.statusColor = 0xff8D8D8D;
                            break;
                        case 2:
                            holder.statusColor = 0xff50892B;
                            break;
                        case 3:
                            holder.statusColor = 0xffFF4204;
                            break;
                        case 4:
                            holder.statusColor = 0xff14A3A9;
                            break;
                        default:
                            holder.statusColor = 0xffFF4204;
                        }
                    } else {
                        holder.statusColor = 0xffFF4204;
                    }
                    // The badge shows only for a non-empty statusText, with the colour just chosen
                    // as its background.
                    if (!item.content.shop.statusText.equals("")) {
                        holder.status.setVisibility(View.VISIBLE);
                        holder.status.setBackgroundColor(holder.statusColor);
                        holder.status.setText(item.content.shop.statusText);
                    } else {
                        holder.status.setVisibility(View.GONE);
                    }
                    // The touch listener and the listcolor1 background are set on each bind, so a
                    // reused card starts unpressed.
                    view.setOnTouchListener(new PressHighlightListener(this));
                    view.setBackgroundColor(context.getResources().getColor(R.color.listcolor1));
                    // The whole card is clickable, unlike generic cells, where only the image
                    // takes clicks.
                    view.setOnClickListener(new ShopItemClickListener(this, item));
                    break;
                }
            }

            if (!found) {
                GridItemHolder holder;
                if (view != null && view.getTag() != null
                        && (view.getTag() instanceof GridItemHolder)) {
                    holder = (GridItemHolder) view.getTag();
                } else {
                    holder = new GridItemHolder(this);
                    // The item view is made at itemwidth, and its image, title and subtitle views
                    // go into the holder for reuse.
                    MyGridImageTextItem myGridButton = new MyGridImageTextItem(
                            context, itemwidth, true);
                    holder.image = myGridButton.image;
                    holder.title = myGridButton.title;
                    holder.subtitle = myGridButton.subtitle;
                    view = myGridButton;
                    myGridButton.setTag(holder);
                }
                // 载入商品图片
                view.setLayoutParams(new AbsListView.LayoutParams(
                        activity.itemWidth, AbsListView.LayoutParams.WRAP_CONTENT));
                // Layout params are set on every bind: the cell is the full itemWidth wide, not
                // the narrowed width, and its height wraps the content.
                view.setClickable(true);
                holder.image.setAdjustViewBounds(false);
                holder.image.setScaleType(ImageView.ScaleType.CENTER);
                holder.title.setText(Html.fromHtml(item.title));
                holder.subtitle.setText(Html.fromHtml(item.subtitle));
                // The image is requested at 90% of itemwidth, truncated to an int: 480 gives 432.
                activity.imageDownload.loadImage(context, AppHelper.getImageUrl(context,
                        item.imageUrl, (int) (itemwidth * 0.9)), holder.image,
                        activity.graybmp, 0, 0, null, 0);
                holder.image.setOnClickListener(new ImgTxtCellImageClickListener(this, item));
            }
        } else {
            view = null;
        }
        return view;
    }

    final CListGridImgTxtActivity activity;
    /**
     * Taken once from getContentItems in the constructor; getCount and getView read it directly.
     */
    ArrayList items;
    private Context context;
    private LayoutInflater inflater;
}
