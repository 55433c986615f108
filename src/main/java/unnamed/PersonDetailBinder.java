/*
 * Fills the person detail screen from loaded PersonDetailData. It is a Runnable so it can be
 * posted to the thread that owns the views. The page's PersonInfo drives the header: avatar, name,
 * gender icon, description and location, three equal-width stat blocks with counts, labels and
 * listeners, then the follow and message buttons. The timeline is handled separately: a
 * WeiboPersonAdapter over its items, plus a more button when further data exists. Views are
 * reached through static accessors on the activity. A null part or an empty string hides the
 * matching view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class PersonDetailBinder
	implements Runnable
{
	private PersonDetailPageActivity activity;
	private PersonDetailData data;
	final Activity context;

	public PersonDetailBinder(PersonDetailPageActivity paramPersonDetailPageActivity, PersonDetailData paramPersonDetailData, Activity paramActivity)
	{
		this.activity = paramPersonDetailPageActivity;
		this.data = paramPersonDetailData;
		this.context = paramActivity;
	}

	public final void run()
	{
		// With no data the method does nothing and the screen keeps its current state.
		if (this.data != null)
		{
			PersonInfo info = this.data.page.info;
			// A null info hides the whole user block and leaves both buttons untouched; the
			// timeline below is still updated.
			if (info != null)
			{
				PersonDetailPageActivity.getUserInfoLayout(this.activity).setVisibility(View.VISIBLE);
				if (info != null)
				{
					// avatarUrl, name, description and location are each compared with equals, so
					// none may be null. An empty string hides the view for that field.
					if (!info.avatarUrl.equals(""))
					{
						PersonDetailPageActivity.getAvatarView(this.activity).setVisibility(View.VISIBLE);
						// The same avatarSize is passed as both width and height for the
						// resized-image URL.
						int avatarSize = DensityUtil.dpToPx(this.context, 64.0F);
						this.activity.imageDownload.loadImage(this.context, AppHelper.getResizedImageUrl(this.context, info.avatarUrl, avatarSize, avatarSize), PersonDetailPageActivity.getAvatarView(this.activity), this.activity.graybmp, 0, 0, null, 0);
					}
					else
					{
						PersonDetailPageActivity.getAvatarView(this.activity).setVisibility(View.GONE);
					}
					if (!info.name.equals(""))
					{
						PersonDetailPageActivity.getNameView(this.activity).setVisibility(View.VISIBLE);
						PersonDetailPageActivity.getNameView(this.activity).setText(info.name);
					}
					else
					{
						PersonDetailPageActivity.getNameView(this.activity).setVisibility(View.GONE);
					}
					if (info.male)
						PersonDetailPageActivity.getGenderView(this.activity).setBackgroundResource(R.drawable.weibo_user_male);
					else
						PersonDetailPageActivity.getGenderView(this.activity).setBackgroundResource(R.drawable.weibo_user_female);
					if (!info.description.equals(""))
					{
						PersonDetailPageActivity.getDescriptionView(this.activity).setVisibility(View.VISIBLE);
						PersonDetailPageActivity.getDescriptionView(this.activity).setText(info.description);
					}
					else
					{
						PersonDetailPageActivity.getDescriptionView(this.activity).setVisibility(View.GONE);
					}
					if (!info.location.equals(""))
					{
						PersonDetailPageActivity.getLocationView(this.activity).setVisibility(View.VISIBLE);
						PersonDetailPageActivity.getLocationView(this.activity).setText(info.location);
					}
					else
					{
						PersonDetailPageActivity.getLocationView(this.activity).setVisibility(View.GONE);
					}
					// Each stat block gets a third of the screen width minus 10. On a 720-wide
					// screen that is 720 / 3 - 10 = 230.
					PersonDetailPageActivity.getFansLayout(this.activity).getLayoutParams().width = PersonDetailPageActivity.getScreenWidth(this.activity) / 3 - 10;
					PersonDetailPageActivity.getFollowLayout(this.activity).getLayoutParams().width = PersonDetailPageActivity.getScreenWidth(this.activity) / 3 - 10;
					PersonDetailPageActivity.getWeiboLayout(this.activity).getLayoutParams().width = PersonDetailPageActivity.getScreenWidth(this.activity) / 3 - 10;
					// Concatenating with "" makes the count a String, so setText shows it as text.
					PersonDetailPageActivity.getFansCountView(this.activity).setText("" + info.fansStat.count);
					PersonDetailPageActivity.getFansLabelView(this.activity).setText(info.fansStat.label);
					PersonDetailPageActivity.getFollowCountView(this.activity).setText("" + info.followStat.count);
					PersonDetailPageActivity.getFollowLabelView(this.activity).setText(info.followStat.label);
					PersonDetailPageActivity.getWeiboCountView(this.activity).setText("" + info.weiboStat.count);
					PersonDetailPageActivity.getWeiboLabelView(this.activity).setText(info.weiboStat.label);
					// All three listeners get this binder and the same info; each listener class
					// decides what its tap opens.
					PersonDetailPageActivity.getFansLayout(this.activity).setOnClickListener(new PersonStatClickListener(this, info));
					PersonDetailPageActivity.getFollowLayout(this.activity).setOnClickListener(new PersonFollowingClickListener(this, info));
					PersonDetailPageActivity.getWeiboLayout(this.activity).setOnClickListener(new PersonPostsClickListener(this, info));
				}
				PersonButton followButton = this.data.page.followButton;
				if (followButton != null)
				{
					PersonDetailPageActivity.getFollowButton(this.activity).setVisibility(View.VISIBLE);
					PersonDetailPageActivity.getFollowButton(this.activity).setText(followButton.text);
					// An active follow button gets the follow background with white text. An
					// inactive one gets the letter background and the detail_person_other color.
					if (followButton.active)
					{
						PersonDetailPageActivity.getFollowButton(this.activity).setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.bg_buttom_follow));
						PersonDetailPageActivity.getFollowButton(this.activity).setTextColor(Color.WHITE);
					}
					else
					{
						PersonDetailPageActivity.getFollowButton(this.activity).setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.bg_buttom_letter));
						PersonDetailPageActivity.getFollowButton(this.activity).setTextColor(this.activity.getResources().getColor(R.color.detail_person_other));
					}
					// The follow and message buttons share the FollowClickListener class, each
					// with its own PersonButton.
					PersonDetailPageActivity.getFollowButton(this.activity).setOnClickListener(new FollowClickListener(this, followButton));
				}
				else
				{
					PersonDetailPageActivity.getFollowButton(this.activity).setVisibility(View.GONE);
				}
				PersonButton messageButton = this.data.page.messageButton;
				if (messageButton != null)
				{
					PersonDetailPageActivity.getMessageButton(this.activity).setVisibility(View.VISIBLE);
					// An inactive message button stays visible but disabled, and its text and
					// listener are not changed.
					if (messageButton.active)
					{
						PersonDetailPageActivity.getMessageButton(this.activity).setEnabled(true);
						PersonDetailPageActivity.getMessageButton(this.activity).setText(messageButton.text);
						PersonDetailPageActivity.getMessageButton(this.activity).setOnClickListener(new FollowClickListener(this, messageButton));
					}
					else
					{
						PersonDetailPageActivity.getMessageButton(this.activity).setEnabled(false);
					}
				}
				else
				{
					PersonDetailPageActivity.getMessageButton(this.activity).setVisibility(View.GONE);
				}
			}
			else
			{
				PersonDetailPageActivity.getUserInfoLayout(this.activity).setVisibility(View.GONE);
			}
			PersonTimeline timeline = this.data.timeline;
			if (timeline != null)
			{
				PersonDetailPageActivity.getTimelineView(this.activity).setVisibility(View.VISIBLE);
				// A new adapter is built on every run, replacing whatever the timeline view held
				// before.
				WeiboPersonAdapter adapter = new WeiboPersonAdapter(this.activity, this.context, timeline.items);
				PersonDetailPageActivity.getTimelineView(this.activity).setAdapter(adapter);
				// The more button appears only when timeline.more is non-null. Its listener gets
				// the whole timeline.
				if (timeline.more != null)
				{
					PersonDetailPageActivity.getTimelineMoreButton(this.activity).setVisibility(View.VISIBLE);
					PersonDetailPageActivity.getTimelineMoreButton(this.activity).setOnClickListener(new TimelineMoreClickListener(this, timeline));
				}
				else
				{
					PersonDetailPageActivity.getTimelineMoreButton(this.activity).setVisibility(View.GONE);
				}
			}
			else
			{
				PersonDetailPageActivity.getTimelineView(this.activity).setVisibility(View.GONE);
				PersonDetailPageActivity.getTimelineMoreButton(this.activity).setVisibility(View.GONE);
			}
		}
	}
}
