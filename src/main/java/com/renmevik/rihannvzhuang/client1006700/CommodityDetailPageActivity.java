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
    public ImageCache imageDownload;
    public Bitmap graybmp;
    public ArrayList relatedGoods;

    private ActionItem actionItem;
    private boolean innerMode;
    private boolean loading;
    private ShowContent detail;
    private final Handler handler = new Handler();
    private final DetailLoader loadTask = new DetailLoader(this);
    private ProgressDialog progressDialog;

    private int id, sellerId, optionId, extraId;
    private boolean loaded;
    private String[] picUrls;
    private ActionItem buyAction, sellerAction, optionAction, extraAction;

    private MyScrollView scrollView;
    private ImageView goodsPicture, shopLogo, shopScore;
    private TextView itemTitle, promotionName, promotionPrice, originalPrice, expressFee, volume, deadline,
            buyGoodsText, remarkText, remarkUserName, remarkUserTime, goodsInfoText, shopName, gotoShopButton;
    private RelativeLayout buyGoodsLayout, remarkLayout, goodsInfoLayout, ownerShopLayout, relateLayout;
    private GridView relateGoodsGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageDownload = new ImageCache(this);
        graybmp = BitmapFactory.decodeResource(getResources(), R.drawable.gray_placeholder);
        mainview.removeAllViews();
        mainview.addView(new CommodityDetailLayout(this, this));
    }

    /** Back on screen (also as a tab of the group): the title and menu bar show this detail's again. */
    @Override
    protected void onResume() {
        super.onResume();
        new CommodityTitleUpdater(this).run();
    }

    /** Reads the detail from the page's html (on the load thread) and posts it to the views. */
    public void loadHtml(Activity host, String html) throws JSONException {
        DetailResult data = new DetailResult(new JSONObject(html));
        picUrls = data.info.pictures;
        buyAction = data.info.buyAction;
        sellerAction = data.seller.sellerAction;
        optionAction = data.option.optionAction;
        extraAction = data.extra.extraAction;
        handler.post(new DetailViewUpdater(this, data, host));
    }

    /** A tap on one of the page's buttons or pictures, for the analytics log. */
    public static void trackClick(CommodityDetailPageActivity a) {
        AppHelper.logDebug("Track", "click " + a.actionItem.name);
    }

    public static void onRelatedGoodsClick(CommodityDetailPageActivity a) {
        trackClick(a);
    }

    public static ActionItem getActionInfo(CommodityDetailPageActivity a) { return a.actionItem; }
    public static void setActionItem(CommodityDetailPageActivity a, ActionItem v) { a.actionItem = v; }
    public static boolean isEmbedded(CommodityDetailPageActivity a) { return a.innerMode; }
    public static void setInnerMode(CommodityDetailPageActivity a, boolean v) { a.innerMode = v; }
    public static boolean isLoading(CommodityDetailPageActivity a) { return a.loading; }
    public static void setLoading(CommodityDetailPageActivity a, boolean v) { a.loading = v; }
    public static ShowContent getDetail(CommodityDetailPageActivity a) { return a.detail; }
    public static void setHtml(CommodityDetailPageActivity a, ShowContent v) { a.detail = v; }
    public static Handler getHandler(CommodityDetailPageActivity a) { return a.handler; }
    public static Runnable getLoadTask(CommodityDetailPageActivity a) { return a.loadTask; }
    public static ProgressDialog getProgressDialog(CommodityDetailPageActivity a) { return a.progressDialog; }
    public static void setProgressDialog(CommodityDetailPageActivity a, ProgressDialog v) { a.progressDialog = v; }

    public static void setId(CommodityDetailPageActivity a, int v) { a.id = v; }
    public static void setSellerId(CommodityDetailPageActivity a, int v) { a.sellerId = v; }
    public static void setOptionId(CommodityDetailPageActivity a, int v) { a.optionId = v; }
    public static void setExtraId(CommodityDetailPageActivity a, int v) { a.extraId = v; }
    public static void setLoaded(CommodityDetailPageActivity a, boolean v) { a.loaded = v; }
    public static String[] getPicUrls(CommodityDetailPageActivity a) { return a.picUrls; }
    public static ActionItem getBuyAction(CommodityDetailPageActivity a) { return a.buyAction; }
    public static ActionItem getSellerAction(CommodityDetailPageActivity a) { return a.sellerAction; }
    public static ActionItem getOptionAction(CommodityDetailPageActivity a) { return a.optionAction; }
    public static ActionItem getExtraAction(CommodityDetailPageActivity a) { return a.extraAction; }

    public static MyScrollView getScrollView(CommodityDetailPageActivity a) { return a.scrollView; }
    public static void setScrollView(CommodityDetailPageActivity a, MyScrollView v) { a.scrollView = v; }
    public static ImageView getCoverView(CommodityDetailPageActivity a) { return a.goodsPicture; }
    public static void setGoodsPicture(CommodityDetailPageActivity a, ImageView v) { a.goodsPicture = v; }
    public static TextView getNameView(CommodityDetailPageActivity a) { return a.itemTitle; }
    public static void setItemTitle(CommodityDetailPageActivity a, TextView v) { a.itemTitle = v; }
    public static TextView getSubtitleView(CommodityDetailPageActivity a) { return a.promotionName; }
    public static void setPromotionName(CommodityDetailPageActivity a, TextView v) { a.promotionName = v; }
    public static TextView getPriceView(CommodityDetailPageActivity a) { return a.promotionPrice; }
    public static void setPromotionPrice(CommodityDetailPageActivity a, TextView v) { a.promotionPrice = v; }
    public static TextView getStrikePriceView(CommodityDetailPageActivity a) { return a.originalPrice; }
    public static void setOriginalPrice(CommodityDetailPageActivity a, TextView v) { a.originalPrice = v; }
    public static TextView getTagView(CommodityDetailPageActivity a) { return a.expressFee; }
    public static void setExpressFee(CommodityDetailPageActivity a, TextView v) { a.expressFee = v; }
    public static TextView getStockView(CommodityDetailPageActivity a) { return a.volume; }
    public static void setVolume(CommodityDetailPageActivity a, TextView v) { a.volume = v; }
    public static TextView getBrandView(CommodityDetailPageActivity a) { return a.deadline; }
    public static void setDeadline(CommodityDetailPageActivity a, TextView v) { a.deadline = v; }
    public static RelativeLayout getBuyButton(CommodityDetailPageActivity a) { return a.buyGoodsLayout; }
    public static void setBuyGoodsLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.buyGoodsLayout = v; }
    public static TextView getBuyButtonText(CommodityDetailPageActivity a) { return a.buyGoodsText; }
    public static void setBuyGoodsText(CommodityDetailPageActivity a, TextView v) { a.buyGoodsText = v; }
    public static RelativeLayout getSellerView(CommodityDetailPageActivity a) { return a.remarkLayout; }
    public static void setRemarkLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.remarkLayout = v; }
    public static TextView getSellerNameView(CommodityDetailPageActivity a) { return a.remarkText; }
    public static void setRemarkText(CommodityDetailPageActivity a, TextView v) { a.remarkText = v; }
    public static TextView getSellerPhoneView(CommodityDetailPageActivity a) { return a.remarkUserName; }
    public static void setRemarkUserName(CommodityDetailPageActivity a, TextView v) { a.remarkUserName = v; }
    public static TextView getSellerAddressView(CommodityDetailPageActivity a) { return a.remarkUserTime; }
    public static void setRemarkUserTime(CommodityDetailPageActivity a, TextView v) { a.remarkUserTime = v; }
    public static RelativeLayout getOptionButton(CommodityDetailPageActivity a) { return a.goodsInfoLayout; }
    public static void setGoodsInfoLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.goodsInfoLayout = v; }
    public static TextView getOptionButtonText(CommodityDetailPageActivity a) { return a.goodsInfoText; }
    public static void setGoodsInfoText(CommodityDetailPageActivity a, TextView v) { a.goodsInfoText = v; }
    public static RelativeLayout getExtraView(CommodityDetailPageActivity a) { return a.ownerShopLayout; }
    public static void setOwnerShopLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.ownerShopLayout = v; }
    public static ImageView getExtraIconView(CommodityDetailPageActivity a) { return a.shopLogo; }
    public static void setShopLogo(CommodityDetailPageActivity a, ImageView v) { a.shopLogo = v; }
    public static TextView getExtraLabel(CommodityDetailPageActivity a) { return a.shopName; }
    public static void setShopName(CommodityDetailPageActivity a, TextView v) { a.shopName = v; }
    public static ImageView getExtraImageView(CommodityDetailPageActivity a) { return a.shopScore; }
    public static void setShopScore(CommodityDetailPageActivity a, ImageView v) { a.shopScore = v; }
    public static TextView getExtraButton(CommodityDetailPageActivity a) { return a.gotoShopButton; }
    public static void setGotoShopButton(CommodityDetailPageActivity a, TextView v) { a.gotoShopButton = v; }
    public static RelativeLayout getGoodsView(CommodityDetailPageActivity a) { return a.relateLayout; }
    public static void setRelateLayout(CommodityDetailPageActivity a, RelativeLayout v) { a.relateLayout = v; }
    public static GridView getGoodsListView(CommodityDetailPageActivity a) { return a.relateGoodsGrid; }
    public static void setRelateGoodsGrid(CommodityDetailPageActivity a, GridView v) { a.relateGoodsGrid = v; }
}
