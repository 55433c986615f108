/*
 * Supplies the rows of a menu bar's list. Each ActionItem in the shared list becomes a recycled
 * row with an icon, a label and a click listener. getView picks each row's look and action from
 * the item's type: the fixed home and options entries use bundled drawables and strings. Any other
 * item tries a bundled icon first, then loads its icon from a URL through the menu bar's image
 * loader. The listeners are given this adapter so they can reach the menu bar and the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

import java.util.ArrayList;

public final class BaseMenuBarAdapter extends BaseAdapter {
    /**
     * MenuBarHomeClickListener reads this field to start the main activity from it.
     */
    Activity activity;
    private ArrayList items;
    private LayoutInflater inflater;
    /**
     * MenuBarHomeClickListener reads this to close the bar before it navigates.
     */
    final BaseMenuBar menuBar;

    public BaseMenuBarAdapter(final BaseMenuBar menuBar, final Activity activity, final ArrayList items) {
        this.menuBar = menuBar;
        this.activity = activity;
        this.items = items;
        // The inflater is looked up once from the activity, so getView can inflate rows without a
        // service lookup on each call.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Ids are just positions, so an id stays tied to an item only while the list is not
        // reordered.
        return n;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup group) {
        // The list is raw, so each element is cast, and an element that is not an ActionItem
        // throws ClassCastException here.
        final ActionItem actionItem = (ActionItem) this.items.get(position);

        View inflate;
        if (actionItem == null) {
            // A null item binds nothing and returns whatever view the list passed in.
            inflate = convertView;
        } else {
            MenuBarViewHolder menuBarViewHolder;
            // A fresh row is inflated when there is nothing to recycle or the recycled view's tag
            // is not a MenuBarViewHolder, for example a view built for another layout; otherwise
            // the holder spares the two findViewById lookups.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof MenuBarViewHolder)) {
                menuBarViewHolder = new MenuBarViewHolder(this);
                inflate = this.inflater.inflate(R.layout.menubar_item, null);
                menuBarViewHolder.icon = (ImageView) inflate.findViewById(R.id.icon);
                menuBarViewHolder.label = (TextView) inflate.findViewById(R.id.name);
                inflate.setTag(menuBarViewHolder);
            } else {
                menuBarViewHolder = (MenuBarViewHolder) convertView.getTag();
                inflate = convertView;
            }
            // 100 is the home entry, 101 the options entry
            switch (actionItem.type) {
                case 100: {
                    menuBarViewHolder.icon.setBackgroundDrawable(this.menuBar.getResources().getDrawable(R.drawable.button_icon_home));
                    menuBarViewHolder.label.setText(this.menuBar.getResources().getString(R.string.backhome));
                    // A new listener is set on every bind, replacing the one a recycled row had
                    // for a different item.
                    inflate.setOnClickListener(new MenuBarHomeClickListener(this));
                    break;
                }
                case 101: {
                    menuBarViewHolder.icon.setBackgroundDrawable(this.menuBar.getResources().getDrawable(R.drawable.button_icon_option));
                    menuBarViewHolder.label.setText(this.menuBar.getResources().getString(R.string.option));
                    inflate.setOnClickListener(new OptionMenuClickListener(this));
                    break;
                }
                default: {
                    Drawable drawable = null;
                    try {
                        // Any exception from the icon lookup or from getDrawable is swallowed and
                        // leaves drawable null, so the URL branch is tried next.
                        drawable = this.menuBar.getResources().getDrawable(AppHelper.getButtonIcon(this.activity, actionItem.iconType, actionItem.code, actionItem.name));
                    }
                    catch (Exception ex) {}
                    // Fall back to loading the icon from its URL when no bundled one exists
                    if (drawable != null) {
                        menuBarViewHolder.icon.setBackgroundDrawable(drawable);
                    } else if (!actionItem.iconUrl.equals("")) {
                        // The URL is rewritten on the item itself, so later binds see the larger
                        // size; a second replace finds nothing, e.g. a_32x32.png becomes
                        // a_64x64.png once and then stays that way.
                        actionItem.iconUrl = actionItem.iconUrl.replace("32x32", "64x64");
                        BaseMenuBar.getImageLoader(this.menuBar).loadImage(this.activity, actionItem.iconUrl, menuBarViewHolder.icon, null, 0, 0, null, 0);
                    }
                    // An empty name clears the label, so a recycled view keeps no old name.
                    if (!actionItem.name.equals("")) {
                        menuBarViewHolder.label.setText(actionItem.name);
                    } else {
                        menuBarViewHolder.label.setText("");
                    }
                    // The listener holds this item, so a click acts on the row's current item and
                    // not on what the recycled view showed before.
                    inflate.setOnClickListener(new MenuBarItemClickListener(this, actionItem));
                    break;
                }
            }
        }
        return inflate;
    }
}
