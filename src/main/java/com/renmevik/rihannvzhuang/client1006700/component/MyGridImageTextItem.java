/*
 * Builds a vertical grid cell from top to bottom: a width-by-width picture, then a one-line title
 * and a one-line subtitle, each coloured from the list colours. The press and focus listeners are
 * attached only when highlight is true, so a cell built without it gets neither listener and never
 * changes look on touch.
 */
package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

import unnamed.GridItemFocusListener;
import unnamed.GridItemTouchListener;

/** A grid cell: a square picture of the given width over a title and a subtitle; highlights when pressed or focused. */
public class MyGridImageTextItem extends LinearLayout {
    public ImageView image;
    public TextView title;
    public TextView subtitle;

    public MyGridImageTextItem(Context context, int width, boolean highlight) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        image = new ImageView(context);
        // The square slot comes from the caller's width. For example, 120 gives a 120 by 120
        // picture area above the two text lines.
        addView(image, new LayoutParams(width, width));
        title = new TextView(context);
        title.setTextColor(getResources().getColor(R.color.listtitlecolor));
        title.setSingleLine(true);
        addView(title);
        subtitle = new TextView(context);
        subtitle.setTextColor(getResources().getColor(R.color.listsummarycolor));
        subtitle.setSingleLine(true);
        addView(subtitle);
        if (highlight) {
            setOnTouchListener(new GridItemTouchListener(this));
            setOnFocusChangeListener(new GridItemFocusListener(this));
        }
    }
}
