/*
 * Fills the shake result panel on the UI thread, using the content item stored by ShakeLoadTask.
 * The activity's type code picks one of four branches: goods, weibo post, person or album. Each
 * branch loads images through the activity's image downloader with a gray placeholder, sets its
 * texts, and attaches a click listener that runs the item's first action. After the switch the
 * result layout is shown and the loading flag is cleared. With no content item, nothing happens.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class ShakeUiUpdater implements Runnable
{
	final CShakeActivity activity;
	
	public ShakeUiUpdater(CShakeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
	    // With a null content item the method touches no views, and the loading flag keeps its
	    // current value.
	    if (CShakeActivity.getContentItem(activity) != null)
		{
			// A type that matches no case still reaches the two steps after the switch: the result
			// layout is shown and loading is cleared, with no panel filled.
			switch (CShakeActivity.getType(activity))
			{
				case 11: // 内容是小商品信息
					
					// The goods image is requested as an imageSize by imageSize square, resized
					// from the shop image URL.
					activity.imageDownload.loadImage(
							activity, 
							AppHelper.getResizedImageUrl(activity, CShakeActivity.getContentItem(activity).content.shop.imageUrl, CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)), 
							CShakeActivity.getGoodsPic(activity), 
							activity.graybmp, 0, 0, null, 0);
					CShakeActivity.getGoodsName(activity).setText(CShakeActivity.getContentItem(activity).content.shop.title);
					// The price is appended directly to the yuan string resource, with no
					// separator or formatting.
					CShakeActivity.getGoodsPrice(activity).setText(activity.getString(R.string.yuan)+CShakeActivity.getContentItem(activity).content.shop.price);
					CShakeActivity.getGoodsInfo(activity).setOnClickListener(new ShakeGoodsClickListener(this));
					break;
					
				case 12: // 内容是微博
					
					// The weibo avatar uses a fixed 32 dp square converted to pixels, with the
					// smaller graybmp32 placeholder.
					int avatarSize = DensityUtil.dpToPx(activity, 32.0F);
				    activity.imageDownload.loadImage(
				    		activity, 
				    		AppHelper.getResizedImageUrl(activity, CShakeActivity.getContentItem(activity).content.status.avatarUrl, avatarSize, avatarSize), 
				    		CShakeActivity.getWeiboAvatar(activity), 
				    		activity.graybmp32, 0, 0, null, 0);
					CShakeActivity.getWeiboName(activity).setText(CShakeActivity.getContentItem(activity).content.status.userName+":");
					CShakeActivity.getWeiboText(activity).setText(CShakeActivity.getContentItem(activity).content.status.text);
					// An empty picture URL hides the picture view. Any other value shows the view
					// and loads the picture at imageSize.
					if (!CShakeActivity.getContentItem(activity).content.status.pictureUrl.equals(""))
					{
						CShakeActivity.getWeiboPic(activity).setVisibility(View.VISIBLE);
						activity.imageDownload.loadImage(
								activity, 
								AppHelper.getResizedImageUrl(activity, CShakeActivity.getContentItem(activity).content.status.pictureUrl, CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)), 
							    CShakeActivity.getWeiboPic(activity), 
							    activity.graybmp, 0, 0, null, 0);
					}
					else
					{
						CShakeActivity.getWeiboPic(activity).setVisibility(View.GONE);
					}
					CShakeActivity.getWeiboInfo(activity).setOnClickListener(new ShakeWeiboClickListener(this));
					break;
					
				case 18: // 内容是人脉
					
					activity.imageDownload.loadImage(
							activity, 
							AppHelper.getResizedImageUrl(activity, CShakeActivity.getContentItem(activity).content.person.avatarUrl, CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)), 
							CShakeActivity.getPersonAvatar(activity), 
							activity.graybmp, 0, 0, null, 0);
					CShakeActivity.getPersonName(activity).setText(CShakeActivity.getContentItem(activity).content.person.name);
					if (CShakeActivity.getContentItem(activity).content.person.male)
					{
						CShakeActivity.getPersonGender(activity).setImageResource(R.drawable.weibo_user_male);
					}
					else
					{
						CShakeActivity.getPersonGender(activity).setImageResource(R.drawable.weibo_user_female);
					}
					CShakeActivity.getPersonLocation(activity).setText(CShakeActivity.getContentItem(activity).content.person.location);
					CShakeActivity.getPersonDescription(activity).setText(CShakeActivity.getContentItem(activity).content.person.description);
					CShakeActivity.getPersonInfo(activity).setOnClickListener(new ShakePersonClickListener(this));
					break;
					
				case 19: // 内容是专辑
					
					activity.imageDownload.loadImage(
							activity, 
							AppHelper.getResizedImageUrl(activity, CShakeActivity.getContentItem(activity).imageUrl, CShakeActivity.getImageSize(activity), CShakeActivity.getImageSize(activity)), 
							CShakeActivity.getAlbumPic(activity), 
							activity.graybmp, 0, 0, null, 0);
					CShakeActivity.getAlbumInfo(activity).setOnClickListener(new ShakeAlbumClickListener(this));
					break;
			}
			CShakeActivity.getResultLayout(activity).setVisibility(View.VISIBLE);
			CShakeActivity.setLoading(activity, false);
		}
	}
}
