/*
 * Backs the goods detail screen. onCreate only prepares an image cache and a grey placeholder and
 * adds a CommodityDetailLayout. The views, the action item and the inner-mode flag all arrive
 * through static setters, so they must be filled before anything reads them. loadHtml turns the
 * page text into a DetailResult, keeps the pictures and the four actions in fields, then posts a
 * DetailViewUpdater to the main-thread handler to fill the views. onResume refreshes the title and
 * menu bar by running a CommodityTitleUpdater directly, and clicks go through trackClick, which
 * logs the action's name.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.component.MyScrollView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.AppHelper;
import unnamed.CommodityDetailLayout;
import unnamed.CommodityTitleUpdater;
import unnamed.DetailLoader;
import unnamed.DetailResult;
import unnamed.DetailViewUpdater;
import unnamed.ImageCache;
import unnamed.ShowContent;

/**
 * Goods detail (type 2, subType 2): the goods' pictures, texts, seller, up to four action buttons
 * and related goods, from the action's show page, whose html carries the detail as JSON.
 */
public class CommodityDetailPageActivity extends BaseActivity {
    /**
     * Created in onCreate and shared by the whole screen.
     */
    public ImageCache imageDownload;
    public Bitmap graybmp;
    /**
     * Public and never assigned in this class, so it stays null until outside code sets it.
     */
    public ArrayList relatedGoods;

    /**
     * Not read from the intent here; it must be set through setActionItem before trackClick runs,
     * since that reads its name.
     */
    private ActionItem actionItem;
    /**
     * Only stored here; it is set and read through setInnerMode and isInnerMode.
     */
    private boolean innerMode;
    /**
     * Read and written only through isLoading and setLoading.
     */
    private boolean loading;
    private ShowContent detail;
    /**
     * Built with the activity on the main thread, so loadHtml's post runs the view updater on the
     * UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Built at construction with the activity; getLoadTask hands it out typed only as a Runnable,
     * so callers can run it or post it without knowing its class.
     */
    private final DetailLoader loadTask = new DetailLoader(this);
    /**
     * Null until setProgressDialog is called.
     */
    private ProgressDialog progressDialog;

    private int id, sellerId, optionId, extraId;
    private boolean loaded;
    /**
     * loadHtml sets this before it posts the view update, so getPicUrls matches the detail being
     * shown once the updater runs.
     */
    private String[] picUrls;
    /**
     * loadHtml replaces all four together, one for each part of the page: buy, seller, option and
     * extra.
     */
    private ActionItem buyAction, sellerAction, optionAction, extraAction;

