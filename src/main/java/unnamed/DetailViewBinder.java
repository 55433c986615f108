/*
 * Fills WeiboDetailPageActivity's views from one TimeLineItem, reaching them through the
 * activity's static getters. Images load through the activity's imageDownload, with graybmp shown
 * until each arrives. The views are changed directly, so run belongs on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;

/**
 * Shows a loaded post: author, text, picture, retweet and counts; then opens its comments and
 * forwards below it (the comment button does the same).
 */
public final class DetailViewBinder implements Runnable {
    final WeiboDetailPageActivity activity;
    final Context context;
    final TimeLineItem detail;

    public DetailViewBinder(WeiboDetailPageActivity activity, Context context, TimeLineItem detail) {
        this.activity = activity;
        this.context = context;
        this.detail = detail;
    }

    public final void run() {
        // The avatar is requested as a square in pixels. For example, at density 2.0, 40 dp
        // becomes 40*2+0.5 = 80.5, truncated to 80.
        int avatarSize = DensityUtil.dpToPx(context, 40.0F);
        activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, detail.user.avatar, avatarSize, avatarSize),
                WeiboDetailPageActivity.getAvatar(activity), activity.graybmp, 0, 0, null, 0);
        WeiboDetailPageActivity.getUsername(activity).setText(detail.user.name);
        WeiboDetailPageActivity.renderContent(activity, detail.pieces, WeiboDetailPageActivity.getContent(activity));
        showPicture(detail.picture, WeiboDetailPageActivity.getPicture(activity));
        // Without a retweet, the whole block is set to GONE, so it takes no space.
        if (detail.reTweet != null) {
            WeiboDetailPageActivity.getReTweet(activity).setVisibility(View.VISIBLE);
            WeiboDetailPageActivity.getReTweetName(activity).setText(detail.reTweet.user.name);
            WeiboDetailPageActivity.renderContent(activity, detail.reTweet.pieces, WeiboDetailPageActivity.getReTweetContent(activity));
            showPicture(detail.reTweet.picture, WeiboDetailPageActivity.getReTweetPicture(activity));
        } else {
            WeiboDetailPageActivity.getReTweet(activity).setVisibility(View.GONE);
        }
        // Prefixing "" turns the count into text; setText with a bare int would read it as a
        // resource id.
        WeiboDetailPageActivity.getCommentNumber(activity).setText("" + detail.commentCount);
        WeiboDetailPageActivity.getForwardNumber(activity).setText("" + detail.forwardCount);
        WeiboDetailPageActivity.getCreateTime(activity).setText(detail.createTime);
        WeiboDetailPageActivity.getCommentButton(activity).setOnClickListener(new WeiboCommentButtonListener(this));
        // This must follow setOnClickListener; the simulated tap runs the new listener, so the
        // comments open without the user pressing.
        WeiboDetailPageActivity.getCommentButton(activity).performClick();
    }

    /**
     * An empty url hides the view. A null url throws, because equals is called on it.
     */
    private void showPicture(String url, android.widget.ImageView view) {
        if (url.equals("")) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // At density 2.0, 150 dp becomes 300 px.
        int size = DensityUtil.dpToPx(context, 150.0F);
        activity.imageDownload.loadImage(context, AppHelper.getResizedImageUrl(context, url, size, size), view, activity.graybmp, 0, 0, null, 0);
    }
}
