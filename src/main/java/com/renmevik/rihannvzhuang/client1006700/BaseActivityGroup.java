package com.renmevik.rihannvzhuang.client1006700;

import android.app.ActivityGroup;

import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

/** Base of the screen that hosts other screens as tabs; its menu bar is shared with them. */
public class BaseActivityGroup extends ActivityGroup {
    /**
     * Because the field is static, one menu bar is shared by every group instance in the process.
     */
    public static BaseMenuBar menuBar;
}
