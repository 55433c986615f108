/*
 * Supplies the rows of CListFullActivity's content list, reading ContentItem objects from the list
 * the activity returns from getItems. getView builds one of two layouts. Items whose content type
 * is 2 reuse a WeiboHolder-tagged row that shows a status with avatar, counts and either its own
 * or a reposted picture. Every other item gets a freshly inflated generic row with icon,
 * thumbnail, title, summary, date and an action button. The click and touch listeners it attaches
 * receive this adapter and reach the activity through it, and a SeeMoreContentItem row becomes a
 * load-more trigger while no load is running.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGridImageView;

import java.util.ArrayList;

public final class CListFullContentAdapter extends BaseAdapter {
   /**
    * Obtained once from the context's LAYOUT_INFLATER_SERVICE and reused for every inflate in
    * getView.
    */
   private LayoutInflater inflater = null;
   
   /**
    * Taken from CListFullActivity.getItems at construction. ItemActionClickListener removes from
    * the list getItems returns and then installs a new adapter, which reads it again.
    */
   ArrayList items = null;
   Context context;
   /**
    * Kept so the listeners built in getView can close the menu, start activities and reach the
    * shared image downloader and placeholder bitmaps.
    */
   final CListFullActivity activity;
   CListFullContentAdapter(CListFullActivity activity, Context context) {
      this.activity = activity;
      this.items = CListFullActivity.getItems(activity);
      this.context = context;
      this.inflater =
         (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
            ;
   }
   @Override
   public final int getCount() {
      return this.items.size();
   }
   @Override
   public final Object getItem(int position) {
      return this.items.get(position);
   }
   @Override
   public final long getItemId(int position) {
      // Ids are plain positions, so an item's id shifts when an item before it is removed.
      return position;
   }
   @Override
   public final View getView(final int position, View convertView, ViewGroup parent) {
      // Every element must be a ContentItem or a subclass. A null element skips all binding, and
      // convertView is returned exactly as passed in.
      final ContentItem item = (ContentItem) this.items.get(position);
      if (item != null) {
         WeiboHolder holder;
         // Records whether the type-2 branch bound the row. If it stays false, the generic layout
         // is inflated below, so null content, type 0, type 1 and any other type all end up as
         // generic rows.
         boolean viewCreated = false;

         if (item.content != null && item.content.type != 0) {
            switch (item.content.type) {
               // Type 1 binds nothing and leaves viewCreated false, so it gets the generic row.
               case 1 :
                  break;
               case 2 :
                  // A recycled view is reused only when its tag is a WeiboHolder. This adapter
                  // sets no tag on generic rows, so a recycled generic row is replaced by a new
                  // inflate here.
                  if (convertView == null || convertView.getTag() == null
                        || !(convertView.getTag() instanceof WeiboHolder)) {
                     // The holder caches every child lookup once, so a reused row skips all the
                     // findViewById calls.
                     holder = new WeiboHolder(this);
                     convertView =
                        this.inflater
                           .inflate(
                                 R.layout.listitemfull_weibo,
                                 null);
                     holder.avatar = (ImageView) convertView
                           
                              .findViewById(
                                    R.id.Avatar);
                     holder.picture = (ImageView) convertView
                           
                              .findViewById(
                                    R.id.Picture);
                     holder.name = (TextView) convertView
                        
                           .findViewById(
                                 R.id.Name
                                 );
                     holder.createTime = (TextView) convertView
                        
                           .findViewById(
                                 R.id.CreateTime
                                 );
                     holder.content = (TextView) convertView
                        
                           .findViewById(
                                 R.id.Content
                                 );
                     holder.commentNumber = (TextView) convertView
                        .findViewById(
                              R.id.CommentNumber
                              );
                     holder.forwardNumber = (TextView) convertView
                        .findViewById(
                              R.id.ForwardNumber
                              );
                     holder.reTweet =
                        (RelativeLayout) convertView.findViewById(
                              R.id.reTweet
                              );
                     holder.reTweetName = (TextView) convertView
                        .findViewById(
                              R.id.reTweetName
                              );
                     holder.reTweetContent = (TextView) convertView
                        .findViewById(
                              R.id.reTweetContent
                              );
                     holder.reTweetPicture = (ImageView) convertView
                        .findViewById(
                              R.id.reTweetPicture
                              );
                     // Tagging the row is what lets the instanceof check above recognise it the
                     // next time it comes back as convertView.
                     convertView.setTag(holder);
                  }
                  else {
                     holder =
                        (WeiboHolder) convertView.getTag();
                  }

                  // An empty field hides its view so recycled rows keep no stale text.
                  if (!item.content.status.userName.equals("")) {
                     holder.name.setVisibility(View.VISIBLE);
                     holder.name.setText(
                        android.text.Html.fromHtml(
                           item.content.status.userName
                           ));
                  }
                  else {
                     holder.name.setVisibility(View.GONE);
                  }

                  if (!item.content.status.createdAt.equals("")) {
                     holder.createTime.setVisibility(View.VISIBLE);
                     holder.createTime
                        
                           .setText(
                              android.text.Html.fromHtml(
                                 item.content.status.createdAt)

                              )
                           ;
                  }
                  else {
                     holder.createTime.setVisibility(View.GONE);
                  }
                  
                  if (!item.content.status.text.equals("")) {
                     holder.content.setVisibility(View.VISIBLE);
                     holder.content
                        
                           .setText(
                              android.text.Html.fromHtml(
                                 item.content.status.text)
                                 );
                  }
                  else {
                     holder.content.setVisibility(View.GONE);
                  }

                  // The count is appended straight after the localized label with no separator, so
                  // a commentCount of 12 shows the label text immediately followed by 12.
                  holder.commentNumber.setText(
                     this.activity
                        
                           .getString(
                              R.string.comment)
                           + item.content.status.commentCount);
                  // Built the same way as the comment count, from the forward label and
                  // forwardCount.
                  holder.forwardNumber.setText(
                     this.activity
                        
                           .getString(
                              R.string.forward)
                           + item.content.status.forwardCount);

                  if (!item.content.status.avatarUrl.equals("")) {
                     holder.avatar.setVisibility(View.VISIBLE);
                     // The avatar size comes from DensityUtil.dpToPx(context, 32). The same value
                     // is passed as width and height, so getResizedImageUrl is asked for a square
                     // image.
                     int width =
                        DensityUtil
                           .dpToPx(
                                 this.context,
                                 32.0f);
                     int height =
                        width;
                     String url =
                        AppHelper
                           .getResizedImageUrl(
                                 this.context,
                                 item.content.status.avatarUrl,
                                 width,
                                 height);
                        
                     // Avatars use graybmp32 as the placeholder, while the larger pictures below
                     // use graybmp.
                     this.activity.imageDownload
                        
                        .loadImage(
                              this.context,
                              url,
                              holder.avatar,
                              this.activity.graybmp32,
                              0,
                              0,
                              null,
                              0
                              )
                           ;
                  }
                  else {
                     holder.avatar.setVisibility(View.GONE);
                  }
                  // A reposted status hides the row's own picture and shows the repost block
                  // instead, so at most one of the two picture views is loaded per bind.
                  if (item.content.status.retweet != null) {
                     holder.reTweet.setVisibility(View.VISIBLE);
                     holder.picture.setVisibility(View.GONE);
                     // Wraps the reposted author as "@name:", for example "@abc:" for the name
                     // abc.
                     holder.reTweetName
                        
                           .setText(
                              "@"
                                 + item.content.status.retweet.userName
                                 + ":");
                     // The repost text is set as plain text, while the name, time and text of the
                     // main status go through Html.fromHtml.
                     holder.reTweetContent
                        
                           .setText(
                              item.content.status.retweet.text);

                     if (!item.content.status.retweet.pictureUrl.equals(
                           "")) {
                        holder.reTweetPicture
                           
                              .setVisibility(
                                    View.VISIBLE)
                                 ;
                        // Pictures request a width of dpToPx(150) with a height of 0 passed to
                        // getResizedImageUrl. The reposted picture and the own picture use the
                        // same sizes.
                        int width = DensityUtil
                              .dpToPx(
                                    this.context,
                                    150.0f);
                        int height =
                           0;
                        String url =
                           AppHelper
                              .getResizedImageUrl(
                                    this.context,
                                    item.content.status.retweet.pictureUrl,
                                    width,
                                    height);
                           
                        this.activity.imageDownload
                           
                              .loadImage(
                                    this.context,
                                    url,
                                    holder.reTweetPicture,
                                    this.activity.graybmp,
                                    0,
                                    0,
                                    null,
                                    0)
                              ;
                        holder.reTweetPicture
                           
                              .setClickable(
                                    true)
                                 ;
                        // A new listener capturing this item is attached on each bind, replacing
                        // the one a recycled row held for its previous item.
                        holder.reTweetPicture.setOnClickListener(new ReTweetImageClickListener(this, item));
                     }
                     else {
                        holder.reTweetPicture
                           
                              .setVisibility(
                                    View.GONE)
                                 ;
                     }
                  }
                  else {
                     // Without a repost, the repost block is hidden and the own picture is shown
                     // or hidden by pictureUrl.
                     holder.reTweet.setVisibility(View.GONE);
                     if (!item.content.status.pictureUrl.equals("")) {
                        holder.picture
                           
                              .setVisibility(
                                    View.VISIBLE)
                                 ;

                        int width = DensityUtil
                              .dpToPx(
                                    this.context,
                                    150.0f);
                        int height =
                           0;
                        String url =
                           AppHelper
                              .getResizedImageUrl(
                                    this.context,
                                    item.content.status.pictureUrl,
                                    width,
                                    height);
                           
                        this.activity.imageDownload
                           
                              .loadImage(
                                    this.context,
                                    url,
                                    holder.picture,
                                    this.activity.graybmp,
                                    0,
                                    0,
                                    null,
                                    0)
                              ;
                        holder.picture
                           
                              .setClickable(
                                    true)
                                 ;
                        holder.picture
                           
                              .setOnClickListener(new ImageClickListener(this, item));
                     }
                     else {
                        holder.picture
                           
                              .setVisibility(
                                    View.GONE)
                                 ;
                     }
                  }
                  // Set only after the whole status is bound, so the generic fallback below does
                  // not run for this row.
                  viewCreated = true;
                  break;
            }

            // Weibo rows always use colour listcolor1 and the press highlight restores that same
            // colour; other types get the generic row below.
            if (viewCreated) {
            // Type-2 rows get PressHighlightTouchListener rather than RowTouchListener, because
            // their colour does not depend on position.
            convertView
               .setOnTouchListener(new PressHighlightTouchListener(this));
            convertView
               .setBackgroundColor(
                     convertView
                        .getResources()
                        
                           .getColor(
                                 R.color.listcolor1));
            }
         }

         // This branch always inflates a new view and ignores convertView, so generic rows are
         // never recycled.
         if (!viewCreated) {
            // Writes a debug line each time a generic row is inflated.
            AppHelper.printDebug("微博列表 view new");
            convertView = this.inflater
               .inflate(
                     R.layout.listitemfull,
                     null);
            // The loading indicator starts hidden. CListFullLoadMoreClickListener shows it again
            // when the see-more row is tapped.
            convertView
               .findViewById(
                     R.id.loading
                     )
               .setVisibility(
                     View.GONE);

            convertView
               .findViewById(
                     R.id.listicon
                     )
               .setVisibility(
                     View.VISIBLE);

            // iconUrl must be non-null. Passing 0 for both sizes to getResizedImageUrl leaves the
            // icon at the size it is downloaded at, which WRAP_CONTENT then follows.
            if (!item.iconUrl.equals("")) {
               ImageView imageView =
                  (ImageView) convertView.findViewById(
                        R.id.listicon
                        );
                  
               // WRAP_CONTENT lets the icon take its downloaded size.
               imageView.getLayoutParams()
                  
               .width = ViewGroup.LayoutParams.WRAP_CONTENT;
               imageView.getLayoutParams()
                  
               .height = ViewGroup.LayoutParams.WRAP_CONTENT;

               this.activity.imageDownload
                  
                     .loadImage(
                           this.context,
                           AppHelper
                              .getResizedImageUrl(
                                    this.context,
                                    item.iconUrl,
                                    0,
                                    0),
                           imageView,
                           this.activity.graybmp,
                           0,
                           0,
                           null,
                           0)
                     ;

            }

            // A non-empty imageSource shows the thumbnail. Tapping it opens ImageViewerActivity
            // through ThumbnailClickListener with that imageSource, and an empty one hides the
            // view.
            if (!item.imageSource.equals(""))
            {
               MyGridImageView imgSmallView =
                  (MyGridImageView) convertView
                     
                        .findViewById(
                              R.id.imgsmall
                              );
                     
               imgSmallView
                  
                  .setVisibility(
                        View.VISIBLE);


               // The same value, 90, is passed as both width and height, so the thumbnail request
               // is square.
               int size = 90;
               this.activity.imageDownload
                  
                     .loadImage(
                           this.context,
                           AppHelper
                              .getResizedImageUrl(
                                    this.context,
                                    item.iconUrl,
                                    size,
                                    size),
                           imgSmallView,
                           this.activity.graybmp,
                           0,
                           0,
                           null,
                           0)
                     ;

               imgSmallView
                  
                     .setClickable(
                           true);
                     
               imgSmallView.setOnClickListener(new ThumbnailClickListener(this, item));

            }
            else {
               convertView
                  
                     .findViewById(
                           R.id.imgsmall
                           )
                     .setVisibility(
                           View.GONE);
            }

            // title is read without a null check, unlike summary and createTime, which accept null
            // and hide their views.
            TextView title =
               (TextView) convertView.findViewById(
                     R.id.title
                     ) ;
            title
               
               .setVisibility(
                     View.VISIBLE)
                  ;
            title.setText(
               android.text.Html.fromHtml(
                  item.title)
                     );

            if (item.summary != null
                  && !item.summary.equals("")) {
               TextView tv =
                  (TextView) convertView.findViewById(
                        R.id.summary
                        );
               tv.setText(
                  android.text.Html.fromHtml(
                     item.summary)
                        
                        ) ;

               tv
                  
                  .setVisibility(
                        View.VISIBLE);
            }
            else {
               convertView
                  
                     .findViewById(
                           R.id.summary
                           )
                     .setVisibility(
                           View.GONE);
            }

            // A null or empty createTime hides the date view rather than showing blank text.
            if (item.createTime != null
                  && !item.createTime.equals("")) {

               TextView dt = (TextView) convertView.findViewById(
                     R.id.adddate
                     );
               dt
                  
                     .setText(
                        android.text.Html.fromHtml(
                           item.createTime)

                        )
                     ;
               dt
                  
                     .setVisibility(
                           View.VISIBLE);
            }
            else {
               convertView
                  
                     .findViewById(
                           R.id.adddate
                           )
                     .setVisibility(
                           View.GONE);
            }

            // count the actions that are not hidden
            int c = 0;
            for (int i = 0; i < item.actions.size(); i++) {
               if (((ActionItem) item.actions.get(i)).locked == false) {
                  c++;
               }

            }
            Button actionButton = (Button) convertView
               
                  .findViewById(
                        R.id.actionbtn
                        )
                  
               ;
            
            // Two or more visible actions get a chooser button; exactly one gets a direct
            // button; zero hides it.
            if (c > 1) {
               actionButton
                  
                     .setVisibility(
                           View.VISIBLE)
                        ;

               actionButton
                  
                     .setOnClickListener(new ActionButtonClickListener(this, item)
                        						);
            }
            else if (c == 1) {
               // Example: for actions [locked A, unlocked B], the loop skips A, labels the button
               // with B's name, binds it directly and stops at the first unlocked match.
               for (int i = 0; i < item.actions.size(); i++) {
                  if (((ActionItem) item.actions.get(i)).locked == false) {
                     actionButton
                        
                           .setVisibility(
                                 View.VISIBLE)
                              ;
                           
                     actionButton
                        .setText(
                           ((ActionItem) item.actions.get(i)).name);

                     final ActionItem ai =
                        (ActionItem) item.actions.get(i);
                     
                     // ItemActionClickListener may remove this item from the list and replace the
                     // adapter after running the action.
                     actionButton.setOnClickListener(new ItemActionClickListener(this, ai, item));

                     break;
                  }
               }
            }
            else {
               actionButton
                  
                  .setVisibility(
                        View.GONE)
                     ;
            }

            // Generic rows pass their position so that releasing a press restores the same stripe
            // colour that is set below.
            convertView
               .setOnTouchListener(new RowTouchListener(this, position));

            // Odd positions get listcolor1 and even ones get listcolor2, so positions 0, 1 and 2
            // show listcolor2, listcolor1 and listcolor2. RowTouchListener applies the same
            // parity.
            if (position % 2 == 1) {
               convertView
                  .setBackgroundColor(
                        convertView
                           .getResources()
                              
                           .getColor(
                                 R.color.listcolor1)
                                 );
            }
            else {
               convertView
                  .setBackgroundColor(
                        convertView
                           .getResources()
                              
                           .getColor(
                                 R.color.listcolor2)
                                 );
            }
         }

         // A see-more row gets neither the clickable flag nor the item listener below. While the
         // activity's loading flag is set, this bind attaches no click listener to it at all.
         if (item instanceof SeeMoreContentItem) {
            // The context must be the CListFullActivity itself, because it is cast here to read
            // the loading flag.
            if (!((CListFullActivity) this.context).loading) {
               ImageView imgicon =
                  (ImageView) convertView.findViewById(
                        R.id.listicon
                        );

               // Replaces the icon with a transparent drawable, so the see-more row shows only its
               // title text.
               imgicon
                  
                  .setImageResource(
                        R.drawable.transparent
                              )
                  ;

               TextView title =
                  (TextView) convertView.findViewById(
                        R.id.title
                        ) ;
               title
                  
                  .setVisibility(
                        View.VISIBLE)
                     ;
               title.setText(
                  android.text.Html.fromHtml(
                     item.title)
                        );

               // The summary is hidden so that only the title remains. The load-more listener
               // later hides the title as well and shows the loading indicator.
               convertView
                  .findViewById(
                        R.id.summary
                        )
                  .setVisibility(
                        View.GONE);

               convertView
                  .setOnClickListener(new CListFullLoadMoreClickListener(this)
                        );
            }
         }
         else {
            // Every non-see-more row is clickable as a whole and routes taps to
            // CListFullActionListener with its item.
            convertView
               .setClickable(
                     true)
                  ;
            convertView.setOnClickListener(new CListFullActionListener(this, item)
                  );
                  
         }
      }
      // For a null item, this is the caller's convertView unchanged, which may itself be null.
      return convertView;
   }
}
