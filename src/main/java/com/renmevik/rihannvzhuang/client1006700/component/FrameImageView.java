package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The module page's picture block (module layouts name it). */
public class FrameImageView extends ImageView {
    /**
     * This is the only constructor, so the view can only be inflated from a layout.
     */
    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
