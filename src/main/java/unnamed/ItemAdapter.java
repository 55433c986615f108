/*
 * List adapter for the activity's content items. getView binds each ContentItem into one of four
 * row kinds. Shop, forum or info layouts are used when the activity's list type is 5 or 0 and the
 * item carries typed content. Otherwise it builds a plain row with icon, title, summary, date and
 * an action button. Each row kind keeps a view holder in the row's tag, so a recycled view is
 * reused only when its tag holds the matching holder class and is inflated again otherwise. Every
 * row then gets the touch highlight, the normal background and a row click listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.CListActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

public final class ItemAdapter extends BaseAdapter {
	final CListActivity activity;
	Context context;
	/**
	 * Same list object that the activity returns from getContentItems; the constructor does not
	 * copy it. ListRefreshTask reassigns it and calls notifyDataSetChanged when appending later
	 * pages.
	 */
	ArrayList items;
	/**
	 * Obtained once from the context's system service and used for every inflation.
	 */
	private LayoutInflater inflater;

	/**
	 * The context is used for inflation, image loading and dp conversion. The activity supplies
	 * strings, the list type and the image downloader.
	 */
	ItemAdapter(CListActivity contentActivity,
			Context context) {
		this.activity = contentActivity;
		this.items = CListActivity.getContentItems(this.activity);
		this.context = context;
		this.inflater = ((LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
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
		// Ids are plain positions, so they change when items are removed or inserted above.
		return position;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// A non-null item is expected to have non-null string fields in its typed content and a
		// non-null actions list; empty strings hide the matching view.
		ContentItem item = (ContentItem) this.items
				.get(position);
		// A null entry returns the recycled view unchanged, or a new plain row if no view is being
		// recycled.
		if (item == null)
			return convertView != null ? convertView : this.inflater.inflate(R.layout.listitem, null);

		// Set to true once a typed branch has bound the row; while it stays false, the plain row
		// is built below.
		boolean flag = false;
		// typed layouts are used only for list types 5 and 0; type 10 only when the map is enabled
		if ((CListActivity.getListType(this.activity) == 5 || CListActivity.getListType(this.activity) == 0)
				&& item.content != null
				&& item.content.type != 0
				&& (item.content.type != 10 || !this.activity
						.getString(R.string.showMap).equals("0")))
			switch (item.content.type) {
			// Types with no case here, including 10 when the map is enabled, leave flag false and
			// fall back to the plain row.
			default:
				break;
			case 1:
				ShopItemViewHolder shopHolder;
				// A recycled view is reused only if its tag holds a ShopItemViewHolder; a view
				// from another row kind is replaced by a new inflation.
				if (convertView != null && convertView.getTag() != null
						&& (convertView.getTag() instanceof ShopItemViewHolder)) {
					shopHolder = (ShopItemViewHolder) convertView
							.getTag();
				} else {
					shopHolder = new ShopItemViewHolder(this);
					// List type 5 uses the big shop layout and type 0 the small one; the choice is
					// made only when inflating.
					if (CListActivity.getListType(this.activity) == 5)
						convertView = this.inflater.inflate(
								R.layout.listitem_shop_b, null);
					else
						convertView = this.inflater.inflate(
								R.layout.listitem_shop_s, null);

					shopHolder.image = ((ImageView) convertView
							.findViewById(R.id.listicon));
					shopHolder.title = ((TextView) convertView
							.findViewById(R.id.title));
					shopHolder.originalPrice = ((TextView) convertView
							.findViewById(R.id.OriginalPrice));
					shopHolder.price = ((TextView) convertView
							.findViewById(R.id.PromotionPrice));
					shopHolder.dealCount = ((TextView) convertView
							.findViewById(R.id.DealNumber));
					shopHolder.source = ((ImageView) convertView
							.findViewById(R.id.Source));
					shopHolder.status = ((TextView) convertView
							.findViewById(R.id.Status));
					
					convertView.setTag(shopHolder);
				}

				if (!item.content.shop.imageUrl.equals("")) {
					shopHolder.image.setVisibility(View.VISIBLE);
					// Square image size in dp: 50 for the small layout, 95 for list type 5. It is
					// converted to pixels and used as both width and height of the resized image
					// URL.
					int i = 50;
					if (CListActivity.getListType(this.activity) == 5)
						i = 95;
					i = DensityUtil.dpToPx(this.context, i);
					this.activity.imageDownload.loadImage(this.context,AppHelper.getResizedImageUrl(this.context,item.content.shop.imageUrl,i,i),shopHolder.image,this.activity.graybmp,0,0,null,0);

				} else {
					shopHolder.image.setVisibility(View.GONE);
				}

				if (!item.content.shop.title.equals("")) {
					shopHolder.title.setVisibility(View.VISIBLE);
					shopHolder.title.setText(Html
							.fromHtml(item.content.shop.title));
				} else {
					shopHolder.title.setVisibility(View.GONE);
				}

				// A price of exactly "0" hides the price; any other string, including an empty
				// one, is shown after the yuan label.
				if (!item.content.shop.price.equals("0")) {
					shopHolder.price.setVisibility(View.VISIBLE);

					shopHolder.price
							.setText(this.activity
									.getString(R.string.yuan)
									+ item.content.shop.price);
				} else {
					shopHolder.price.setVisibility(View.GONE);
				}
				// The original price is hidden when it is "0" or empty.
				if (!item.content.shop.originalPrice.equals("0")
						&& !item.content.shop.originalPrice
								.equals("")) {
					shopHolder.originalPrice
							.setVisibility(View.VISIBLE);
					shopHolder.originalPrice.setText(this.activity
							.getString(R.string.yuan)
							+ item.content.shop.originalPrice);

					// Adds the strike-through flag to the paint flags, so the original price shows
					// crossed out.
					shopHolder.originalPrice.getPaint()
							.setFlags(shopHolder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					shopHolder.originalPrice
							.setVisibility(View.GONE);
				}

				// The deal count is always shown, as the recently traded label, then the count,
				// then the orders label.
				shopHolder.dealCount.setVisibility(View.VISIBLE);

				shopHolder.dealCount.setText(this.activity
						.getString(R.string.recentlytraded)
						+ item.content.shop.dealCount
						+ this.activity.getString(R.string.orders));

				// A status color of 0 gives no color (transparent), as on a new row.
				if (item.content.shop.statusColor != 0) {
					// Codes 1 to 4 select fixed colors; any other non-zero code uses the same
					// color as code 3.
					switch (item.content.shop.statusColor) {
					case 1:
						shopHolder.statusColor = -7500403;
						break;
					case 2:
						shopHolder.statusColor = -11499221;
						break;
					case 3:
						shopHolder.statusColor = -48636;
						break;
					case 4:
						shopHolder.statusColor = -15424599;
						break;
					default:
						shopHolder.statusColor = -48636;
					}
				} else {
					shopHolder.statusColor = 0;
				}
				// The status color is applied to the background only when status text is present.
				if (!item.content.shop.statusText.equals("")) {
					shopHolder.status.setVisibility(View.VISIBLE);

					shopHolder.status
							.setBackgroundColor(shopHolder.statusColor);

					shopHolder.status
							.setText(item.content.shop.statusText);
				} else {
					shopHolder.status.setVisibility(View.GONE);
				}

				if (!item.content.shop.sourceIcon.equals("")) {
					shopHolder.source.setVisibility(View.VISIBLE);
					// a bundled drawable is used when one matches the icon name, otherwise the icon is downloaded
					int drawableId = DensityUtil.getDrawableId(this.context,item.content.shop.sourceIcon);
					if (drawableId == 0) {
						// The view's current width and height are passed; both are 0 before the
						// view has been laid out.
						this.activity.imageDownload.loadImage(this.activity,item.content.shop.sourceIcon,shopHolder.source,this.activity.graybmp,shopHolder.source.getWidth(),shopHolder.source.getHeight(), "png",1);
					} else {
						shopHolder.source
								.setImageDrawable(this.activity.getResources().getDrawable(drawableId));
					}
				} else {
					shopHolder.source.setVisibility(View.GONE);
				}

				flag = true;
				break;
			case 3:
				ForumItemViewHolder forumHolder;
				// Same reuse rule as the shop row, keyed on ForumItemViewHolder.
				if (convertView != null && convertView.getTag() != null
						&& (convertView.getTag() instanceof ForumItemViewHolder)) {
					forumHolder = (ForumItemViewHolder) convertView
							.getTag();
				} else {
					forumHolder = new ForumItemViewHolder(this);
					convertView = this.inflater.inflate(R.layout.listitem_forum,
							null);

					forumHolder.title = ((TextView) convertView
							.findViewById(R.id.title));
					forumHolder.creator = ((TextView) convertView
							.findViewById(R.id.Creator));
					forumHolder.createTime = ((TextView) convertView
							.findViewById(R.id.CreateTime));
					forumHolder.pageView = ((TextView) convertView
							.findViewById(R.id.PageView));
					forumHolder.replyNumber = ((TextView) convertView
							.findViewById(R.id.ReplyNumber));
					convertView.setTag(forumHolder);
				}

				if (!item.content.forum.creator.equals("")) {
					forumHolder.creator.setVisibility(View.VISIBLE);

					forumHolder.creator.setText(Html.fromHtml(item.content.forum.creator));
				} else {
					forumHolder.creator.setVisibility(View.GONE);
				}

				if (!item.content.forum.createTime.equals("")) {
					forumHolder.createTime
							.setVisibility(View.VISIBLE);

					forumHolder.createTime
							.setText(item.content.forum.createTime);
				} else {
					forumHolder.createTime.setVisibility(View.GONE);
				}

				if (!item.content.forum.title.equals("")) {
					forumHolder.title.setVisibility(View.VISIBLE);

					forumHolder.title
							.setText(Html.fromHtml(item.content.forum.title));
				} else {
					forumHolder.title.setVisibility(View.GONE);
				}

				// Page views and reply count are always shown, each after its label string, with
				// no empty check.
				forumHolder.pageView.setText(this.activity
						.getString(R.string.chack)
						+ item.content.forum.pageViews);

				forumHolder.replyNumber.setText(this.activity
						.getString(R.string.comment)
						+ item.content.forum.replyCount);

				flag = true;
				break;
			case 4:
				InfoItemViewHolder infoHolder;
				// Same reuse rule, keyed on InfoItemViewHolder; the info row has only a title, a
				// summary and a time.
				if (convertView != null && convertView.getTag() != null
						&& (convertView.getTag() instanceof InfoItemViewHolder)) {
					infoHolder = (InfoItemViewHolder) convertView
							.getTag();
				} else {
					infoHolder = new InfoItemViewHolder(this);
					convertView = this.inflater.inflate(R.layout.listitem_info,
							null);

					infoHolder.title = ((TextView) convertView
							.findViewById(R.id.title));
					infoHolder.summary = ((TextView) convertView
							.findViewById(R.id.summary));
					infoHolder.createTime = ((TextView) convertView
							.findViewById(R.id.CreateTime));
					convertView.setTag(infoHolder);
				}

				if (!item.content.info.createTime.equals("")) {
					infoHolder.createTime
							.setVisibility(View.VISIBLE);

					infoHolder.createTime
							.setText(item.content.info.createTime);
				} else {
					infoHolder.createTime.setVisibility(View.GONE);
				}

				if (!item.content.info.title.equals("")) {
					infoHolder.title.setVisibility(View.VISIBLE);

					infoHolder.title
							.setText(Html.fromHtml(item.content.info.title));
				} else {
					infoHolder.title.setVisibility(View.GONE);
				}

				if (!item.content.info.summary.equals("")) {
					infoHolder.summary
							.setVisibility(View.VISIBLE);

					infoHolder.summary
							.setText(Html.fromHtml(item.content.info.summary));
				} else {
					infoHolder.summary.setVisibility(View.GONE);
				}

				// Last case of the switch, so no break is needed.
				flag = true;
			}
		// The plain row covers several cases. These are list types other than 5 and 0, items with
		// no content or content type 0, type 10 with the map off, and any type the switch has no
		// case for.
		if (!flag) {
			AppHelper.printDebug("\u666e\u901a\u5217\u8868 view new");
			PlainItemViewHolder plainHolder;
			// A recycled view holding a typed holder fails this check, so a new plain row is
			// inflated.
			if (convertView != null && convertView.getTag() != null
					&& (convertView.getTag() instanceof PlainItemViewHolder)) {
				plainHolder = (PlainItemViewHolder) convertView
						.getTag();
			} else {
				convertView = this.inflater.inflate(R.layout.listitem, null);
				plainHolder = new PlainItemViewHolder(this);
				plainHolder.title = ((TextView) convertView
						.findViewById(R.id.title));
				plainHolder.icon = ((ImageView) convertView
						.findViewById(R.id.listicon));
				plainHolder.addDate = ((TextView) convertView
						.findViewById(R.id.adddate));
				plainHolder.actionButton = ((Button) convertView
						.findViewById(R.id.actionbtn));
				plainHolder.summary = ((TextView) convertView
						.findViewById(R.id.summary));
				// WRAP_CONTENT lets the icon take its own image size.
				plainHolder.icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
				plainHolder.icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
				convertView.setTag(plainHolder);
			}
			// Looked up on each bind instead of being kept in the holder, and hidden for every
			// content row.
			View loadingView = convertView.findViewById(R.id.loading);
			loadingView.setVisibility(View.GONE);
			// imageUrl and title must be non-null here, while summary and date below may be null.
			if (!item.imageUrl.equals("")) {
				plainHolder.icon.setVisibility(View.VISIBLE);

				// The icon is loaded from its own URL, without the resizing used for shop images.
				this.activity.imageDownload.loadImage(this.context,
						item.imageUrl,
						plainHolder.icon, this.activity.graybmp,
						0, 0, null, 0);
			} else {
				plainHolder.icon.setVisibility(View.GONE);
			}

			if (!item.title.equals("")) {
				plainHolder.title.setVisibility(View.VISIBLE);

				plainHolder.title.setText(Html
						.fromHtml(item.title));
			} else {
				plainHolder.title.setVisibility(View.GONE);
			}

			if ((item.summary != null)
					&& (!item.summary.equals(""))) {
				plainHolder.summary.setText(Html
						.fromHtml(item.summary));
				plainHolder.summary.setVisibility(View.VISIBLE);
			} else {
				plainHolder.summary.setVisibility(View.GONE);
			}

			if ((item.createTime != null)
					&& (!item.createTime.equals(""))) {
				plainHolder.addDate.setText(Html
						.fromHtml(item.createTime));
				plainHolder.addDate.setVisibility(View.VISIBLE);
			} else {
				plainHolder.addDate.setVisibility(View.GONE);
			}

			// Locked actions are not offered on the button; only the row click uses them. Example:
			// actions [A locked, B, C] give a count of 2 and the ">>" button, and [A locked, B]
			// give 1 and a button labelled B.
			int unlockedCount = 0;
			for (int index = 0; index < item.actions.size(); index++)
				if (!((ActionItem) item.actions.get(index)).locked)
					unlockedCount++;
			// Two or more unlocked actions show a ">>" button that opens a chooser. Exactly one shows
			// a button for that action. Zero hides the button.
			if (unlockedCount > 1) {
				plainHolder.actionButton.setVisibility(View.VISIBLE);
				plainHolder.actionButton.setText(">>");

				// MoreClickListener receives the whole action list, locked entries included.
				plainHolder.actionButton.setOnClickListener(new MoreClickListener(this,item));
			} else if (unlockedCount == 1) {
				// Finds the first unlocked action, which is the single one counted above.
				for (int index = 0; index < item.actions.size(); index++) {
					if (!((ActionItem) item.actions.get(index)).locked) {
						plainHolder.actionButton.setVisibility(View.VISIBLE);

						plainHolder.actionButton.setText(((ActionItem) item.actions.get(index)).name);

						ActionItem action = (ActionItem) item.actions
								.get(index);

						// Tapping this button runs the action and, for removing actions, drops
						// this row from the list.
						plainHolder.actionButton.setOnClickListener(new ActionClickListener(this, action, item));
						break;
					}
				}
			} else {
				// Zero means every action is locked or the list is empty.
				plainHolder.actionButton.setVisibility(View.GONE);
			}

		}
		// Applied to every row kind. The listeners are created fresh on each bind, replacing those
		// left by the previous item in a recycled view.
		convertView.setClickable(true);
		convertView.setOnTouchListener(new TouchHighlightListener(this));

		// Resets the background, since a recycled view may still show the pressed color set by
		// TouchHighlightListener.
		convertView.setBackgroundColor(convertView.getResources().getColor(
				R.color.listcolor1));

		// The row listener holds this item, so a recycled view does not run the previous item's
		// action.
		convertView.setOnClickListener(new CListRowClickListener(
				this, item));

		return convertView;
	}


}
