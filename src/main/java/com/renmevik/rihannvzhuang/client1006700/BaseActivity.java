package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.LayoutRelative;
import com.renmevik.rihannvzhuang.client1006700.view.BaseMenuBar;

import unnamed.LoadResult;
import unnamed.MenuBarClickListener;

/**
 * Base of the app's screens: the content view is R.layout.base_activity, a title bar (hidden until a
 * screen shows it) over mainview, which holds the screen's own layout, with the sliding menu bar
 * over its right side.
 */
public class BaseActivity extends Activity {
    public LayoutRelative mainview;
    public View titlebar;
    public LinearLayout leftLayout;
    public ImageButton btn_left;
    public ImageButton btn_menu;
    public TextView titleText;
    public BaseMenuBar menuBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set here, so a subclass must call super.onCreate first for mainview
        // and menuBar to exist before it fills them.
        setContentView(R.layout.base_activity);
        mainview = (LayoutRelative) findViewById(R.id.mainview);
        menuBar = (BaseMenuBar) findViewById(R.id.menuBar);
    }

    /** Looks up the title bar's views; the menu button opens and closes the menu bar until a screen sets its own. */
    public void initView() {
        titlebar = findViewById(R.id.titlebar);
        leftLayout = (LinearLayout) findViewById(R.id.leftLayout);
        btn_left = (ImageButton) findViewById(R.id.btn_left);
        btn_menu = (ImageButton) findViewById(R.id.btn_menu);
        titleText = (TextView) findViewById(R.id.titleText);
        // Call this only after onCreate has set the content view, or the lookups find nothing. A
        // screen may later replace this listener.
        btn_menu.setOnClickListener(new MenuBarClickListener(menuBar));
    }

    /** The choices after a refused load: its actions, then retry (unless it forbids one) and close. */
    public CharSequence[] refusalChoices(LoadResult status) {
        int count = status.actions.size();
        // The size is the action count, plus one for retry unless lastPage is set, plus one for
        // close. For example, 2 actions on a page that is not the last give a, b, retry, close;
        // with lastPage set they give a, b, close.
        CharSequence[] labels = new CharSequence[count + (status.lastPage ? 1 : 2)];
        for (int i = 0; i < count; i++) {
            labels[i] = status.actions.get(i).name;
        }
        if (!status.lastPage) {
            labels[count] = getString(R.string.retry);
        }
        // Close always takes the last slot, whether or not retry is present.
        labels[labels.length - 1] = getString(R.string.close);
        return labels;
    }

    /** A load that the server refused: its message shows over the choices. */
    public void showRefusal(String message, CharSequence[] choices, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setIcon(R.drawable.icon32x32).setTitle(message).setItems(choices, listener).show();
    }
}
