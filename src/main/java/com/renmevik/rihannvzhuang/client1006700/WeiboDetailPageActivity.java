/*
 * Shows one post and pages through its comments. onCreate reads the ActionItem and the InnerMode
 * flag from the intent and installs a WeiboDetailView. createLoadTask fetches the show page with
 * an empty load parameter, parses the post from its html and then posts the menu, the title and
 * the bound post to the UI. createRefreshTask fetches the next page using moreParam and splices
 * its comments into the post's own comment list, ahead of the trailing load-more row. Both tasks
 * do their loading on whatever thread runs them and reach views only through handler posts. Every
 * one of their paths dismisses progressDialog, so that dialog must be set before either task runs.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.MyListView;
import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.DetailViewBinder;
import unnamed.ImageCache;
import unnamed.ShowContent;
import unnamed.TimeLineItem;
import unnamed.UrlClickSpan;
import unnamed.WeiboCommentAdapter;
import unnamed.WeiboDetailView;

/**
 * Post detail (type 2, subType 3): the post from the action's show page, whose html carries it as
 * JSON, then its comments and forwards, a page at a time.
 */
public class WeiboDetailPageActivity extends BaseActivity {
    /**
     * Page size passed on every load, for both the first load and later comment pages.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Created in onCreate, before the view that uses it is built.
     */
    public ImageCache imageDownload;
    public Bitmap graybmp;

    /**
     * Supplies the type, id and url that every load sends.
     */
    private ActionItem actionItem;
    /**
     * Chooses whether the loaded menu and title go to ContentActivityGroup's static bars or to
     * this activity's own bars.
     */
    private boolean innerMode;
    /**
     * Bound to the main thread because it is created while the activity is constructed; background
     * tasks post all dialog and view work through it.
     */
    private final Handler handler = new Handler();
    /**
     * Both tasks call dismiss on it without a null check, so it must be set through
     * setProgressDialog before a task starts.
     */
    private ProgressDialog progressDialog;
    /**
     * Written on the load thread in createLoadTask; refresh later reads post.data.comments on the
     * main thread, so a refresh needs a successful load first.
     */
    private TimeLineItem post;
    /**
     * Notified after each refresh, so it must be set before a refresh completes.
     */
    private WeiboCommentAdapter commentAdapter;
    /** The load parameter of the next page of comments. */
    private String moreParam;
    /** 1 once the comments show. */
    private byte state;

