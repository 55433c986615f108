/*
 * Adapts a module's items into list rows of four kinds, chosen per item by getItemViewType. A post
 * row uses its own layout, while the forum, summary and plain rows all use the shared listitem
 * layout. Each kind keeps its found child views in a holder set as the row's tag, so a recycled
 * row is rebound without new lookups. After binding, every row gets the module's background
 * through the owner's setBGColor, plus fresh touch and click listeners for its position and item.
 * Images load through the owner's shared cache and are hidden when their URL is empty.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

import unnamed.ModuleItem;
import unnamed.ModuleStyle;

/**
 * Rows of a post wall: a post (with the post it forwards), a forum thread, an item with a summary
 * (a product), or a plain picture and title. A tapped picture opens in the image dialog.
 */
class WeiboWallModuleAdapter extends BaseAdapter {
	final ModulePageLayout owner;
	final Context context;
	final ModuleStyle moduleStyle;
	private ArrayList items;
	private LayoutInflater inflater;

	WeiboWallModuleAdapter(ModulePageLayout owner, Context context, ArrayList items, ModuleStyle moduleStyle) {
		this.owner = owner;
		this.context = context;
		this.items = items;
		this.moduleStyle = moduleStyle;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the four values that getItemViewType returns, 0 to 3. The list recycles rows
		// per type, and the holder casts in getView rely on that.
		return 4;
	}

	@Override
	public int getItemViewType(int position) {
		ModuleItem item = (ModuleItem) items.get(position);
		// The tests run in order, so an item that has both a post and a forum thread counts as a
		// post. The summary is checked only for items with neither. For example, both null with
		// summary "x" gives 2, and with summary "" gives 3.
		return item.source.weibo != null ? 0 : item.source.forum != null ? 1 : !item.summary.equals("") ? 2 : 3;
	}

	public View getView(int position, View view, ViewGroup parent) {
		ModuleItem item = (ModuleItem) items.get(position);
		switch (getItemViewType(position)) {
		case 0:
			view = weiboRow(item, view);
			break;
		case 1:
			WeiboWallForumViewHolder forum;
			if (view == null) {
				view = inflater.inflate(R.layout.listitem, null);
				forum = new WeiboWallForumViewHolder(this);
				forum.title = (TextView) view.findViewById(R.id.title);
				forum.image = (ImageView) view.findViewById(R.id.listicon);
				forum.date = (TextView) view.findViewById(R.id.adddate);
				forum.content = (TextView) view.findViewById(R.id.summary);
				view.setTag(forum);
			}
			// The tag is read back on both the new and the recycled path. A recycled view comes
			// only from rows of the same type, so the cast holds.
			forum = (WeiboWallForumViewHolder) view.getTag();
			forum.title.setText(Html.fromHtml(item.title));
			forum.date.setText(item.date);
			forum.content.setText(Html.fromHtml(item.source.forum.content));
			showImage(item.source.forum.forumId, forum.image);
			// Replaced on every bind, so the icon of a recycled row acts on the item it now shows.
			forum.image.setOnClickListener(new ForumPictureClickListener(this, item));
			break;
		case 2:
			WeiboWallTaobaoViewHolder goods;
			if (view == null) {
				view = inflater.inflate(R.layout.listitem, null);
				goods = new WeiboWallTaobaoViewHolder(this);
				goods.image = (ImageView) view.findViewById(R.id.listicon);
				goods.title = (TextView) view.findViewById(R.id.title);
				goods.summary = (TextView) view.findViewById(R.id.summary);
				view.setTag(goods);
			}
			goods = (WeiboWallTaobaoViewHolder) view.getTag();
			goods.title.setText(Html.fromHtml(item.title));
			goods.summary.setText(Html.fromHtml(item.summary));
			showImage(item.imageUrl, goods.image);
			break;
		default:
			WeiboWallPlainViewHolder plain;
			if (view == null) {
				view = inflater.inflate(R.layout.listitem, null);
				plain = new WeiboWallPlainViewHolder(this);
				plain.image = (ImageView) view.findViewById(R.id.listicon);
				plain.title = (TextView) view.findViewById(R.id.title);
				// Hidden only when the row is created. Plain rows are recycled only into plain
				// rows, so the summary stays hidden.
				view.findViewById(R.id.summary).setVisibility(View.GONE);
				view.setTag(plain);
			}
			plain = (WeiboWallPlainViewHolder) view.getTag();
			plain.title.setText(Html.fromHtml(item.title));
			showImage(item.imageUrl, plain.image);
		}
		// Applied after binding, on new and recycled rows alike.
		owner.setBGColor(view, moduleStyle.bgStyle);
		// Both listeners are replaced on each bind, so the position and the item always match what
		// the row now shows.
		view.setOnTouchListener(new WeiboWallRowTouchListener(this, position));
		view.setOnClickListener(new WeiboWallRowClickListener(this, item));
		return view;
	}

