/*
 * Drives the shake screen. onCreate reads the ActionItem, turns 96 dp into pixels for images, and
 * prepares an image cache and a grey placeholder. It then adds a ShakeLayout, which has to fill
 * the view fields through the static setters, because the card visibility lines run straight after
 * it. The shake detector, also set from outside, is started in onResume and stopped in onPause.
 * onShakeHidden and onShakeVisible set the loading flag, hide the old card and start a
 * ShakeLoadTask thread. Results and the loading flag go back through the static accessors, and a
 * failure comes back through showError, which posts the error dialog to the main-thread handler.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ActionItem;
import unnamed.ContentItem;
import unnamed.DensityUtil;
import unnamed.ShakeErrorDialogTask;
import unnamed.ImageCache;
import unnamed.ListResult;
import unnamed.ShakeDetector;
import unnamed.ShakeLayout;
import unnamed.ShakeLoadTask;
import unnamed.ShakeUiUpdater;
import unnamed.SoundPlayer;

/**
 * Shake screen (type 1, subType 11 goods, 12 post, 18 person, 19 album): waits for a shake, then
 * loads one random result of the action and shows it as a card; a tap on the card runs its action.
 */
public class CShakeActivity extends BaseActivity {
    /**
     * Created in onCreate; one cache serves the whole screen.
     */
    public ImageCache imageDownload;
    public Bitmap graybmp;
    /**
     * onCreate gives this the same decoded bitmap as graybmp, so both fields name one object.
     */
    public Bitmap graybmp32;

    private ActionItem actionItem;
    /**
     * Set once in onCreate from 96 dp converted to pixels by DensityUtil.
     */
    private int imageSize;
    /**
     * True from a shake until the load ends; showError clears it here, and other code clears it
     * through setLoading.
     */
    private boolean loading;
    /**
     * Null until something calls setResponse.
     */
    private ListResult response;
    private ContentItem contentItem;
    /**
     * Created with the activity on the main thread, so showError's post runs the dialog task on
     * the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * One updater for the screen's whole life, handed out by getUiUpdater.
     */
    private final ShakeUiUpdater uiUpdater = new ShakeUiUpdater(this);
    private SoundPlayer soundPlayer;
    /**
     * Set only through setShakeDetector, and it must be set before the first onResume, which
     * starts it.
     */
    private ShakeDetector shakeDetector;

