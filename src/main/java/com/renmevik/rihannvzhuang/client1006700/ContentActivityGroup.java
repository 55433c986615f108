package com.renmevik.rihannvzhuang.client1006700;

import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.LayoutRelative;

/** Registered so that its callers compile; its screen issue fills it in. */
public class ContentActivityGroup extends BaseActivityGroup {
    /** The group's title, which the hosted screens set (the shared menu bar is BaseActivityGroup.menuBar). */
    public static TextView titleText;
    /** The group's content layout, around the hosted screen. */
    public static LayoutRelative contentView;
}