	private View weiboRow(ModuleItem item, View view) {
		WeiboWallPostViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.listitemfull_weibo, null);
			holder = new WeiboWallPostViewHolder(this);
			holder.Name = (TextView) view.findViewById(R.id.Name);
			holder.CreateTime = (TextView) view.findViewById(R.id.CreateTime);
			holder.Content = (TextView) view.findViewById(R.id.Content);
			holder.ForwardNumber = (TextView) view.findViewById(R.id.ForwardNumber);
			holder.CommentNumber = (TextView) view.findViewById(R.id.CommentNumber);
			holder.Avatar = (ImageView) view.findViewById(R.id.Avatar);
			holder.Picture = (ImageView) view.findViewById(R.id.Picture);
			holder.reTweetlayout = (RelativeLayout) view.findViewById(R.id.reTweet);
			holder.reTweetName = (TextView) view.findViewById(R.id.reTweetName);
			holder.reTweetContent = (TextView) view.findViewById(R.id.reTweetContent);
			holder.reTweetPicture = (ImageView) view.findViewById(R.id.reTweetPicture);
			view.setTag(holder);
		}
		holder = (WeiboWallPostViewHolder) view.getTag();
		ModuleItem.Weibo weibo = item.source.weibo;
		holder.Name.setText(weibo.userName);
		holder.CreateTime.setText(weibo.createdAt);
		holder.Content.setText(Html.fromHtml(weibo.text));
		holder.ForwardNumber.setText(String.valueOf(weibo.forwardCount));
		holder.CommentNumber.setText(String.valueOf(weibo.commentCount));
		showImage(weibo.avatarUrl, holder.Avatar);
		showImage(weibo.pictureUrl, holder.Picture);
		holder.Picture.setOnClickListener(new WeiboPictureClickListener(this, item));
		// Set on every bind, so a recycled post row that showed a forwarded post hides that part
		// when the new post has none. The forwarded fields are rebound only when a forwarded post
		// is present.
		holder.reTweetlayout.setVisibility(weibo.retweet == null ? View.GONE : View.VISIBLE);
		if (weibo.retweet != null) {
			holder.reTweetName.setText(weibo.retweet.userName);
			holder.reTweetContent.setText(Html.fromHtml(weibo.retweet.text));
			showImage(weibo.retweet.pictureUrl, holder.reTweetPicture);
			holder.reTweetPicture.setOnClickListener(new RetweetPictureClickListener(this, item));
		}
		return view;
	}

	/** A picture shows only when there is one. */
	private void showImage(String url, ImageView view) {
		// Visibility is reset on every bind, so a recycled row shows the view again when its new
		// item has a URL.
		view.setVisibility(url.equals("") ? View.GONE : View.VISIBLE);
		owner.imageDownloader.loadImage(context, url, view, owner.graybmp, 0, 0, null, 0);
	}
}
