/*
 * Builds the grid screen for a CListGridImgTxtActivity and wires it up. It inflates the layout and
 * writes the grid, mode, action item, cell width and progress dialog into fields of the activity.
 * It then attaches touch, click and scroll listeners, shows the dialog and starts the first load
 * on a new thread. The listeners it creates reach the activity through this view's activity field,
 * so that field is set first. Inner mode skips the title bar and the back and menu buttons.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.CListGridImgTxtActivity;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class GridContentView extends RelativeLayout {

    public GridContentView(CListGridImgTxtActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.uigridtxt, this);
        activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode", false);
        // The static counter on CheckAlarmReceiver is set back to zero each time this view is
        // built.
        CheckAlarmReceiver.totalNewCount = 0;
        
        activity.gridView = ((GridView)findViewById(R.id.gridcdatalist));
        activity.actionItem = (ActionItem)activity.getIntent().getSerializableExtra("ActionItem");
        
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A reported width of 0 falls back to 280, and each cell is half the width: 1080 pixels
        // gives an itemWidth of 540, and 0 gives 140.
        int gridWidth = metrics.widthPixels == 0 ? 280 : metrics.widthPixels;
        activity.itemWidth = gridWidth / 2;
        
        if(activity.innerMode) {
            activity.gridView.setOnTouchListener(new ImgTxtInnerModeTouchListener(this, activity));
        } else {
            // initView runs before leftLayout, titlebar and the buttons are used in the lines
            // below.
            activity.initView();
            activity.leftLayout.setVisibility(View.VISIBLE);
            activity.titlebar.setVisibility(View.VISIBLE);

            activity.btn_left
                    .setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            activity.btn_left.setOnClickListener(new ImgTxtBackClickListener(this, activity));
            activity.btn_menu.setOnClickListener(new ImgTxtMenuClickListener(this, activity));
            activity.titlebar.setOnTouchListener(new ImgTxtTitleBarTouchListener(this, activity));
            activity.gridView.setOnTouchListener(new ImgTxtGridTouchListener(this, activity));
        }
        // The load-more scroll listener is added in both modes.
        activity.gridView.setOnScrollListener(new ImgTxtLoadMoreScrollListener(this, activity));
        activity.progressDialog = new ProgressDialog(context);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置水平还是圆型.

        activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setCanceledOnTouchOutside(true);
        activity.progressDialog.show();

        // The dialog is shown before the load thread starts, so it is already up while the first
        // page loads; back or a touch outside cancels it.
        new Thread(CListGridImgTxtActivity.createLoadTask(activity)).start();
    }
    
    /**
     * Read by the listeners built here to reach the activity.
     */
    final CListGridImgTxtActivity activity;
}
