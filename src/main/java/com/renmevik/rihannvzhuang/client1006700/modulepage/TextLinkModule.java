/*
 * Inflates the shared module_text layout into this view and keeps its FrameTextView for the caller
 * to fill and style; the page layout argument is not read here.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.FrameTextView;

class TextLinkModule extends LinearLayout {
    FrameTextView text;

    public TextLinkModule(final ModulePageLayout layout, Context context) {
        super(context);
        inflate(context, R.layout.module_text, this);
        text = (FrameTextView) findViewById(R.id.moduleimage_text);
    }
}
