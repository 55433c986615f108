/*
 * Shows one person's page from the ActionItem passed in the intent. onCreate sets up an image
 * cache and a gray placeholder bitmap, then installs a PersonDetailView. The view fields start
 * null and are filled only through the setters. showPerson turns the page html into
 * PersonDetailData on the calling thread and posts a PersonDetailBinder to the activity's handler,
 * so all view work runs on the handler's thread. Loading flags, page state, the progress dialog
 * and the loader task are shared with other classes through the paired static get and set methods.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.MyListView;
import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionItem;
import unnamed.DensityUtil;
import unnamed.ImageCache;
import unnamed.PersonDetailBinder;
import unnamed.PersonDetailData;
import unnamed.PersonDetailView;
import unnamed.PersonDetailLoader;
import unnamed.ShowContent;

/**
 * Person page (type 2, subType 301): the person's header with counts and buttons, then their
 * timeline, from the action's show page, whose html carries them as JSON.
 */
public class PersonDetailPageActivity extends BaseActivity {
    /**
     * One cache per activity, created in onCreate; it is null before then.
     */
    public ImageCache imageDownload;
    /**
     * Decoded once in onCreate from R.drawable.gray_placeholder.
     */
    public Bitmap graybmp;

    /**
     * The action this page was opened for, read from the "ActionItem" intent extra.
     */
    private ActionItem pageItem;
    /**
     * Only ever changed through setInnerMode; nothing in onCreate sets it, so it starts false.
     */
    private boolean innerMode;
    private boolean loading;
    private ShowContent pageState;
    /**
     * Created in a field initializer, so it is bound to the Looper of the thread that constructs
     * the activity, which for an activity is the main thread; runnables posted here touch views
     * there.
     */
    private final Handler handler = new Handler();
    /**
     * Built with this before onCreate runs; getLoaderTask hands it out as a plain Runnable, and
     * the same instance is reused for every load.
     */
    private final PersonDetailLoader loaderTask = new PersonDetailLoader(this);
    /**
     * Null until setProgressDialog is called.
     */
    private ProgressDialog progressDialog;

