/*
 * Builds the gallery screen and starts its first load. The constructor inflates the layout, sizes
 * images from the display, wires the gallery's listeners, reads the action to show from the
 * launching intent, then shows a spinner and starts the activity's loader on a new thread. In
 * inner mode only a touch listener that hides the group's menu is added; otherwise the title bar,
 * back and menu buttons are set up here.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;
import com.renmevik.rihannvzhuang.client1006700.CheckAlarmReceiver;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;

/*
 * UI类, 图片浏览模式实现
 */
public final class GalleryLayout extends RelativeLayout {

	public GalleryLayout(CListGalleryActivity listGalleryActivity,
			Context context) {
		super(context);
		activity = listGalleryActivity;

		inflate(context, R.layout.uigallery, this);
		// 判断是否从activitygroup中启动
		activity.innerMode = activity.getIntent().getBooleanExtra("InnerMode",
				false);
		CheckAlarmReceiver.totalNewCount = 0;

		// 计算屏幕大小
		WindowManager wm = activity.getWindowManager();
		Display d = wm.getDefaultDisplay();
		activity.setScreenWidth(activity, d.getWidth());
		activity.setImageWidth(activity, d.getWidth());
		// Images take the full display width and 60 percent of the height left after 120 pixels;
		// an 800-pixel-high display gives (800 - 120) * 0.6 = 408.
		activity.setImageHeight(activity, (int) ((d.getHeight() - 120) * 0.6));

		// 设置gallery
		activity.setGallery(activity, (MyGallery) findViewById(R.id.galleryimg));

		if (activity.innerMode) {
			activity.getGallery(activity).setOnTouchListener(
					new GalleryInnerModeTouchListener(this, activity));
		} else {
			activity.initView();
			
			activity.leftLayout.setVisibility(View.VISIBLE);

			activity.titlebar.setVisibility(View.VISIBLE);

			// top bar

			activity.btn_left.setImageDrawable(getResources().getDrawable(
					R.drawable.button_icon_back));
			
			activity.btn_left.setOnClickListener(new GalleryBackClickListener(this,
					activity));
			
			activity.btn_menu.setOnClickListener(new GalleryMenuClickListener(this,
					activity));

			// titlebar
			activity.titlebar.setOnTouchListener(new GalleryTitleBarTouchListener(
					this, activity));

			// for gallery touch
			activity.getGallery(activity).setOnTouchListener(
					new GalleryTouchListener(this, activity));
		}

		// Item clicks and selection are handled the same way in both modes.
		activity.getGallery(activity).setOnItemClickListener(
				new GalleryItemClickListener(this, activity));

		activity.getGallery(activity).setOnItemSelectedListener(
				new GallerySelectListener(this, activity));

		// The action must be in place before the loader thread is started at the end of the
		// constructor.
		activity.actionItem = (ActionItem) activity.getIntent()
				.getSerializableExtra("ActionItem");

		activity.progressDialog = new ProgressDialog(context);

		activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		activity.progressDialog.setMessage(activity
				.getString(R.string.loadingstring1));
		activity.progressDialog.setCancelable(true);
		activity.progressDialog.setCanceledOnTouchOutside(true);
		activity.progressDialog.show();

		new Thread(activity.getLoader(activity)).start();
	}

	final CListGalleryActivity activity;
}
