/*
 * Builds the action screen and starts its first load. It inflates the layout and reads the
 * InnerMode extra, which defaults to false. In inner mode it wires only a content touch listener;
 * otherwise it sets up the activity's own title bar with back, menu and touch listeners. It then
 * creates and shows a cancelable spinner dialog, marks the page not loaded and starts the load
 * task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.ActionActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ActionView extends RelativeLayout {

    final ActionActivity activity;

    public ActionView(ActionActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.action, this);
        // Inner mode is stored before isInnerMode is read just below.
        ActionActivity.setInnerMode(activity, this.activity.getIntent().getBooleanExtra("InnerMode", false));
        this.activity.contentLayout = (LinearLayout) findViewById(R.id.actionll);
        if (ActionActivity.isInnerMode(activity)) {
            this.activity.contentLayout.setOnTouchListener(new ActionFormGroupTouchListener(this, this.activity));
        } else {
            // initView runs before any of the title-bar fields used in the next lines.
            this.activity.initView();
            this.activity.leftLayout.setVisibility(View.VISIBLE);
            this.activity.titlebar.setVisibility(View.VISIBLE);
            this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
            this.activity.btn_left.setOnClickListener(new ActionFormBackClickListener(this, this.activity));
            this.activity.btn_menu.setOnClickListener(new ActionFormMenuClickListener(this, this.activity));
            this.activity.titlebar.setOnTouchListener(new ActionFormTitleBarTouchListener(this, this.activity));
            this.activity.contentLayout.setOnTouchListener(new ActionFormContentTouchListener(this, this.activity));
        }

        // The dialog has to exist before the thread starts, because LoadActionTask dismisses it.
        this.activity.loadingDialog = new ProgressDialog(context);
        this.activity.loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.activity.loadingDialog.setMessage(this.activity.getString(R.string.loadingstring1));
        this.activity.loadingDialog.setCancelable(true);
        this.activity.loadingDialog.setCanceledOnTouchOutside(true);
        this.activity.loadingDialog.show();
        // loaded stays false until the load's result or error task runs on the main thread.
        this.activity.loaded = false;
        (new Thread(ActionActivity.createLoadTask(this.activity))).start();
    }
}
