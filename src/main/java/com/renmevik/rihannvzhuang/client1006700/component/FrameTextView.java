package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The module page's text block (module layouts name it); styled by the module that holds it. */
public class FrameTextView extends TextView {
    public FrameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