    /**
     * The view fields are null until their static setters run; weiboInfo, albumInfo and personInfo
     * must be set by the time ShakeLayout's constructor returns, because onCreate uses them next.
     */
    private RelativeLayout shakeLayout, resultLayout, shakeWeiboTable1, goodsInfo, personInfo, weiboInfo, albumInfo;
    private ImageView shakeTable1, tape, light, slogan, shakeAnim, goodsPic, personAvatar, personGender, weiboAvatar,
            weiboPic, albumPic;
    private TextView goodsName, goodsPrice, personName, personLocation, personDescription, weiboName, weiboText;
    private AnimationDrawable shakeAnimation;
    private Animation shakeMoveAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");
        imageSize = DensityUtil.dpToPx(this, 96.0F);
        imageDownload = new ImageCache(this);
        graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.gray_placeholder);
        graybmp32 = graybmp;
        mainview.removeAllViews();
        mainview.addView(new ShakeLayout(this, this));
        // The post and album cards have no place in ShakeLayout's goods/person switch.
        weiboInfo.setVisibility(actionItem.subType == 12 ? View.VISIBLE : View.GONE);
        // Example: subType 12 shows weiboInfo and hides albumInfo and personInfo; 19 shows only
        // albumInfo of the three; 11 or 18 hides weiboInfo and albumInfo and leaves personInfo as
        // the layout set it.
        albumInfo.setVisibility(actionItem.subType == 19 ? View.VISIBLE : View.GONE);
        if (actionItem.subType == 12 || actionItem.subType == 19) {
            personInfo.setVisibility(View.GONE);
        }
        // titleText belongs to the base screen; it shows the action's name.
        titleText.setText(actionItem.name);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shakes are listened for only while the screen is in front, and the detector must already
        // be set here.
        shakeDetector.start();
    }

    @Override
    protected void onPause() {
        // Stopped before super, so no shake is handled once the screen leaves the front.
        shakeDetector.stop();
        super.onPause();
    }

    /** A shake while the picture is hidden brings it back and loads again. */
    public void onShakeHidden() {
        // With the picture shown again, the rest runs exactly as for a shake while it is visible.
        shakeLayout.setVisibility(View.VISIBLE);
        onShakeVisible();
    }

    /** A shake while the picture shows: the old card goes and one random result loads. */
    public void onShakeVisible() {
        // Set before the thread starts, so any isLoading check sees the load as already under way.
        loading = true;
        // The old card is hidden at once, before any result arrives.
        resultLayout.setVisibility(View.GONE);
        // Each call starts a thread of its own.
        new Thread(new ShakeLoadTask(this)).start();
    }

    /** Called from the load thread: the error dialog, and the screen waits for the next shake. */
    public void showError() {
        // The flag is cleared right on the calling thread; only the dialog goes through the
        // handler, since Android views must be touched on the UI thread.
        loading = false;
        handler.post(new ShakeErrorDialogTask(this));
    }

    /**
     * Each static accessor reads or writes one private field, letting code outside the class share
     * the screen's state.
     */
    public static ActionItem getActionItem(CShakeActivity a) { return a.actionItem; }
    /**
     * Despite the name, this returns the action's subType.
     */
    public static int getType(CShakeActivity a) { return a.actionItem.subType; }
    public static int getImageSize(CShakeActivity a) { return a.imageSize; }
    public static boolean isLoading(CShakeActivity a) { return a.loading; }
    public static void setLoading(CShakeActivity a, boolean v) { a.loading = v; }
    public static ListResult getResponse(CShakeActivity a) { return a.response; }
    public static void setResponse(CShakeActivity a, ListResult v) { a.response = v; }
    public static ContentItem getContentItem(CShakeActivity a) { return a.contentItem; }
    public static void setContentItem(CShakeActivity a, ContentItem v) { a.contentItem = v; }
    public static Handler getHandler(CShakeActivity a) { return a.handler; }
    public static ShakeUiUpdater getUiUpdater(CShakeActivity a) { return a.uiUpdater; }
    public static SoundPlayer getSoundPlayer(CShakeActivity a) { return a.soundPlayer; }
    /**
     * The sound player stays null until this is called, so getSoundPlayer can return null before
     * then.
     */
    public static void setSoundPlayer(CShakeActivity a, SoundPlayer v) { a.soundPlayer = v; }
    public static ShakeDetector getShakeDetector(CShakeActivity a) { return a.shakeDetector; }
    public static void setShakeDetector(CShakeActivity a, ShakeDetector v) { a.shakeDetector = v; }

    /** The result card's height for the action's kind. */
    public static void setLayoutHeight(CShakeActivity a, int px) { a.resultLayout.getLayoutParams().height = px; }

    /**
     * The view accessors come in getter and setter pairs; each getter returns null until its
     * setter has run.
     */
    public static RelativeLayout getShakeLayout(CShakeActivity a) { return a.shakeLayout; }
    public static void setShakeLayout(CShakeActivity a, RelativeLayout v) { a.shakeLayout = v; }
    public static RelativeLayout getResultLayout(CShakeActivity a) { return a.resultLayout; }
    public static void setResultLayout(CShakeActivity a, RelativeLayout v) { a.resultLayout = v; }
    public static ImageView getShakeTable1(CShakeActivity a) { return a.shakeTable1; }
    public static void setShakeTable1(CShakeActivity a, ImageView v) { a.shakeTable1 = v; }
    public static RelativeLayout getShakeWeiboTable1(CShakeActivity a) { return a.shakeWeiboTable1; }
    public static void setShakeWeiboTable1(CShakeActivity a, RelativeLayout v) { a.shakeWeiboTable1 = v; }
    public static RelativeLayout getGoodsInfo(CShakeActivity a) { return a.goodsInfo; }
    public static void setGoodsInfo(CShakeActivity a, RelativeLayout v) { a.goodsInfo = v; }
    public static RelativeLayout getPersonInfo(CShakeActivity a) { return a.personInfo; }
    public static void setPersonInfo(CShakeActivity a, RelativeLayout v) { a.personInfo = v; }
    public static RelativeLayout getWeiboInfo(CShakeActivity a) { return a.weiboInfo; }
    public static void setWeiboInfo(CShakeActivity a, RelativeLayout v) { a.weiboInfo = v; }
    public static RelativeLayout getAlbumInfo(CShakeActivity a) { return a.albumInfo; }
    public static void setAlbumInfo(CShakeActivity a, RelativeLayout v) { a.albumInfo = v; }
    /**
     * tape and light have setters only, with no getter in this class.
     */
    public static void setTape(CShakeActivity a, ImageView v) { a.tape = v; }
    public static void setLight(CShakeActivity a, ImageView v) { a.light = v; }
    public static ImageView getSlogan(CShakeActivity a) { return a.slogan; }
    public static void setSlogan(CShakeActivity a, ImageView v) { a.slogan = v; }
    public static ImageView getShakeAnim(CShakeActivity a) { return a.shakeAnim; }
    public static void setShakeAnim(CShakeActivity a, ImageView v) { a.shakeAnim = v; }
    public static AnimationDrawable getShakeAnimation(CShakeActivity a) { return a.shakeAnimation; }
    public static void setShakeAnimation(CShakeActivity a, AnimationDrawable v) { a.shakeAnimation = v; }
    public static Animation getShakeMoveAnim(CShakeActivity a) { return a.shakeMoveAnim; }
    public static void setShakeMoveAnim(CShakeActivity a, Animation v) { a.shakeMoveAnim = v; }
    public static ImageView getGoodsPic(CShakeActivity a) { return a.goodsPic; }
    public static void setGoodsPic(CShakeActivity a, ImageView v) { a.goodsPic = v; }
    public static TextView getGoodsName(CShakeActivity a) { return a.goodsName; }
    public static void setGoodsName(CShakeActivity a, TextView v) { a.goodsName = v; }
    public static TextView getGoodsPrice(CShakeActivity a) { return a.goodsPrice; }
    public static void setGoodsPrice(CShakeActivity a, TextView v) { a.goodsPrice = v; }
    public static ImageView getPersonAvatar(CShakeActivity a) { return a.personAvatar; }
    public static void setPersonAvatar(CShakeActivity a, ImageView v) { a.personAvatar = v; }
    public static TextView getPersonName(CShakeActivity a) { return a.personName; }
    public static void setPersonName(CShakeActivity a, TextView v) { a.personName = v; }
    public static ImageView getPersonGender(CShakeActivity a) { return a.personGender; }
    public static void setPersonGender(CShakeActivity a, ImageView v) { a.personGender = v; }
    public static TextView getPersonLocation(CShakeActivity a) { return a.personLocation; }
    public static void setPersonLocation(CShakeActivity a, TextView v) { a.personLocation = v; }
    public static TextView getPersonDescription(CShakeActivity a) { return a.personDescription; }
    public static void setPersonDescription(CShakeActivity a, TextView v) { a.personDescription = v; }
    public static ImageView getWeiboAvatar(CShakeActivity a) { return a.weiboAvatar; }
    public static void setWeiboAvatar(CShakeActivity a, ImageView v) { a.weiboAvatar = v; }
    public static TextView getWeiboName(CShakeActivity a) { return a.weiboName; }
    public static void setWeiboName(CShakeActivity a, TextView v) { a.weiboName = v; }
    public static TextView getWeiboText(CShakeActivity a) { return a.weiboText; }
    public static void setWeiboText(CShakeActivity a, TextView v) { a.weiboText = v; }
    public static ImageView getWeiboPic(CShakeActivity a) { return a.weiboPic; }
    public static void setWeiboPic(CShakeActivity a, ImageView v) { a.weiboPic = v; }
    public static ImageView getAlbumPic(CShakeActivity a) { return a.albumPic; }
    public static void setAlbumPic(CShakeActivity a, ImageView v) { a.albumPic = v; }
}