    /**
     * Each view field is null until its static setter runs; the getters return whatever was last
     * set.
     */
    private MyScrollView scrollView;
    private ImageView coverView, extraIconView, extraImageView;
    private TextView nameView, subtitleView, priceView, strikePriceView, tagView, stockView, brandView,
            buyButtonText, sellerNameView, sellerPhoneView, sellerAddressView, optionButtonText, extraLabel, extraButton;
    private RelativeLayout buyButton, sellerView, optionButton, extraView, goodsView;
    private GridView goodsListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache and placeholder are made before the layout is added, so these public fields
        // exist whenever the layout code reads them.
        imageDownload = new ImageCache(this);
        graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.gray_placeholder);
        mainview.removeAllViews();
        mainview.addView(new CommodityDetailLayout(this, this));
    }

    /** Back on screen (also as a tab of the group): the title and menu bar show this detail's again. */
    @Override
    protected void onResume() {
        super.onResume();
        // Run directly, not posted: onResume already runs on the main thread.
        new CommodityTitleUpdater(this).run();
    }

    /** Reads the detail from the page's html (on the load thread) and posts it to the views. */
    public void loadHtml(Activity host, String html) throws JSONException {
        // The whole page text must be one JSON object; a parse failure throws JSONException before
        // any field changes.
        DetailResult data = new DetailResult(new JSONObject(html));
        // The fields are set before the post, so they hold this detail's values when
        // DetailViewUpdater runs; a second call before then replaces them.
        picUrls = data.info.pictures;
        buyAction = data.info.buyAction;
        sellerAction = data.seller.sellerAction;
        optionAction = data.option.optionAction;
        extraAction = data.extra.extraAction;
        // host and the parsed data go to the updater, and the handler moves that work onto the
        // main thread.
        handler.post(new DetailViewUpdater(this, data, host));
    }

    /** A tap on one of the page's buttons or pictures, for the analytics log. */
    public static void trackClick(CommodityDetailPageActivity a) {
        // actionItem must be set; the entry is logged through AppHelper under the tag Track.
        AppHelper.logDebug("Track", "click " + a.actionItem.name);
    }

    public static void onRelatedGoodsClick(CommodityDetailPageActivity a) {
        // A related goods click is logged the same way as every other click.
        trackClick(a);
    }

    /**
     * Each static accessor reads or writes one private field, letting code outside the class share
     * the screen's state.
     */
    public static ActionItem getActionItem(CommodityDetailPageActivity a) { return a.actionItem; }
    public static void setActionItem(CommodityDetailPageActivity a, ActionItem v) { a.actionItem = v; }
    public static boolean isInnerMode(CommodityDetailPageActivity a) { return a.innerMode; }
    public static void setInnerMode(CommodityDetailPageActivity a, boolean v) { a.innerMode = v; }
    public static boolean isLoading(CommodityDetailPageActivity a) { return a.loading; }
    public static void setLoading(CommodityDetailPageActivity a, boolean v) { a.loading = v; }
    public static ShowContent getDetail(CommodityDetailPageActivity a) { return a.detail; }
    public static void setDetail(CommodityDetailPageActivity a, ShowContent v) { a.detail = v; }
    public static Handler getHandler(CommodityDetailPageActivity a) { return a.handler; }
    /**
     * Typed as Runnable, so callers see only that it can be run or posted.
     */
    public static Runnable getLoadTask(CommodityDetailPageActivity a) { return a.loadTask; }
    public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) { return a.progressDialog; }
    public static void setProgressDialog(CommodityDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }

    public static void setId(CommodityDetailPageActivity a, int v) { a.id = v; }
    public static void setSellerId(CommodityDetailPageActivity a, int v) { a.sellerId = v; }
    public static void setOptionId(CommodityDetailPageActivity a, int v) { a.optionId = v; }
    public static void setExtraId(CommodityDetailPageActivity a, int v) { a.extraId = v; }
    public static void setLoaded(CommodityDetailPageActivity a, boolean v) { a.loaded = v; }
    /**
     * These return what the latest loadHtml stored, and null before any load.
     */
    public static String[] getPicUrls(CommodityDetailPageActivity a) { return a.picUrls; }
    public static ActionItem getBuyAction(CommodityDetailPageActivity a) { return a.buyAction; }
    public static ActionItem getSellerAction(CommodityDetailPageActivity a) { return a.sellerAction; }
    public static ActionItem getOptionAction(CommodityDetailPageActivity a) { return a.optionAction; }
    public static ActionItem getExtraAction(CommodityDetailPageActivity a) { return a.extraAction; }

    /**
     * The view accessors come in getter and setter pairs; each getter returns null until its
     * matching setter has run.
     */
    public static MyScrollView getScrollView(CommodityDetailPageActivity a) { return a.scrollView; }
    public static void setScrollView(CommodityDetailPageActivity a, MyScrollView v) { a.scrollView = v; }
    public static ImageView getCoverView(CommodityDetailPageActivity a) { return a.coverView; }
    public static void setCoverView(CommodityDetailPageActivity a, ImageView v) { a.coverView = v; }
    public static TextView getNameView(CommodityDetailPageActivity a) { return a.nameView; }
    public static void setNameView(CommodityDetailPageActivity a, TextView v) { a.nameView = v; }
    public static TextView getSubtitleView(CommodityDetailPageActivity a) { return a.subtitleView; }
    public static void setSubtitleView(CommodityDetailPageActivity a, TextView v) { a.subtitleView = v; }
    public static TextView getPriceView(CommodityDetailPageActivity a) { return a.priceView; }
    public static void setPriceView(CommodityDetailPageActivity a, TextView v) { a.priceView = v; }
    public static TextView getStrikePriceView(CommodityDetailPageActivity a) { return a.strikePriceView; }
    public static void setStrikePriceView(CommodityDetailPageActivity a, TextView v) { a.strikePriceView = v; }
    public static TextView getTagView(CommodityDetailPageActivity a) { return a.tagView; }
    public static void setTagView(CommodityDetailPageActivity a, TextView v) { a.tagView = v; }
    public static TextView getStockView(CommodityDetailPageActivity a) { return a.stockView; }
    public static void setStockView(CommodityDetailPageActivity a, TextView v) { a.stockView = v; }
    public static TextView getBrandView(CommodityDetailPageActivity a) { return a.brandView; }
    public static void setBrandView(CommodityDetailPageActivity a, TextView v) { a.brandView = v; }
    public static RelativeLayout getBuyButton(CommodityDetailPageActivity a) { return a.buyButton; }
    public static void setBuyButton(CommodityDetailPageActivity a, RelativeLayout v) { a.buyButton = v; }
    public static TextView getBuyButtonText(CommodityDetailPageActivity a) { return a.buyButtonText; }
    public static void setBuyButtonText(CommodityDetailPageActivity a, TextView v) { a.buyButtonText = v; }
    public static RelativeLayout getSellerView(CommodityDetailPageActivity a) { return a.sellerView; }
    public static void setSellerView(CommodityDetailPageActivity a, RelativeLayout v) { a.sellerView = v; }
    public static TextView getSellerNameView(CommodityDetailPageActivity a) { return a.sellerNameView; }
    public static void setSellerNameView(CommodityDetailPageActivity a, TextView v) { a.sellerNameView = v; }
    public static TextView getSellerPhoneView(CommodityDetailPageActivity a) { return a.sellerPhoneView; }
    public static void setSellerPhoneView(CommodityDetailPageActivity a, TextView v) { a.sellerPhoneView = v; }
    public static TextView getSellerAddressView(CommodityDetailPageActivity a) { return a.sellerAddressView; }
    public static void setSellerAddressView(CommodityDetailPageActivity a, TextView v) { a.sellerAddressView = v; }
    public static RelativeLayout getOptionButton(CommodityDetailPageActivity a) { return a.optionButton; }
    public static void setOptionButton(CommodityDetailPageActivity a, RelativeLayout v) { a.optionButton = v; }
    public static TextView getOptionButtonText(CommodityDetailPageActivity a) { return a.optionButtonText; }
    public static void setOptionButtonText(CommodityDetailPageActivity a, TextView v) { a.optionButtonText = v; }
    public static RelativeLayout getExtraView(CommodityDetailPageActivity a) { return a.extraView; }
    public static void setExtraView(CommodityDetailPageActivity a, RelativeLayout v) { a.extraView = v; }
    public static ImageView getExtraIconView(CommodityDetailPageActivity a) { return a.extraIconView; }
    public static void setExtraIconView(CommodityDetailPageActivity a, ImageView v) { a.extraIconView = v; }
    public static TextView getExtraLabel(CommodityDetailPageActivity a) { return a.extraLabel; }
    public static void setExtraLabel(CommodityDetailPageActivity a, TextView v) { a.extraLabel = v; }
    public static ImageView getExtraImageView(CommodityDetailPageActivity a) { return a.extraImageView; }
    public static void setExtraImageView(CommodityDetailPageActivity a, ImageView v) { a.extraImageView = v; }
    public static TextView getExtraButton(CommodityDetailPageActivity a) { return a.extraButton; }
    public static void setExtraButton(CommodityDetailPageActivity a, TextView v) { a.extraButton = v; }
    public static RelativeLayout getGoodsView(CommodityDetailPageActivity a) { return a.goodsView; }
    public static void setGoodsView(CommodityDetailPageActivity a, RelativeLayout v) { a.goodsView = v; }
    public static GridView getGoodsListView(CommodityDetailPageActivity a) { return a.goodsListView; }
    public static void setGoodsListView(CommodityDetailPageActivity a, GridView v) { a.goodsListView = v; }
}