    /**
     * These view fields stay null until the matching setters are called.
     */
    private MyScrollView scrollView;
    private RelativeLayout personLayout, personFriend, personWeibo, personFollow;
    private ImageView personAvatar, personSex;
    private TextView followBtn, messageBtn, personName, personLocation, personDescription, personFriendNum,
            personFriendText, personWeiboNum, personWeiboText, personFollowNum, personFollowText;
    private MyListView personList;
    private Button personMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        // Created before the view is installed, so the view can use imageDownload from its
        // constructor.
        imageDownload = new ImageCache(this);
        // Must be decoded before PersonDetailView is built, for the same reason.
        graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.gray_placeholder);
        // Removes whatever the base layout placed in mainview.
        mainview.removeAllViews();
        mainview.addView(new PersonDetailView(this, this));
    }

    /** Reads the person from the page's html (on the load thread) and posts it to the views. */
    public static void showPerson(PersonDetailPageActivity a, Activity host, String html) throws JSONException {
        // new JSONObject(html) throws JSONException if html is not a JSON object. The exception
        // reaches the caller before anything is posted, so the views keep their old state. Only
        // the binding step runs on the handler thread; host is passed to the binder separately
        // from a.
        a.handler.post(new PersonDetailBinder(a, new PersonDetailData(new JSONObject(html)), host));
    }

    /**
     * Delegates to DensityUtil with the activity as the context.
     */
    public static int getScreenWidth(PersonDetailPageActivity a) { return DensityUtil.getScreenWidth(a); }
    /**
     * Returns the item read in onCreate; there is no setter.
     */
    public static ActionItem getPageItem(PersonDetailPageActivity a) { return a.pageItem; }
    public static boolean isInnerMode(PersonDetailPageActivity a) { return a.innerMode; }
    public static void setInnerMode(PersonDetailPageActivity a, boolean v) { a.innerMode = v; }
    /**
     * Plain fields with no synchronization, so callers on other threads get no visibility
     * guarantee.
     */
    public static boolean isLoading(PersonDetailPageActivity a) { return a.loading; }
    public static void setLoading(PersonDetailPageActivity a, boolean v) { a.loading = v; }
    public static ShowContent getPageState(PersonDetailPageActivity a) { return a.pageState; }
    public static void setPageState(PersonDetailPageActivity a, ShowContent v) { a.pageState = v; }
    public static Handler getHandler(PersonDetailPageActivity a) { return a.handler; }
    /**
     * Returns the same instance on every call; posting it twice runs the one loader twice.
     */
    public static Runnable getLoaderTask(PersonDetailPageActivity a) { return a.loaderTask; }
    public static ProgressDialog getProgressDialog(PersonDetailPageActivity a) { return a.progressDialog; }
    public static void setProgressDialog(PersonDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }

    /**
     * Several getter names differ from their fields, for example getUserInfoLayout returns
     * personLayout, getFansLayout personFriend, getGenderView personSex, getTimelineView
     * personList and getTimelineMoreButton personMore.
     */
    public static MyScrollView getScrollView(PersonDetailPageActivity a) { return a.scrollView; }
    public static void setScrollView(PersonDetailPageActivity a, MyScrollView v) { a.scrollView = v; }
    public static RelativeLayout getUserInfoLayout(PersonDetailPageActivity a) { return a.personLayout; }
    public static void setPersonLayout(PersonDetailPageActivity a, RelativeLayout v) { a.personLayout = v; }
    public static ImageView getAvatarView(PersonDetailPageActivity a) { return a.personAvatar; }
    public static void setPersonAvatar(PersonDetailPageActivity a, ImageView v) { a.personAvatar = v; }
    public static TextView getFollowButton(PersonDetailPageActivity a) { return a.followBtn; }
    public static void setFollowBtn(PersonDetailPageActivity a, TextView v) { a.followBtn = v; }
    public static TextView getMessageButton(PersonDetailPageActivity a) { return a.messageBtn; }
    public static void setMessageBtn(PersonDetailPageActivity a, TextView v) { a.messageBtn = v; }
    public static TextView getNameView(PersonDetailPageActivity a) { return a.personName; }
    public static void setPersonName(PersonDetailPageActivity a, TextView v) { a.personName = v; }
    public static ImageView getGenderView(PersonDetailPageActivity a) { return a.personSex; }
    public static void setPersonSex(PersonDetailPageActivity a, ImageView v) { a.personSex = v; }
    public static TextView getLocationView(PersonDetailPageActivity a) { return a.personLocation; }
    public static void setPersonLocation(PersonDetailPageActivity a, TextView v) { a.personLocation = v; }
    public static TextView getDescriptionView(PersonDetailPageActivity a) { return a.personDescription; }
    public static void setPersonDescription(PersonDetailPageActivity a, TextView v) { a.personDescription = v; }
    /**
     * The fans getters read the personFriend fields, which are filled through setPersonFriend,
     * setPersonFriendNum and setPersonFriendText.
     */
    public static RelativeLayout getFansLayout(PersonDetailPageActivity a) { return a.personFriend; }
    public static void setPersonFriend(PersonDetailPageActivity a, RelativeLayout v) { a.personFriend = v; }
    public static TextView getFansCountView(PersonDetailPageActivity a) { return a.personFriendNum; }
    public static void setPersonFriendNum(PersonDetailPageActivity a, TextView v) { a.personFriendNum = v; }
    public static TextView getFansLabelView(PersonDetailPageActivity a) { return a.personFriendText; }
    public static void setPersonFriendText(PersonDetailPageActivity a, TextView v) { a.personFriendText = v; }
    public static RelativeLayout getWeiboLayout(PersonDetailPageActivity a) { return a.personWeibo; }
    public static void setPersonWeibo(PersonDetailPageActivity a, RelativeLayout v) { a.personWeibo = v; }
    public static TextView getWeiboCountView(PersonDetailPageActivity a) { return a.personWeiboNum; }
    public static void setPersonWeiboNum(PersonDetailPageActivity a, TextView v) { a.personWeiboNum = v; }
    public static TextView getWeiboLabelView(PersonDetailPageActivity a) { return a.personWeiboText; }
    public static void setPersonWeiboText(PersonDetailPageActivity a, TextView v) { a.personWeiboText = v; }
    public static RelativeLayout getFollowLayout(PersonDetailPageActivity a) { return a.personFollow; }
    public static void setPersonFollow(PersonDetailPageActivity a, RelativeLayout v) { a.personFollow = v; }
    public static TextView getFollowCountView(PersonDetailPageActivity a) { return a.personFollowNum; }
    public static void setPersonFollowNum(PersonDetailPageActivity a, TextView v) { a.personFollowNum = v; }
    public static TextView getFollowLabelView(PersonDetailPageActivity a) { return a.personFollowText; }
    public static void setPersonFollowText(PersonDetailPageActivity a, TextView v) { a.personFollowText = v; }
    /**
     * The timeline list and its more button are set through setPersonList and setPersonMore.
     */
    public static MyListView getTimelineView(PersonDetailPageActivity a) { return a.personList; }
    public static void setPersonList(PersonDetailPageActivity a, MyListView v) { a.personList = v; }
    public static Button getTimelineMoreButton(PersonDetailPageActivity a) { return a.personMore; }
    public static void setPersonMore(PersonDetailPageActivity a, Button v) { a.personMore = v; }
}
