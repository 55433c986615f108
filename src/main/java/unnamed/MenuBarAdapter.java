/*
 * Feeds a menu bar list with one row per ActionItem, each row an icon and a name that act on
 * click. Type 100 becomes a home row and type 102 a refresh row, both drawn from local resources.
 * Any other type takes its icon from AppHelper.getButtonIcon or, failing that, downloads it from
 * iconUrl, and runs its action through MenuActionClickListener. Rows are recycled through a
 * MenuItemHolder kept as the view tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class MenuBarAdapter extends BaseAdapter {
    /**
     * Package-visible so the home and refresh listeners can use it. It also inflates rows and
     * loads icons.
     */
    Context context;
    private ArrayList items;
    private LayoutInflater inflater;
    final CListFullActivity activity;

    public MenuBarAdapter(CListFullActivity activity, Context context, ArrayList items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public final View getView(int position, View convert, ViewGroup parent) {
        MenuItemHolder itemHolder;
        View item;
        // A click listener is set in every branch below, so a recycled row always acts for its
        // current position.
        ActionItem actionItem = (ActionItem) items.get(position);
        // A recycled row is reused only when its tag is a MenuItemHolder. Otherwise a fresh row is
        // inflated with no parent and its views are cached in a new holder.
        if (convert != null && convert.getTag() != null && (convert.getTag() instanceof MenuItemHolder)) {
            itemHolder = (MenuItemHolder) convert.getTag();
            item = convert;
        } else {
            itemHolder = new MenuItemHolder(this);
            item = inflater.inflate(R.layout.menubar_item, null);
            itemHolder.icon = (ImageView) item.findViewById(R.id.icon);
            itemHolder.name = (TextView) item.findViewById(R.id.name);
            item.setTag(itemHolder);
        }

        // Bind icon
        switch (actionItem.type) {
            case 100: // Home button
                itemHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_icon_home));
                itemHolder.name.setText(activity.getResources().getString(R.string.backhome));
                item.setOnClickListener(new HomeClickListener(this));
                break;
            case 102: // Refresh button
                itemHolder.icon.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.button_icon_refresh));
                itemHolder.name.setText(activity.getResources().getString(R.string.refresh));
                item.setOnClickListener(new RefreshClickListener(this));
                break;
            default:
                Drawable d = null;
                // A missing icon resource or a failing lookup leaves d null, which falls through
                // to downloading iconUrl.
                try {
                    d = activity.getResources().getDrawable(AppHelper.getButtonIcon(context, actionItem.iconType, actionItem.code, actionItem.name));
                } catch (Exception ex) {
                }
                if (d != null) {
                    itemHolder.icon.setBackgroundDrawable(d);
                } else if (!actionItem.iconUrl.equals("")) {
                    // The size is rewritten on the ActionItem itself, so icon_32x32.png becomes
                    // icon_64x64.png and later calls find nothing left to replace.
                    actionItem.iconUrl = actionItem.iconUrl.replace("32x32", "64x64");
                    activity.imageDownload.loadImage(context, actionItem.iconUrl, itemHolder.icon, null, 0, 0, null, 0);
                }

                // Bind title
                if (!actionItem.name.equals("")) {
                    itemHolder.name.setText(actionItem.name);
                }
                item.setOnClickListener(new MenuActionClickListener(this, actionItem));
                break;
        }
        return item;
    }
}
