/*
 * Binds each WeiboPersonItem to a row showing the avatar, name, text, either the post's own
 * picture or a retweet block, and the creation time. Each text or image field is shown only when
 * its string is non-empty and hidden otherwise, so a recycled row hides what the new item lacks.
 * Images load through the activity's downloader with a gray placeholder, at sizes converted from
 * dp to pixels. Picture taps open the image dialog through small listeners that hold this adapter
 * and the item.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

/**
 * List adapter for a person's weibo posts. The rows reuse a WeiboHolder stored in each view's
 * tag.
 */
public final class WeiboPersonAdapter extends BaseAdapter
{

    WeiboPersonAdapter(PersonDetailPageActivity activity1, Context context1, ArrayList arraylist)
    {
        super();
        activity = activity1;
        // The caller's list is kept by reference, not copied.
        items = arraylist;
        context = context1;
        inflater = (LayoutInflater)context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        // Ids are plain positions and do not follow the items.
        return i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
    	WeiboPersonItem weibopersonitem = (WeiboPersonItem)items.get(i);
        // A null item binds nothing and returns the incoming view unchanged.
        if(weibopersonitem == null)
            return view;
        WeiboHolder item;
        // A new row is inflated only when there is no view to reuse or its tag is not a
        // WeiboHolder.
        if(view == null || view.getTag() == null || !(view.getTag() instanceof WeiboHolder)) {
            item = new WeiboHolder(this);
            view = inflater.inflate(R.layout.detailpage_weiboperson_item, null);
            item.avatar = (ImageView)view.findViewById(R.id.avatar);
            item.name = (TextView)view.findViewById(R.id.name);
            item.content = (TextView)view.findViewById(R.id.Content);
            item.picture = (ImageView)view.findViewById(R.id.Picture);
            item.reTweet = (RelativeLayout)view.findViewById(R.id.reTweet);
            item.reTweetName = (TextView)view.findViewById(R.id.reTweetName);
            item.reTweetContent = (TextView)view.findViewById(R.id.reTweetContent);
            item.reTweetPicture = (ImageView)view.findViewById(R.id.reTweetPicture);
            item.createTime = (TextView)view.findViewById(R.id.CreateTime);
            item.commentNumber = (TextView)view.findViewById(R.id.CommentNumber);
            item.forwardNumber = (TextView)view.findViewById(R.id.ForwardNumber);
            view.setTag(item);
        }
        else {
            item = (WeiboHolder)view.getTag();
        }
        if(!weibopersonitem.avatar.equals("")){
            item.avatar.setVisibility(View.VISIBLE);
            // The parameter i is reused here as a pixel size, so the row position is not available
            // after this line. The avatar is requested as a 32 dp square.
            i = DensityUtil.dpToPx(context, 32F);
            // The gray bitmap serves as the placeholder until the download finishes.
            activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, weibopersonitem.avatar, i, i), item.avatar, activity.graybmp, 0, 0, null, 0);
        }else{
        	item.avatar.setVisibility(View.GONE);
        }
        // Name and content follow the same rule: shown and set when non-empty, hidden when empty.
        if(!weibopersonitem.name.equals("")){
       	 item.name.setVisibility(View.VISIBLE);
            item.name.setText(weibopersonitem.name);
       }else{
            item.name.setVisibility(View.GONE);
        }
        if(!weibopersonitem.content.equals("")) {
       	 item.content.setVisibility(View.VISIBLE);
           item.content.setText(weibopersonitem.content);
      }else{
           item.content.setVisibility(View.GONE);
       }
        // The counts are the retweet's; they are cleared here and set only in the retweet branch.
        item.commentNumber.setText("");
        item.forwardNumber.setText("");
        // A post's own picture takes priority: when it exists, the retweet block is hidden even if
        // the item has a retweet.
        if(!weibopersonitem.picture.equals("")){
       	 item.picture.setVisibility(View.VISIBLE);
       	 item.reTweet.setVisibility(View.GONE);
           // The picture is requested as a 150 dp square, converted to pixels for this screen's
           // density.
           i = DensityUtil.dpToPx(context, 150F);
           activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, weibopersonitem.picture, i, i), item.picture, activity.graybmp, 0, 0, null, 0);
           // A new listener is set on each bind, so tapping a recycled row opens this item's
           // picture rather than an earlier one.
           item.picture.setOnClickListener(new WeiboImageClickListener(this, weibopersonitem));
       }else if(weibopersonitem.reTweet == null){
       	 item.reTweet.setVisibility(View.GONE);
       	 item.picture.setVisibility(View.GONE);
       }else{
       	item.reTweet.setVisibility(View.VISIBLE);
       	item.picture.setVisibility(View.GONE);
      	 if (weibopersonitem.reTweet!=null){
      		ReTweetInfo reTweetInfo = weibopersonitem.reTweet;
       	    if(!reTweetInfo.name.equals("")){
       	    	item.reTweetName.setVisibility(View.VISIBLE);
       	    	item.reTweetName.setText(reTweetInfo.name);
       	    }else{
       	    	item.reTweetName.setVisibility(View.GONE);
       	    }
       	    if(!reTweetInfo.content.equals("")) {
       	    	item.reTweetContent.setVisibility(View.VISIBLE);
       	    	item.reTweetContent.setText(reTweetInfo.content);
       	   }else{
       		item.reTweetContent.setVisibility(View.GONE);
       	    }
       	    // The retweet picture uses the same 150 dp size and gets its own tap listener for the
       	    // retweet's image.
       	    if(!reTweetInfo.picture.equals("")){
       	    	item.reTweetPicture.setVisibility(View.VISIBLE);
       	    	 i = DensityUtil.dpToPx(context, 150F);
           	  activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, reTweetInfo.picture, i, i), item.reTweetPicture, activity.graybmp, 0, 0, null, 0);
       	    	item.reTweetPicture.setOnClickListener(new PersonReTweetImageClickListener(this, reTweetInfo));
       	    }else {
       	    	item.reTweetPicture.setVisibility(View.GONE);
       	    }
       	 // The comment and forward counts are set only in the retweet branch.
       	 item.commentNumber.setText(activity.getString(R.string.comment) + reTweetInfo.commentCount);
       	 item.forwardNumber.setText(activity.getString(R.string.forward) + reTweetInfo.forwardCount);
      	 }
       }
       // The creation time is hidden when empty.
       if(!weibopersonitem.createTime.equals("")){
       	  item.createTime.setVisibility(View.VISIBLE);
       	  item.createTime.setText(weibopersonitem.createTime);    	  
       }else
       	item.createTime.setVisibility(View.GONE);
       // A new touch highlighter and a new item click listener are attached on every bind, which
       // replaces the previous row's handlers.
       view.setOnTouchListener(new ListTouchHighlighter(this));
       // Setting the background on each bind means a recycled row always starts from listcolor1.
       view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
       view.setClickable(true);
       view.setOnClickListener(new WeiboItemClickListener(this, weibopersonitem));
        return view;
    }

    private PersonDetailPageActivity activity;
    private ArrayList items;
    private LayoutInflater inflater;
    Context context;
}
