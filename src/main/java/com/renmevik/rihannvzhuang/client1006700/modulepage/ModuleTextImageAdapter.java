/*
 * Binds a list of ModuleItem rows to inflated listitem views, each with an optional thumbnail, an
 * HTML title, an optional summary and an optional date. The owning ModulePageLayout supplies the
 * background styling, the color schema, the image loader and its placeholder bitmap. The
 * ModuleStyle given at construction chooses the thumbnail size, the divider and the row striping.
 * getView builds or reuses a row through ModuleTextImageViewHolder and fills it, then attaches
 * fresh touch and click listeners that capture the current position and item, so a recycled row
 * reacts for what it now shows.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.AppHelper;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class ModuleTextImageAdapter extends BaseAdapter {
    final ModulePageLayout owner;
    /**
     * Backing rows, read by index and cast to ModuleItem in getView; this adapter never changes
     * the list.
     */
    private ArrayList mData;
    Context context;
    private LayoutInflater mInflater;
    ModuleStyle moduleStyle;
    /**
     * Pixel width asked of the image service; it stays 0 when imageSize is not 1, 2 or 3.
     */
    private int imageWidth;

    ModuleTextImageAdapter(final ModulePageLayout layout, Context context,
                                          ArrayList  data, ModuleStyle style) {

        super();
        owner = layout;
        mData = data;
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        moduleStyle = style;

        // imageSize 1, 2 and 3 map to 32, 48 and 64 dp, converted to pixels for the screen; any
        // other value leaves imageWidth at 0.
        switch (moduleStyle.imageSize) {
            case 1:
                imageWidth = DensityUtil.dpToPx(this.context, 32.0F);
                break;
            case 2:
                imageWidth = DensityUtil.dpToPx(this.context, 48.0F);
                break;
            case 3:
                imageWidth = DensityUtil.dpToPx(this.context, 64.0F);
                break;
        }
    }

    public int getCount() {
        return mData.size();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * The position doubles as the id, so ids shift if rows are inserted or reordered.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View cview, ViewGroup parent) {

        final ModuleItem item = (ModuleItem) mData.get(position);
        final ModuleTextImageViewHolder holder;
        final View rootview;
        // A view without a tag is not reused; a new row is inflated and its holder is stored as
        // the tag for later binds.
        if (cview == null || cview.getTag() == null) {
            rootview = mInflater.inflate(R.layout.listitem, null);
            holder = new ModuleTextImageViewHolder(this);

            holder.title = (TextView) rootview.findViewById(R.id.title);
            holder.imgview = (ImageView) rootview.findViewById(R.id.listicon);
            holder.adddate = (TextView) rootview.findViewById(R.id.adddate);
            holder.summary = (TextView) rootview.findViewById(R.id.summary);
            // setBGColor applies the background for bgStyle and returns the text color used for
            // all three text views. This runs only when a row is inflated, because the style stays
            // the same for the adapter's life.
            int txtColor = owner.setBGColor(rootview, moduleStyle.bgStyle);
            holder.title.setTextColor(txtColor);
            holder.summary.setTextColor(txtColor);
            holder.adddate.setTextColor(txtColor);
            // Divider style 0 leaves the divider as the layout defines it; 1 uses the alternate
            // divider color and any other value uses the regular one.
            if (moduleStyle.dividerStyle != 0) {
                holder.view = rootview.findViewById(R.id.dividerview);
                holder.view.setVisibility(View.VISIBLE);
                if (moduleStyle.dividerStyle == 1) {
                    holder.view.setBackgroundColor(owner.colorSchema.dividerColorAlt);
                } else {
                    holder.view.setBackgroundColor(owner.colorSchema.dividerColor);
                }
            }
            rootview.setTag(holder);
        } else {
            holder = (ModuleTextImageViewHolder) cview.getTag();
            rootview = cview;
        }

        // Styles 8 and 9 stripe rows by position; the stripe is set on every bind, so a
        // recycled row takes the stripe of the position it now shows.
        if (moduleStyle.bgStyle > 7) {
            if (moduleStyle.bgStyle == 8) {
                if (position % 2 == 0) {
                    rootview.setBackgroundColor(owner.colorSchema.evenRowColor);
                } else {
                    rootview.setBackgroundColor(owner.colorSchema.oddRowColor);
                }
            } else if (moduleStyle.bgStyle == 9) {
                if (position % 2 == 0) {
                    rootview.setBackgroundColor(owner.colorSchema.evenRowColorAlt);
                } else {
                    rootview.setBackgroundColor(owner.colorSchema.oddRowColorAlt);
                }
            }
        }

        // The loading view is hidden on every bind, not only when the row is inflated.
        View imgLoading = rootview.findViewById(R.id.loading);
        imgLoading.setVisibility(View.GONE);

        // An empty URL hides the thumbnail with GONE. Only summary and date are checked for null,
        // so imageUrl must not be null.
        if (!item.imageUrl.equals("")) {

            holder.imgview.setVisibility(View.VISIBLE);
            // The view is made square at the same dp as imageWidth: imageSize 2 gives a 48 by 48
            // dp view, matching the 48 dp width asked of the service. Any other size keeps the
            // layout's own dimensions.
            switch (moduleStyle.imageSize) {
                case 1:
                    holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 32);
                    holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 32);
                    break;
                case 2:
                    holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 48);
                    holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 48);
                    break;
                case 3:
                    holder.imgview.getLayoutParams().width = DensityUtil.dpToPx(context, 64);
                    holder.imgview.getLayoutParams().height = DensityUtil.dpToPx(context, 64);
                    break;
            }

            // AppHelper builds the request URL from the item's image URL and the pixel width, and
            // the loader fills the holder's image view with owner.graybmp passed alongside.
            String url = AppHelper.getImageUrl(context, item.imageUrl, imageWidth);
            owner.imageDownloader.loadImage(context, url, holder.imgview,
                    owner.graybmp, 0, 0, null, 0);
        } else {
            holder.imgview.setVisibility(View.GONE);
        }

        holder.title.setVisibility(View.VISIBLE);
        // The title is made visible on every bind and parsed as HTML, so its markup is rendered
        // instead of shown as raw text.
        holder.title.setText(Html.fromHtml(item.title));

        if (item.summary != null && !item.summary.equals("")) {
            holder.title.setMinLines(0);
            holder.summary.setText(Html.fromHtml(item.summary));
            holder.summary.setVisibility(View.VISIBLE);
        } else {
            // With no summary the title gets at least two lines, so the row keeps its height; a
            // row with a summary puts the title's minimum back.
            holder.title.setMinLines(2);
            holder.summary.setVisibility(View.GONE);
        }

        // The date is also parsed as HTML and is hidden when null or empty, so a recycled row
        // never keeps an old date.
        if (item.date != null && !item.date.equals("")) {
            holder.adddate.setText(Html.fromHtml(item.date));
            holder.adddate.setVisibility(View.VISIBLE);
        } else {
            holder.adddate.setVisibility(View.GONE);
        }

        rootview.setClickable(true);
        // Each bind replaces the previous touch listener, so the captured position matches this
        // row. ACTION_DOWN paints the pressed color and ACTION_MOVE changes nothing.
        rootview.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent m) {

                // Any action but a press or a move restores the row background
                if (m.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setBackgroundColor(v.getResources().getColor(R.color.navitempressColor));
                } else if (m.getAction() != MotionEvent.ACTION_MOVE) {
                    // The unpressed color is set only for a nonzero bgStyle. setBGColor then
                    // reapplies the style, and for styles 8 and 9 the stripe for the captured
                    // position overwrites it: position 3 under style 8 gets oddRowColor.
                    if (moduleStyle.bgStyle != 0) {
                        v.setBackgroundColor(v.getResources().getColor(R.color.navitemunpressColor));
                    }

                    owner.setBGColor(rootview, moduleStyle.bgStyle);
                    if (moduleStyle.bgStyle > 7) {
                        if (moduleStyle.bgStyle == 8) {
                            if (position % 2 == 0) {
                                rootview.setBackgroundColor(owner.colorSchema.evenRowColor);
                            } else {
                                rootview.setBackgroundColor(owner.colorSchema.oddRowColor);
                            }
                        } else if (moduleStyle.bgStyle == 9) {
                            if (position % 2 == 0) {
                                rootview.setBackgroundColor(owner.colorSchema.evenRowColorAlt);
                            } else {
                                rootview.setBackgroundColor(owner.colorSchema.oddRowColorAlt);
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs and the click listener below fires.
                return false;
            }
        });

        rootview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A row whose action list is null or empty does nothing on click.
                if (item.items != null && item.items.size() > 0) {

                    // The default is the first action flagged isDefault; if none is flagged, the
                    // first action is used.
                    ActionItem defaultAction = (ActionItem) item.items.get(0);
                    for (int i = 0; i < item.items.size(); i++) {
                        if (((ActionItem) item.items.get(i)).isDefault) {
                            defaultAction = (ActionItem) item.items.get(i);
                            break;
                        }
                    }

                    // With several actions, ContentActivityGroup opens with the whole item as the
                    // mitem extra, and the default pick goes unused. Actions [A, B flagged
                    // default] open that screen, while a single [A] dispatches A directly.
                    if(item.items.size() > 1){

                        Intent intent = new Intent(context, ContentActivityGroup.class);
                        intent.putExtra("mitem", item);
                        context.startActivity(intent);
                    }else if(item.items.size() == 1 && defaultAction!=null){

                        ActionDispatcher.startAction(context, defaultAction);

                    }
                }
            }
        });

        return rootview;
    }
}
