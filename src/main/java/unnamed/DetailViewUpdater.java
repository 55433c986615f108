/*
 * Fills the commodity detail screen from a DetailResult. run first copies the ids, the loaded flag
 * and the related goods onto the activity, then sets each view. Strike price, tag, stock and brand
 * views are hidden when their strings are empty. The buy and option buttons are shown, styled and
 * given listeners only when the result has the button and the activity has a matching action. The
 * seller and extra sections hide on an empty name or label. Images go through the activity's image
 * loader, and each click listener keeps this updater to reach the activity and the host activity.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CommodityDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class DetailViewUpdater implements Runnable{	
	/**
	 * Detail page whose views and stored ids are set here; the click listeners read it back
	 * through this field.
	 */
	final CommodityDetailPageActivity activity;
	/**
	 * Passed apart from activity; it is the context for density conversion and image loading, and
	 * the listeners hand it to ActionDispatcher.
	 */
	final Activity hostActivity;
	private DetailResult data;
	public DetailViewUpdater(CommodityDetailPageActivity activity, DetailResult data, Activity hostActivity){
		this.activity = activity;
		this.data = data;
		this.hostActivity = hostActivity;
	}
	@Override
	public final void run(){
		// A null result, or one without its info part, leaves every view unchanged.
		if (data == null || data.info == null){
			return;
		}
		
		// seller, option and extra are read without null checks, so a result with info must also
		// carry those three parts.
		CommodityDetailPageActivity.setId(activity, data.info.id);
		CommodityDetailPageActivity.setSellerId(activity, data.seller.sellerId);
		CommodityDetailPageActivity.setLoaded(activity, data.info.success);
		CommodityDetailPageActivity.setOptionId(activity, data.option.optionId);
		CommodityDetailPageActivity.setExtraId(activity, data.extra.extraId);
		// The related goods are stored on the activity here; the adapter created at the end is
		// given only the activity.
		activity.relatedGoods = data.goods;
		
		if (data.info != null){
			// Only the first picture URL becomes the cover; an empty first entry leaves the cover
			// unset and gives it no click listener here.
			if (!CommodityDetailPageActivity.getPicUrls(activity)[0].equals("")){
				// The cover's pixel width is converted to dp and passed as both width and height,
				// so the resized image is requested square.
				int coverWidth = DensityUtil.pxToDp(hostActivity, CommodityDetailPageActivity.getCoverView(activity).getWidth());
				activity.imageDownload.loadImage(hostActivity, 
					AppHelper.getResizedImageUrl(hostActivity, CommodityDetailPageActivity.getPicUrls(activity)[0], coverWidth, coverWidth), 
					CommodityDetailPageActivity.getCoverView(activity), activity.graybmp, 0, 0, null, 0);
				
				// Tapping the cover opens the full picture list in AlbumActivity.
				CommodityDetailPageActivity.getCoverView(activity).setOnClickListener(new  PicListClickListener(this));
				}
			
			// An empty name, subtitle or price leaves the view's current text in place rather than
			// clearing it.
			if (!data.info.name.equals("")){
				CommodityDetailPageActivity.getNameView(activity).setText(data.info.name);
			}
			if (!data.info.subtitle.equals("")){
				CommodityDetailPageActivity.getSubtitleView(activity).setText(data.info.subtitle);
			}
			if (!data.info.price.equals("")){
				CommodityDetailPageActivity.getPriceView(activity).setText(data.info.price);
			}
			
			// For the strike price, tag, stock and brand, an empty string sets GONE so the view
			// takes no space; otherwise the view is shown with the text.
			if (!data.info.strikePrice.equals("")){
				CommodityDetailPageActivity.getStrikePriceView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getStrikePriceView(activity).setText(data.info.strikePrice);
				// setFlags replaces the paint's whole flag set with STRIKE_THRU_TEXT_FLAG.
				CommodityDetailPageActivity.getStrikePriceView(activity).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);	
			}
			else{
				CommodityDetailPageActivity.getStrikePriceView(activity).setVisibility(View.GONE);
			}
			
			if (!data.info.tag.equals("")){
				CommodityDetailPageActivity.getTagView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getTagView(activity).setText(data.info.tag);
			}
			else{
				CommodityDetailPageActivity.getTagView(activity).setVisibility(View.GONE);
			}
			
			if (!data.info.stock.equals("")){
				CommodityDetailPageActivity.getStockView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getStockView(activity).setText(data.info.stock);
			}
			else{
				CommodityDetailPageActivity.getStockView(activity).setVisibility(View.GONE);
			}
			
			if (!data.info.brand.equals("")){
				CommodityDetailPageActivity.getBrandView(activity).setVisibility(View.VISIBLE);
				CommodityDetailPageActivity.getBrandView(activity).setText(data.info.brand);
			}
			else{
				CommodityDetailPageActivity.getBrandView(activity).setVisibility(View.GONE);
			}
			
			// The button is hidden when the result has no buy button or the activity has no buy
			// action to run.
			if ((data.info.buyButton == null) || (CommodityDetailPageActivity.getBuyAction(activity) == null) ){
				CommodityDetailPageActivity.getBuyButton(activity).setVisibility(View.GONE);
			}
			else{
				if (data.info.buyButton.visible){
					CommodityDetailPageActivity.getBuyButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getBuyButton(activity).setClickable(true);
					CommodityDetailPageActivity.getBuyButtonText(activity).setText(data.info.buyButton.label);
					// A disabled button stays visible and clickable, but it gets the disabled
					// background and no listener from this call.
					if (!data.info.buyButton.disabled){
						// button type selects the background: 0 disabled, 1 buy, 2 info
						switch (data.info.buyButton.type){
						case 0:{
							CommodityDetailPageActivity.getBuyButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
							break;
						} case 1:{
							CommodityDetailPageActivity.getBuyButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_buy));
							break;
						}case 2:{
							CommodityDetailPageActivity.getBuyButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_info));
							break;
						}
						}
						CommodityDetailPageActivity.getBuyButton(activity).setOnClickListener(new BuyClickListener(this));
					}
					else{
						CommodityDetailPageActivity.getBuyButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
					}
				}
				else{
					CommodityDetailPageActivity.getBuyButton(activity).setVisibility(View.GONE);
				}
			}
			// An empty seller name hides the whole section. Otherwise each non-empty field is set,
			// and the section gets a click listener only when a seller action exists.
			if (data.seller.sellerName.equals("")){
				CommodityDetailPageActivity.getSellerView(activity).setVisibility(View.GONE);
			}
			else{
				CommodityDetailPageActivity.getSellerView(activity).setVisibility(View.VISIBLE);
				if (!data.seller.sellerName.equals("")){
					CommodityDetailPageActivity.getSellerNameView(activity).setText(data.seller.sellerName);
				}
				if (!data.seller.sellerPhone.equals("")){
					CommodityDetailPageActivity.getSellerPhoneView(activity).setText(data.seller.sellerPhone);
				}
				if (!data.seller.sellerAddress.equals("")){
					CommodityDetailPageActivity.getSellerAddressView(activity).setText(data.seller.sellerAddress);
				}
				if (CommodityDetailPageActivity.getSellerAction(activity) != null){
					CommodityDetailPageActivity.getSellerView(activity).setOnClickListener(new CommoditySellerClickListener(this));
				}
			}
			
			// Same visibility, styling and listener rules as the buy button, driven by the option
			// button and the option action.
			if (data.option.optionButton == null || (CommodityDetailPageActivity.getOptionAction(activity) == null)){
				CommodityDetailPageActivity.getOptionButton(activity).setVisibility(View.GONE);
			}
			else{
				if (data.option.optionButton.visible){
					CommodityDetailPageActivity.getOptionButton(activity).setVisibility(View.VISIBLE);
					CommodityDetailPageActivity.getOptionButton(activity).setClickable(true);
					CommodityDetailPageActivity.getOptionButtonText(activity).setText(data.option.optionButton.label);
					if (!data.option.optionButton.disabled){
						switch (data.option.optionButton.type){
						case 0:{
							CommodityDetailPageActivity.getOptionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
							break;
						} 
						case 1:{
							CommodityDetailPageActivity.getOptionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_buy));
							break;
						}
						case 2:{
							CommodityDetailPageActivity.getOptionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_info));
							break;
						}
						}
						CommodityDetailPageActivity.getOptionButton(activity).setOnClickListener(new OptionClickListener(this));
					}
					else{
						CommodityDetailPageActivity.getOptionButton(activity).setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_buttom_disable));
					}
				}
				else{
					CommodityDetailPageActivity.getOptionButton(activity).setVisibility(View.GONE);
				}	
			}
			
			// An empty extra label hides the extra section; the icon, image and button are then
			// left untouched.
			if (data.extra.extraLabel.equals("")){
				CommodityDetailPageActivity.getExtraView(activity).setVisibility(View.GONE);
			}
			else{
				CommodityDetailPageActivity.getExtraView(activity).setVisibility(View.VISIBLE);
				if (!data.extra.extraIconUrl.equals("")){
					// Like the cover, the icon's pixel width is converted to dp and used for both
					// sides of the resized request.
					int size = DensityUtil.pxToDp(hostActivity, CommodityDetailPageActivity.getExtraIconView(activity).getWidth());
					activity.imageDownload.loadImage(hostActivity, 
						AppHelper.getResizedImageUrl(hostActivity, data.extra.extraIconUrl, size, size), 
						CommodityDetailPageActivity.getExtraIconView(activity), activity.graybmp, 0, 0, null, 0);
				}
				
				if (!data.extra.extraLabel.equals("")){
					CommodityDetailPageActivity.getExtraLabel(activity).setText(data.extra.extraLabel);
				}
				
				if (!data.extra.extraImageUrl.equals("")){
					// use a bundled drawable when one matches, else download the image
					int drawableId  = DensityUtil.getDrawableId(activity, data.extra.extraImageUrl);
					// 0 means no bundled drawable matched. The download then uses the view's
					// current pixel width and height, not a dp-converted size.
					if (drawableId == 0){
						activity.imageDownload.loadImage(hostActivity, data.extra.extraImageUrl, CommodityDetailPageActivity.getExtraImageView(activity), activity.graybmp, 
								CommodityDetailPageActivity.getExtraImageView(activity).getWidth(), CommodityDetailPageActivity.getExtraImageView(activity).getHeight(), "png", 1);
					}else{
						CommodityDetailPageActivity.getExtraImageView(activity).setImageResource(drawableId);
					}
				}
				
				if (CommodityDetailPageActivity.getExtraAction(activity) != null){
					CommodityDetailPageActivity.getExtraButton(activity).setOnClickListener(new CommodityExtraClickListener(this));
				}
			}
			
			
			GoodsAdapter adapter;
			// Only the first item is checked: a list whose first title is empty hides the section
			// even if later items have titles.
			if (data.goods == null || data.goods.size() == 0 || data.goods.get(0).title.equals("")){
				CommodityDetailPageActivity.getGoodsView(activity).setVisibility(View.GONE);
			}
			else{
				CommodityDetailPageActivity.getGoodsView(activity).setVisibility(View.VISIBLE);
				adapter = new GoodsAdapter(activity, activity);
				CommodityDetailPageActivity.getGoodsListView(activity).setAdapter(adapter);
			}
		}	
	}
		
}
