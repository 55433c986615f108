/*
 * Builds the grid screen for CListGridActivity by inflating the uigrid layout, wiring the
 * activity's GridView and title bar to listeners, sizing the grid columns and starting the first
 * load. Most state lives on the activity, and every listener reaches it through this view's
 * activity field. In inner mode the grid only gets a touch listener that hides the shared
 * ContentActivityGroup menu bar. Otherwise the activity's own title bar, back button and menu
 * button are set up. The constructor ends by showing a spinner and running the activity's loader
 * on a background thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class CListGridView extends RelativeLayout {
	final CListGridActivity activity;

	public CListGridView(CListGridActivity activitygrid,
			Context context) {
		super(context);
  	this.activity = activitygrid;
		inflate(context, R.layout.uigrid, this);
	  // InnerMode defaults to false, so when the extra is absent the full title bar and buttons
	  // are set up below.
	  activity.innerMode=activity.getIntent().getBooleanExtra("InnerMode", false);
	  CheckAlarmReceiver.totalNewCount=0;
  	activity.gridView = ((GridView) findViewById(R.id.gridcatalist));
		if (activity.innerMode) {
		  activity.gridView.setOnTouchListener(new InnerGridTouchListener(this, activitygrid));
		}
		else {
		  activity.initView();
		  activity.leftLayout.setVisibility(View.VISIBLE);
		  activity.titlebar.setVisibility(View.VISIBLE);
		  activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
		  activity.btn_left.setOnClickListener(new CListGridBackClickListener(this, activitygrid));
		  activity.btn_menu.setOnClickListener(new CListGridMenuClickListener(this, activitygrid));
		  activity.titlebar.setOnTouchListener(new TitleTouchListener(this, activitygrid));
	    activity.gridView.setOnTouchListener(new GridTouchListener(this, activitygrid));
		}
	  activity.currentAction = (ActionItem) activity.getIntent().getSerializableExtra("ActionItem");
  	DisplayMetrics dm = new DisplayMetrics();
  	activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
  	 int screenWidth = dm.widthPixels; 
	  // three columns per screen width
	  activity.cellSize=DensityUtil.dpToPx(context,(DensityUtil.getScreenWidthDp(activity)/3)-10);
	  // cellSize is in pixels and also sizes every tile in ImageGridAdapter and LabelGridAdapter;
	  // for example, a 360 dp wide screen gives 360/3 - 10 = 110 dp per cell.
	  activity.gridView.setColumnWidth(activity.cellSize);
	  activity.gridView.setOnItemSelectedListener(new GridSelectionListener(this, activitygrid));
	  activity.gridView.setOnScrollListener(new GridScrollListener(this, activitygrid));

		// The dialog is stored on the activity, and later loads from the scroll and section
		// listeners replace it with a new one.
		activity.progressDialog = new ProgressDialog(context);
		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	  activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();
		new Thread(CListGridActivity.getLoader(activity)).start();	
	}	
}
