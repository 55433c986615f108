/*
 * Shows one map item passed in the mapitem extra. A MapCardView fills the main view, and the map
 * view it contains is centred on the item's coordinates at zoom 16 with a single marker carrying
 * the item's name and address. The card's picture and text views sit in private fields that other
 * classes fill and read through the static setters and getters. loadCard runs MapCardLoader with a
 * square picture size. The ImageCache and the one-pixel gray bitmap are public so those classes
 * can use them.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.Collections;

import unnamed.DensityUtil;
import unnamed.ImageCache;
import unnamed.ItemContent;
import unnamed.MapCardLoader;
import unnamed.MapCardView;

/**
 * A shop's card, opened from its mark on the map: picture, name, address, how to get there and the
 * phone (a tap fills the dialer), over a small map of the place.
 */
public class MapCardActivity extends BaseActivity {
    public ImageCache imageDownload = new ImageCache(this);
    /**
     * A 1 by 1 light gray ARGB_8888 bitmap built from a single pixel value.
     */
    public Bitmap graybmp = Bitmap.createBitmap(new int[] {Color.LTGRAY}, 1, 1, Bitmap.Config.ARGB_8888);

    private ItemContent.MapItem card;
    private ImageView pictureView;
    private TextView titleView;
    private TextView vehicleView;
    private TextView addressView;
    private TextView phoneView;
    private RelativeLayout phoneLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.instance.addActivity(this);
        // The extra is required, because its latitude and longitude strings are parsed right after
        // the view is built.
        card = (ItemContent.MapItem) getIntent().getSerializableExtra("mapitem");
        mainview.removeAllViews();
        mainview.addView(new MapCardView(this, this));

        // The map view comes from the layout that MapCardView added, so this lookup must follow
        // the addView above.
        MapView map = (MapView) findViewById(R.id.mapview);
        // Degrees are scaled to integer microdegrees, the unit GeoPoint takes, so latitude 31.2304
        // becomes 31230400. A string that is not a number throws NumberFormatException here.
        GeoPoint place = new GeoPoint((int) (Double.parseDouble(card.latitude) * 1E6),
                (int) (Double.parseDouble(card.longitude) * 1E6));
        map.getController().setCenter(place);
        map.getController().setZoom(16);
        ItemizedOverlay mark = new ItemizedOverlay(getResources().getDrawable(R.drawable.map_mark), map);
        mark.addItem(Collections.singletonList(new OverlayItem(place, card.name, card.address)));
        map.getOverlays().add(mark);
    }

    /** Fills the card's views; the picture loads in the background. */
    public static void loadCard(MapCardActivity activity) {
        // One size from DensityUtil for 80 dp is passed as both width and height. run() is called
        // directly, so the loader's own work starts on the calling thread.
        int size = DensityUtil.dpToPx(activity, 80);
        new MapCardLoader(activity, size, size).run();
    }

    public static ItemContent.MapItem getCard(MapCardActivity activity) {
        return activity.card;
    }

    public static ImageView getPictureView(MapCardActivity activity) {
        return activity.pictureView;
    }

    public static void setPictureView(MapCardActivity activity, ImageView view) {
        activity.pictureView = view;
    }

    public static TextView getTitleView(MapCardActivity activity) {
        return activity.titleView;
    }

    public static void setTitleView(MapCardActivity activity, TextView view) {
        activity.titleView = view;
    }

    public static TextView getVehicleView(MapCardActivity activity) {
        return activity.vehicleView;
    }

    public static void setVehicleView(MapCardActivity activity, TextView view) {
        activity.vehicleView = view;
    }

    public static TextView getAddressView(MapCardActivity activity) {
        return activity.addressView;
    }

    public static void setAddressView(MapCardActivity activity, TextView view) {
        activity.addressView = view;
    }

    public static TextView getPhoneView(MapCardActivity activity) {
        return activity.phoneView;
    }

    public static void setPhoneView(MapCardActivity activity, TextView view) {
        activity.phoneView = view;
    }

    public static RelativeLayout getPhoneLayout(MapCardActivity activity) {
        return activity.phoneLayout;
    }

    public static void setPhoneLayout(MapCardActivity activity, RelativeLayout view) {
        activity.phoneLayout = view;
    }
}
