package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.R;

/** A grid cell showing one picture; framed cells get the list's background and a small padding. */
public class MyGridImageView extends ImageView {
    public MyGridImageView(Context context, boolean framed) {
        super(context);
        if (framed) {
            // Only framed cells get the list background and padding; unframed cells stay bare.
            setBackgroundColor(getResources().getColor(R.color.listcolor1));
            // The padding is in raw pixels, so it is 4 px at every screen density.
            setPadding(4, 4, 4, 4);
        }
    }

    /** An unframed cell placed by a layout (the full list row's thumbnail). */
    public MyGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
