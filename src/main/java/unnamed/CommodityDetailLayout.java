/*
 * Builds the commodity detail page and stores its state on the activity. It inflates the layout,
 * reads the mode flag and item from the launching intent, and hands each found view to the
 * activity through its static setters. It then wires touch and click listeners, which differ
 * between inner mode and normal mode. Finally it shows a cancellable spinner and runs the
 * activity's load task on a new thread. All setters run before that thread starts.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

public final class CommodityDetailLayout extends RelativeLayout {
	
	/**
	 * Package-private so the listeners in this package can reach the activity through the layout.
	 */
	final CommodityDetailPageActivity activity;
	
	public CommodityDetailLayout(CommodityDetailPageActivity a,Context context){
		super(context);
		activity = a;
		// Attaches detailpage_shop to this layout, so every findViewById below searches the
		// inflated views.
		inflate( context, R.layout.detailpage_shop, this);
		
		// The flag defaults to false when the extra is absent, so normal mode with a title bar is
		// the default.
		CommodityDetailPageActivity.setInnerMode(a,a.getIntent().getBooleanExtra("InnerMode", false));
		// If the extra is missing, the stored item is null, because casting null succeeds.
		CommodityDetailPageActivity.setActionItem(a,(ActionItem) a.getIntent().getSerializableExtra("ActionItem"));
		
		// Stored first because both branches below read the scroll view back through
		// getScrollView.
		CommodityDetailPageActivity.setScrollView(a,(MyScrollView) findViewById(R.id.detailpageScroll));
		
		CommodityDetailPageActivity.setCoverView(a,(ImageView) findViewById(R.id.goodsPicture));
		CommodityDetailPageActivity.setNameView(a,(TextView) findViewById(R.id.Itemtitle));
		CommodityDetailPageActivity.setSubtitleView(a,(TextView) findViewById(R.id.PromotionName));
		CommodityDetailPageActivity.setPriceView(a,(TextView) findViewById(R.id.PromotionPrice));
		CommodityDetailPageActivity.setStrikePriceView(a,(TextView) findViewById(R.id.OriginalPrice));
		CommodityDetailPageActivity.setTagView(a,(TextView) findViewById(R.id.ExpressFee));
		CommodityDetailPageActivity.setStockView(a,(TextView) findViewById(R.id.Volume));
		CommodityDetailPageActivity.setBrandView(a,(TextView) findViewById(R.id.Deadline));
		
		CommodityDetailPageActivity.setBuyButton(a,(RelativeLayout) findViewById(R.id.buygoods));
		CommodityDetailPageActivity.setBuyButtonText(a,(TextView) findViewById(R.id.buygoodsText));
		CommodityDetailPageActivity.setSellerView(a,(RelativeLayout) findViewById(R.id.RemarklLayout));
		CommodityDetailPageActivity.setSellerNameView(a,(TextView) findViewById(R.id.remarkText));
		CommodityDetailPageActivity.setSellerPhoneView(a,(TextView) findViewById(R.id.remarkusername));
		CommodityDetailPageActivity.setSellerAddressView(a,(TextView) findViewById(R.id.remarkuserTime));
		CommodityDetailPageActivity.setOptionButton(a,(RelativeLayout) findViewById(R.id.goodsinfo));
		CommodityDetailPageActivity.setOptionButtonText(a,(TextView) findViewById(R.id.goodsinfoText));
		
		CommodityDetailPageActivity.setExtraView(a,(RelativeLayout) findViewById(R.id.OwnerShopLayout));
		CommodityDetailPageActivity.setExtraIconView(a,(ImageView) findViewById(R.id.ShopLogo));
		CommodityDetailPageActivity.setExtraLabel(a,(TextView) findViewById(R.id.ShopName));
		CommodityDetailPageActivity.setExtraImageView(a,(ImageView) findViewById(R.id.ShopScore));
		CommodityDetailPageActivity.setExtraButton(a,(TextView) findViewById(R.id.GotoShopButtom));
		
		CommodityDetailPageActivity.setGoodsView(a,(RelativeLayout) findViewById(R.id.RelateLayout));
		CommodityDetailPageActivity.setGoodsListView(a,(GridView) findViewById(R.id.RelateGoodsGrid));
		
		// Inner mode only hides the menu bar on scroll touches; initView and the title bar setup
		// are skipped.
		if(CommodityDetailPageActivity.isInnerMode(a) == true)
		{
			CommodityDetailPageActivity.getScrollView(a).setOnTouchListener(new TouchDismissListener(this,a));
		}
		
		else
		{
			// Called before any of the title bar fields below are touched.
			a.initView();
			
			//titlebar
			a.leftLayout.setVisibility(View.VISIBLE);
			a.titlebar.setVisibility(View.VISIBLE);
			a.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
			a.btn_left.setOnClickListener(new CommodityBackClickListener(this,a));
			a.btn_menu.setOnClickListener(new CommodityMenuClickListener(this,a));
			// Touching the title bar or the scroll view hides the menu bar that the menu button
			// shows.
			a.titlebar.setOnTouchListener(new CommodityTitleBarTouchListener(this,a));
			CommodityDetailPageActivity.getScrollView(a).setOnTouchListener(new CommodityScrollTouchListener(this,a));
		}
		
		// Stored on the activity, and each setting below reads it back through getProgressDialog.
		CommodityDetailPageActivity.setProgressDialog(a, new ProgressDialog(a));
		CommodityDetailPageActivity.getProgressDialog(a).setProgressStyle(ProgressDialog.STYLE_SPINNER);
		CommodityDetailPageActivity.getProgressDialog(a).setMessage(a.getString(R.string.loadingstring1));
		// The dialog can be cancelled with back or an outside touch. No cancel listener is set
		// here, so cancelling does not stop the loading thread.
		CommodityDetailPageActivity.getProgressDialog(a).setCancelable(true);
		CommodityDetailPageActivity.getProgressDialog(a).setCanceledOnTouchOutside(true);
		CommodityDetailPageActivity.getProgressDialog(a).show();
		 
		//启动线程
		Thread   thread=   new Thread(CommodityDetailPageActivity.getLoadTask(a));
		// The load task runs off the UI thread, so the constructor returns while loading
		// continues.
		thread.start();
		
	}

}
