/*
 * Builds the Weibo detail screen: it inflates the detail layout into itself, hands each child view
 * to the owning WeiboDetailPageActivity through its static setters, and sets up the title bar and
 * its listeners. The activity keeps every view reference, and the listeners reach the activity
 * through this view. Last, it shows a cancelable spinner dialog and starts the activity's load
 * task on a new thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.WeiboDetailPageActivity;
import com.renmevik.rihannvzhuang.client1006700.component.MyListView;
import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

/**
 * 微博详情主视图
 */
public final class WeiboDetailView extends RelativeLayout {
    /**
     * The owning activity, which the listeners created below read to finish it or to reach its
     * menu bar.
     */
    final WeiboDetailPageActivity activity;

    public WeiboDetailView(WeiboDetailPageActivity detailPageAct, final Context ctx) {
        super(ctx);
        this.activity = detailPageAct;

        // The layout must be inflated first, because every findViewById below searches this view's
        // children.
        inflate(ctx, R.layout.detailpage_weibo, this);
        WeiboDetailPageActivity.setDetailScroll(activity, (MyScrollView) findViewById(R.id.detailpageScroll));
        WeiboDetailPageActivity.setAvatar(activity, (ImageView) findViewById(R.id.avatar));
        WeiboDetailPageActivity.setUsername(activity, (TextView) findViewById(R.id.username));
        WeiboDetailPageActivity.setForwardButton(activity, (RelativeLayout) findViewById(R.id.forwardbtn));
        WeiboDetailPageActivity.setCommentButton(activity, (RelativeLayout) findViewById(R.id.commentbtn));
        WeiboDetailPageActivity.setContent(activity, (TextView) findViewById(R.id.Content));
        WeiboDetailPageActivity.setPicture(activity, (ImageView) findViewById(R.id.Picture));
        WeiboDetailPageActivity.setReTweet(activity, (RelativeLayout) findViewById(R.id.reTweet));
        WeiboDetailPageActivity.setReTweetName(activity, (TextView) findViewById(R.id.reTweetName));
        WeiboDetailPageActivity.setReTweetContent(activity, (TextView) findViewById(R.id.reTweetContent));
        WeiboDetailPageActivity.setReTweetPicture(activity, (ImageView) findViewById(R.id.reTweetPicture));
        WeiboDetailPageActivity.setCommentNumber(activity, (TextView) findViewById(R.id.CommentNumber));
        WeiboDetailPageActivity.setForwardNumber(activity, (TextView) findViewById(R.id.ForwardNumber));
        WeiboDetailPageActivity.setCreateTime(activity, (TextView) findViewById(R.id.CreateTime));
        WeiboDetailPageActivity.setForwardList(activity, (TextView) findViewById(R.id.ForwardList));
        WeiboDetailPageActivity.setCommentList(activity, (TextView) findViewById(R.id.CommentList));
        WeiboDetailPageActivity.setCommentListView(activity, (MyListView) findViewById(R.id.detailpage_weibo_list));
        // Divider height is in pixels, so comment rows are separated by a 1 pixel line.
        WeiboDetailPageActivity.getCommentListView(activity).setDividerHeight(1);

        // 初始化界面布局
        activity.initView();
        // leftLayout, titlebar and the buttons are read only after activity.initView() has run.
        activity.leftLayout.setVisibility(View.VISIBLE);
        activity.titlebar.setVisibility(View.VISIBLE);

        // 托管事件
        activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        // The back icon is set before the listener, and tapping it finishes the activity.
        activity.btn_left.setOnClickListener((new WeiboDetailBackListener(this, activity)));
        activity.btn_menu.setOnClickListener((new WeiboDetailMenuListener(this, activity)));
        // 触摸标题栏或滚动区域时收起菜单
        activity.titlebar.setOnTouchListener(new WeiboDetailTitleTouchListener(this, activity));
        WeiboDetailPageActivity.getDetailScrollView(activity).setOnTouchListener(new WeiboDetailScrollTouchListener(this, activity));

        // The dialog is stored on the activity, so WeiboCommentMoreClickListener can show the same
        // dialog again for later refreshes.
        WeiboDetailPageActivity.setProgressDialog(activity, new ProgressDialog(activity));
        WeiboDetailPageActivity.getProgressDialog(activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        WeiboDetailPageActivity.getProgressDialog(activity).setMessage(activity.getString(R.string.loadingstring1));
        WeiboDetailPageActivity.getProgressDialog(activity).setCancelable(true);
        // Because it is cancelable and closes on an outside touch, the user can dismiss it while
        // the load thread keeps running.
        WeiboDetailPageActivity.getProgressDialog(activity).setCanceledOnTouchOutside(true);

        // Shown before the thread starts, so the dialog is already up while the load runs.
        WeiboDetailPageActivity.getProgressDialog(activity).show();
        new Thread(WeiboDetailPageActivity.createLoadTask(activity)).start();
    }
}
