package com.renmevik.rihannvzhuang.client1006700.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

import unnamed.ImgTxtButtonFocusListener;
import unnamed.ImgTxtButtonTouchListener;

/** A horizontal button of an icon and a label (tagged "mText"); the label changes colour while pressed or focused. */
public class ImgTxtButton extends LinearLayout {
    public ImgTxtButton(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        // The button must be focusable so it can take key focus and the focus listener can fire.
        setFocusable(true);
        addView(new ImageView(context));
        TextView text = new TextView(context);
        // The label is identified by this tag; any code that looks it up must use the same string.
        text.setTag("mText");
        // btncolor is the resting colour the label starts with.
        text.setTextColor(getResources().getColor(R.color.btncolor));
        addView(text);
        setOnTouchListener(new ImgTxtButtonTouchListener(this));
        setOnFocusChangeListener(new ImgTxtButtonFocusListener(this));
    }
}
