package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.modulepage.ModulePageLayout;

import unnamed.ModuleStyle;

/** The module page's text block (module layouts name it); styled by the module that holds it. */
public class FrameTextView extends TextView {
    public FrameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives a label of a module its background: variant 1 highlighted, 2 plain. */
    public void applyStyle(ModuleStyle style, int variant, ModulePageLayout.ColorSchema colors) {
        // Any variant other than 1 gets the even-row colour; the style is not read.
        setBackgroundColor(variant == 1 ? colors.oddRowColor : colors.evenRowColor);
    }
}
