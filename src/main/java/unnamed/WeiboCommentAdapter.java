/*
 * List adapter for the comments and forwards under a Weibo post, drawing every row from one shared
 * layout. An item with empty text is a normal entry showing avatar, name and rendered content. A
 * TimeLineItemExtra with text becomes a load-more row whose click starts a refresh. Avatar images
 * and the placeholder bitmap come from the owning WeiboDetailPageActivity.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

import java.util.ArrayList;

public final class WeiboCommentAdapter extends BaseAdapter
{
    /**
     * The owning activity supplies the image downloader, the placeholder bitmap and content
     * rendering, and the click listeners reach it through this field.
     */
    final WeiboDetailPageActivity activity;
    Context context;

    private LayoutInflater inflater;

    ArrayList items;

    public WeiboCommentAdapter(WeiboDetailPageActivity detailPageAct, Context ctx, ArrayList list)
    {
        this.activity = detailPageAct;
        this.context = ctx;
        this.inflater = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));

        this.items = list;
    }

    public final int getCount()
    {
        return this.items.size();
    }

    public final Object getItem(int paramInt)
    {
        return this.items.get(paramInt);
    }

    public final long getItemId(int paramInt)
    {
        // Every row reports id 0.
        return 0L;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        TimeLineItem item = (TimeLineItem)this.items.get(position);
        CommentHolder holder;
        View view = convertView;

        // A null item returns the recycled view unchanged, which may itself be null.
        if (item == null)
        {
            view = convertView;
        }
        else if ((item.text.equals("")))
        {
            // A recycled view is reused only if it carries a CommentHolder; load-more rows get no
            // tag, so they are never reused for entries.
            if ((view != null) && (view.getTag() != null) && ((view.getTag() instanceof CommentHolder)))
                holder = (CommentHolder)view.getTag();
            else
            {
                holder = new CommentHolder(this);
                view = this.inflater.inflate(R.layout.detail_weibo_commentforward_item, null);
                holder.avatar = ((ImageView)view.findViewById(R.id.avatar));
                holder.name = ((TextView)view.findViewById(R.id.name));
                holder.content = ((TextView)view.findViewById(R.id.content));
                // The "more" label is only shown on the load-more row.
                view.findViewById(R.id.more).setVisibility(View.GONE);
                view.setTag(holder);
            }

            if (item.user.avatar.equals(""))
            {
                holder.avatar.setVisibility(View.GONE);
            }
            else
            {
                holder.avatar.setVisibility(View.VISIBLE);
                // 32 dp, converted to pixels for the screen density, is passed as both width and
                // height when building the resized avatar URL.
                int iconsize = DensityUtil.dpToPx(context, 32.0F);

                String avatarUrl = AppHelper.getResizedImageUrl(context, item.user.avatar, iconsize, iconsize);

                activity.imageDownload.loadImage(context, avatarUrl, holder.avatar, activity.graybmp, 0, 0, null, 0);
                // Avatar and name get the same kind of listener for the same item, so tapping
                // either one acts alike.
                holder.avatar.setOnClickListener(new CommentAvatarClickListener(this, item));
            }

            if (item.user.name.equals(""))
            {
                holder.name.setVisibility(View.GONE);
            }
            else
            {
                holder.name.setVisibility(View.VISIBLE);
                holder.name.setText(item.user.name);

                holder.name.setOnClickListener(new CommentAvatarClickListener(this, item));
            }

            // Content is rendered from the pieces list, not from text. A null or empty list hides
            // the content view.
            if ((item.pieces == null) || (item.pieces.size() == 0))
            {
                holder.content.setVisibility(View.GONE);
            }
            else
            {
                holder.content.setVisibility(View.VISIBLE);
                WeiboDetailPageActivity.renderContent(activity, item.pieces, holder.content);
            }
        }
        else if (item instanceof TimeLineItemExtra)
        {
            // Always inflated anew, because this row hides the entry views and shows the more
            // label, unlike a tagged entry row.
            view = this.inflater.inflate(R.layout.detail_weibo_commentforward_item, null);

            TextView more = (TextView)view.findViewById(R.id.more);
            more.setTextColor(activity.getResources().getColor(R.color.listsummarycolor));
            more.setVisibility(View.VISIBLE);

            view.findViewById(R.id.avatar).setVisibility(View.GONE);
            view.findViewById(R.id.name).setVisibility(View.GONE);
            view.findViewById(R.id.content).setVisibility(View.GONE);

            more.setText(item.text);
            // The whole row is the click target; tapping it shows the progress dialog and starts
            // the activity's refresh task.
            view.setOnClickListener(new WeiboCommentMoreClickListener(this));
        }

        return view;
    }
}
