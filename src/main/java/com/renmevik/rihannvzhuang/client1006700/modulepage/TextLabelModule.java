/*
 * Builds a text label from the module_text layout, styled by the ModuleStyle and the page's color
 * schema, with a highlighted look and a plain one.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.FrameTextView;

import unnamed.ModuleStyle;

class TextLabelModule extends LinearLayout {
    FrameTextView text;

    public TextLabelModule(final ModulePageLayout layout, Context context, ModuleStyle moduleStyle, boolean isHighlighted) {

        super(context);

        inflate(context, R.layout.module_text, this);
        text = (FrameTextView) findViewById(R.id.moduleimage_text);
        // In a column module with textMode above 1, the label gets a fixed width: the screen width
        // less 20, split among the columns, less 3. Width 720 with 3 columns gives 700 / 3 = 233,
        // then 230. textMode 3 also keeps the label to one line.
        if (moduleStyle.columns > 0) {
            if (moduleStyle.textMode > 1) {
                ViewGroup.LayoutParams params = text.getLayoutParams();
                params.width = (layout.screenWidth - 20) / moduleStyle.columns - 3;
                if (moduleStyle.textMode == 3) {
                    text.setSingleLine(true);
                }
            }
        }

        // A highlighted label uses style variant 1; otherwise variant 2.
        text.applyStyle(moduleStyle, isHighlighted ? 1 : 2, layout.colorSchema);
        if (isHighlighted) {
            text.setTextColor(moduleStyle.highlightColor);
        } else {
            text.setTextColor(moduleStyle.textColor);
        }
        text.setTextSize(15.0F);
        text.setPadding(10, 10, 10, 10);

        // Any align value other than 1, 2 or 3 keeps the layout's own gravity.
        switch (moduleStyle.align) {
            case 1:
                text.setGravity(Gravity.CENTER);
                break;
            case 2:
                text.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 3:
                text.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
        }
    }
}
