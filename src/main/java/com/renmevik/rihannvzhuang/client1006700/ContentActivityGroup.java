package com.renmevik.rihannvzhuang.client1006700;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.LayoutRelative;
import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ContentTabLayout;
import unnamed.MenuItemInfo;
import unnamed.SubTabItem;
import unnamed.ZidInfo;

/** A channel (or module item) with several actions: one tab per action, each shown inside the group. */
public class ContentActivityGroup extends BaseActivityGroup {
    /** The group's title, which the hosted screens set (the shared menu bar is BaseActivityGroup.menuBar). */
    public static TextView titleText;
    /** The group's content layout, around the hosted screen. */
    public static LayoutRelative contentView;
    /**
     * The group's actions come from zidInfo when it is set, otherwise from menuItem, so at least
     * one of the two must be non-null before selectTab runs.
     */
    public ZidInfo zidInfo;
    public MenuItemInfo menuItem;
    public LinearLayout container;
    public View titleBar;
    public ImageButton backButton;
    public View menuButton;
    public LinearLayout tabBar;
    /**
     * One item per action, in the same order as the action list, so a tab index is also an action
     * index.
     */
    public SubTabItem[] tabItems;
    /**
     * The index last passed to selectTab. It is kept even when that action opens no screen.
     */
    public int currentTab;

    /**
     * The shared title and menu bar (R.layout.base_activity) over the tab bar and the current tab's
     * screen, which ContentTabLayout builds from the "zidinfo" or "mitem" extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the group in the application's list of open activities.
        MyApplication.instance.addActivity(this);
        setContentView(R.layout.base_activity);
        titleBar = findViewById(R.id.titlebar);
        titleBar.setVisibility(View.VISIBLE);
        findViewById(R.id.leftLayout).setVisibility(View.VISIBLE);
        backButton = (ImageButton) findViewById(R.id.btn_left);
        backButton.setImageResource(R.drawable.button_icon_back);
        menuButton = findViewById(R.id.btn_menu);
        titleText = (TextView) findViewById(R.id.titleText);
        menuBar = (BaseMenuBar) findViewById(R.id.menuBar);
        contentView = (LayoutRelative) findViewById(R.id.mainview);
        tabBar = new LinearLayout(this);
        ContentTabLayout tabs = new ContentTabLayout(this, this);
        ((ViewGroup) tabs.findViewById(R.id.tabScroll)).addView(tabBar);
        contentView.addView(tabs, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Marks the tab and shows its action's screen inside the group (InnerMode). */
    public void selectTab(int index) {
        // index must be valid both for tabItems and for the action list, or an index exception is
        // thrown.
        currentTab = index;
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].label.setTextColor(getResources().getColor(i == index ? R.color.submenuCurrentColor : R.color.submenuOtherColor));
            tabItems[i].divider.setBackgroundColor(getResources().getColor(i == index ? R.color.submenuCurrentColor : R.color.navitemunpressColor));
        }
        // zidInfo wins whenever it is set.
        ActionItem action = (zidInfo != null ? zidInfo.items : menuItem.items).get(index);
        Intent intent = ActionDispatcher.createIntent(this, action, "");
        // With no intent, the tab is still marked, but the title and the hosted screen stay as
        // they were.
        if (intent != null) {
            intent.putExtra("InnerMode", true);
            titleText.setText(action.name);
            // The shared menu goes to the tab's screen: home and options only until it fills it (a null
            // listAdapter counts as empty for a screen that fills it only then).
            menuBar.setlistAdapter(this, null);
            menuBar.listAdapter = null;
            container.removeAllViews();
            // The id "tab" + index keys each tab's activity in the local activity manager. Its
            // window's decor view is then put in place of the previous tab's.
            container.addView(getLocalActivityManager().startActivity("tab" + index, intent).getDecorView(),
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
