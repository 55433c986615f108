package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The detail pages' scroll view (a plain ScrollView, named in their layouts). */
public class MyScrollView extends ScrollView {
    /**
     * The only constructor is the one for inflation, so this view is made only from layouts.
     */
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