    /**
     * These view fields stay null until their setters are called.
     */
    private MyScrollView detailScroll;
    private ImageView avatar, picture, reTweetPicture;
    private TextView username, content, reTweetName, reTweetContent, commentNumber, forwardNumber, createTime,
            forwardList, commentList;
    private RelativeLayout forwardButton, commentButton, reTweet;
    private MyListView commentListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        // Defaults to false when the extra is absent, so a standalone screen fills its own menu
        // and title.
        innerMode = getIntent().getBooleanExtra("InnerMode", false);
        imageDownload = new ImageCache(this);
        graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.gray_placeholder);
        // Removes whatever the base layout placed in mainview.
        mainview.removeAllViews();
        mainview.addView(new WeiboDetailView(this, this));
    }

    /** The post's show page; loadParam "" gives the post with its first comments, else that page of comments. */
    private ShowContent load(String loadParam) throws Exception {
        // Only loadParam varies between calls; any exception from the load propagates to the
        // calling task's catch block.
        return AppHelper.getShowPage(this, actionItem.type, actionItem.actionId, "", actionItem.url, 1, 0, loadParam, "",
                PAGE_SIZE, actionItem, true);
    }

    /** Loads the post, then shows it with its menu and title; a failure offers retry. */
    public static Runnable createLoadTask(final WeiboDetailPageActivity a) {
        // The task does not start itself. Because it loads on the running thread, it is meant for
        // a background thread, which is how the retry button starts it.
        return new Runnable() {
            public void run() {
                try {
                    // Declared final so the posted runnables can read it.
                    final ShowContent page = a.load("");
                    // An unsuccessful result shows the server's message and returns, so post stays
                    // unset and no retry is offered.
                    if (!page.result.success) {
                        a.handler.post(new Runnable() {
                            public void run() {
                                a.progressDialog.dismiss();
                                AppHelper.showAlert(a, a.getString(R.string.prompt), page.result.message, R.drawable.infoicon);
                            }
                        });
                        return;
                    }
                    // Parsing happens on the load thread, so a JSONException here reaches the
                    // catch below and offers a retry.
                    a.post = new TimeLineItem(new JSONObject(page.html));
                    a.handler.post(new Runnable() {
                        public void run() {
                            a.progressDialog.dismiss();
                            (a.innerMode ? ContentActivityGroup.menuBar : a.menuBar).setlistAdapter(a, page.actionItems);
                            (a.innerMode ? ContentActivityGroup.titleText : a.titleText).setText(Html.fromHtml(page.title));
                            // Runs directly, because this code is already on the handler thread.
                            new DetailViewBinder(a, a, a.post).run();
                        }
                    });
                } catch (final Exception e) {
                    // Every exception, including a parse failure, ends up in this retry dialog.
                    e.printStackTrace();
                    a.handler.post(new Runnable() {
                        public void run() {
                            a.progressDialog.dismiss();
                            // The alert shows the exception's message. Close dismisses only the
                            // alert, because the progress dialog was already dismissed above.
                            new AlertDialog.Builder(a).setIcon(R.drawable.icon32x32).setTitle(R.string.prompt)
                                    .setMessage(e.getMessage())
                                    .setPositiveButton(R.string.retry, (dialog, which) -> {
                                        // The dialog is shown before the new thread starts so that
                                        // the task's dismiss finds a dialog to close. Each retry
                                        // creates a fresh task and a fresh thread.
                                        a.progressDialog.show();
                                        new Thread(createLoadTask(a)).start();
                                    })
                                    .setNegativeButton(R.string.close, null).show();
                        }
                    });
                }
            }
        };
    }

    /** Loads the next page of comments and puts them before the load-more row, which goes on the last page. */
    public static Runnable createRefreshTask(final WeiboDetailPageActivity a) {
        // moreParam is captured when the task is created, not when it runs, so a later change to
        // it does not affect this load.
        final String more = a.moreParam;
        return new Runnable() {
            public void run() {
                try {
                    // Only the page's data, meaning its comments and next parameter, is kept; the
                    // rest of the parsed item is dropped.
                    final TimeLineItem.Page next = new TimeLineItem(new JSONObject(a.load(more).html)).data;
                    a.handler.post(new Runnable() {
                        public void run() {
                            // The adapter shows the post's comment list itself, whose last row is the load-more row.
                            ArrayList<TimeLineItem> list = a.post.data.comments;
                            // Inserting at size minus one keeps the load-more row last. For
                            // example, [c1, c2, more] plus n1 and n2 gives [c1, c2, n1, n2, more].
                            // An empty list would give index -1 and throw, so the list must
                            // already end in the load-more row.
                            list.addAll(list.size() - 1, next.comments);
                            // A null next parameter marks the last page, so the load-more row is
                            // dropped; moreParam then becomes null too.
                            if (next.more == null) {
                                list.remove(list.size() - 1);
                            }
                            a.moreParam = next.more;
                            // Called after the list change, on the main thread, so the adapter
                            // redraws the spliced rows.
                            a.commentAdapter.notifyDataSetChanged();
                            a.progressDialog.dismiss();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    a.handler.post(new Runnable() {
                        public void run() {
                            a.progressDialog.dismiss();
                            // Shows a fixed warning string instead of the exception's message, and
                            // no retry is offered here.
                            AppHelper.showAlert(a, a.getString(R.string.prompt), a.getString(R.string.warnstring4), R.drawable.infoicon);
                        }
                    });
                }
            }
        };
    }

    /** Shows text pieces in view: plain ones as they are, links (type not 0) as spans that run their action. */
    public static void renderContent(WeiboDetailPageActivity a, ArrayList<ActionItem> pieces, TextView view) {
        // Pieces are joined in order into one text, and each link span covers only its own piece.
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (ActionItem piece : pieces) {
            // The start index is taken before the append. For example, after "Hi " a link piece
            // "@bob" is spanned from 3 to 7.
            int start = text.length();
            text.append(piece.name);
            // Type 0 means plain text, which gets no span.
            if (piece.type != 0) {
                text.setSpan(new UrlClickSpan(a, piece), start, text.length(), 0);
            }
        }
        view.setText(text);
        // Lets the view pass taps to clickable spans; without it the links would not react to
        // taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Static accessors let other classes reach private state. Some fields have only a setter, such
     * as forwardButton and moreParam.
     */
    public static Handler getHandler(WeiboDetailPageActivity a) { return a.handler; }
    public static ProgressDialog getProgressDialog(WeiboDetailPageActivity a) { return a.progressDialog; }
    public static void setProgressDialog(WeiboDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }
    public static WeiboCommentAdapter getCommentAdapter(WeiboDetailPageActivity a) { return a.commentAdapter; }
    public static void setCommentAdapter(WeiboDetailPageActivity a, WeiboCommentAdapter v) { a.commentAdapter = v; }
    public static void setMoreParam(WeiboDetailPageActivity a, String v) { a.moreParam = v; }
    /**
     * state is read and written only through these two accessors.
     */
    public static byte getState(WeiboDetailPageActivity a) { return a.state; }
    public static void setState(WeiboDetailPageActivity a, byte v) { a.state = v; }
    public static TextView getCommentList(WeiboDetailPageActivity a) { return a.commentList; }
    public static void setCommentList(WeiboDetailPageActivity a, TextView v) { a.commentList = v; }
    public static TextView getForwardList(WeiboDetailPageActivity a) { return a.forwardList; }
    public static void setForwardList(WeiboDetailPageActivity a, TextView v) { a.forwardList = v; }
    public static MyListView getCommentListView(WeiboDetailPageActivity a) { return a.commentListView; }
    public static void setCommentListView(WeiboDetailPageActivity a, MyListView v) { a.commentListView = v; }
    public static MyScrollView getDetailScrollView(WeiboDetailPageActivity a) { return a.detailScroll; }
    public static void setDetailScroll(WeiboDetailPageActivity a, MyScrollView v) { a.detailScroll = v; }
    public static ImageView getAvatar(WeiboDetailPageActivity a) { return a.avatar; }
    public static void setAvatar(WeiboDetailPageActivity a, ImageView v) { a.avatar = v; }
    public static TextView getUsername(WeiboDetailPageActivity a) { return a.username; }
    public static void setUsername(WeiboDetailPageActivity a, TextView v) { a.username = v; }
    public static void setForwardButton(WeiboDetailPageActivity a, RelativeLayout v) { a.forwardButton = v; }
    public static RelativeLayout getCommentButton(WeiboDetailPageActivity a) { return a.commentButton; }
    public static void setCommentButton(WeiboDetailPageActivity a, RelativeLayout v) { a.commentButton = v; }
    public static TextView getContent(WeiboDetailPageActivity a) { return a.content; }
    public static void setContent(WeiboDetailPageActivity a, TextView v) { a.content = v; }
    public static ImageView getPicture(WeiboDetailPageActivity a) { return a.picture; }
    public static void setPicture(WeiboDetailPageActivity a, ImageView v) { a.picture = v; }
    public static RelativeLayout getReTweet(WeiboDetailPageActivity a) { return a.reTweet; }
    public static void setReTweet(WeiboDetailPageActivity a, RelativeLayout v) { a.reTweet = v; }
    public static TextView getReTweetName(WeiboDetailPageActivity a) { return a.reTweetName; }
    public static void setReTweetName(WeiboDetailPageActivity a, TextView v) { a.reTweetName = v; }
    public static TextView getReTweetContent(WeiboDetailPageActivity a) { return a.reTweetContent; }
    public static void setReTweetContent(WeiboDetailPageActivity a, TextView v) { a.reTweetContent = v; }
    public static ImageView getReTweetPicture(WeiboDetailPageActivity a) { return a.reTweetPicture; }
    public static void setReTweetPicture(WeiboDetailPageActivity a, ImageView v) { a.reTweetPicture = v; }
    public static TextView getCommentNumber(WeiboDetailPageActivity a) { return a.commentNumber; }
    public static void setCommentNumber(WeiboDetailPageActivity a, TextView v) { a.commentNumber = v; }
    public static TextView getForwardNumber(WeiboDetailPageActivity a) { return a.forwardNumber; }
    public static void setForwardNumber(WeiboDetailPageActivity a, TextView v) { a.forwardNumber = v; }
    public static TextView getCreateTime(WeiboDetailPageActivity a) { return a.createTime; }
    public static void setCreateTime(WeiboDetailPageActivity a, TextView v) { a.createTime = v; }
}
