/*
 * Shows an action's shops on a Baidu map. onCreate reads the ActionItem extra and draws its own
 * back button and title unless the InnerMode extra is true. It then fills the screen with a
 * MapView and a location button pinned to the bottom corner, and creates the location client, the
 * my-location overlay and a MapLoader thread, in that order because the overlay is built on the
 * map view. Private state (shop list, selected mark, locating flag, button) is reached through
 * static accessors that take the activity, while mapView and popView are static and so shared by
 * every instance; onDestroy stops the location client.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.MapListCloseClickListener;
import unnamed.ListResult;
import unnamed.LocationClickListener;
import unnamed.MapLocationListener;
import unnamed.MapLoader;
import unnamed.MapNetworkListener;
import unnamed.ShopMapOverlay;

/**
 * The map list screen: the action's shops as marks on a map; a mark's first tap shows its name, the
 * second opens its card; "where am I" turns locating on and off.
 */
public class CListMapActivity extends BaseActivity {
    /**
     * Static, so each new instance's onCreate overwrites this one reference; getMapController and
     * prepareLocation use it whatever activity they are given.
     */
    public static MapView mapView;
    /** The pop-up that shows the tapped mark's name. */
    public static View popView;

    public ActionItem actionItem;
    public ListResult listResult;
    public ShopMapOverlay shopOverlay;
    /** The marks of the shops that have a position. */
    public ArrayList overlayItems = new ArrayList();
    public LocationClient locationClient;
    public LocationData locationData = new LocationData();
    public MyLocationOverlay locationOverlay;

    private ArrayList shopList = new ArrayList();
    /**
     * -1 means no mark is selected; it changes only through setSelectedIndex.
     */
    private int selectedIndex = -1;
    /**
     * Starts false, matching the location-off background the button gets in onCreate.
     */
    private boolean locating;
    private ImageButton locationButton;
    /**
     * Built with the activity on the main thread, so runnables posted to it from the loader thread
     * run on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.instance.addActivity(this);
        // The map key is the maker's; the stand-in map manager checks none.
        new BMapManager(getApplication()).init(null, new MapNetworkListener());
        // A missing extra leaves actionItem null, and the title line below reads its name.
        actionItem = (ActionItem) getIntent().getSerializableExtra("ActionItem");

        // As a tab of the channel group (InnerMode) the group's title bar serves.
        if (!getIntent().getBooleanExtra("InnerMode", false)) {
            // initView prepares the base title bar fields that the next lines use, so it has to
            // run first.
            initView();
            leftLayout.setVisibility(View.VISIBLE);
            titlebar.setVisibility(View.VISIBLE);
            btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
            btn_left.setOnClickListener(new MapListCloseClickListener(this));
            titleText.setText(actionItem.name);
            menuBar.setlistAdapter(this, null);
        }

        // The overlay below is built on this view, so the view must exist before it.
        mapView = new MapView(this);
        locationButton = new ImageButton(this);
        locationButton.setBackgroundResource(R.drawable.map_icon_location_off);
        locationButton.setOnClickListener(new LocationClickListener(this));
        RelativeLayout layout = new RelativeLayout(this);
        layout.addView(mapView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        RelativeLayout.LayoutParams corner = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        corner.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Margins are raw pixels, 16 on each side, not scaled by density.
        corner.setMargins(16, 16, 16, 16);
        layout.addView(locationButton, corner);
        // Whatever the base layout put in mainview is dropped, so the map layout is the only
        // content.
        mainview.removeAllViews();
        mainview.addView(layout);

        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new MapLocationListener(this));
        locationOverlay = new MyLocationOverlay(mapView);
        // Started last, once the map view, the client and the overlay all exist; it runs off the
        // main thread.
        new Thread(new MapLoader(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Stopped before super, so location updates end with the screen.
        locationClient.stop();
        super.onDestroy();
    }

    public static Handler getHandler(CListMapActivity activity) {
        return activity.handler;
    }

    /**
     * The activity argument is ignored; the controller comes from the static map view.
     */
    public static MapController getMapController(CListMapActivity activity) {
        return mapView.getController();
    }

    public static ArrayList getShopList(CListMapActivity activity) {
        return activity.shopList;
    }

    /**
     * Keeps the given list reference itself, so later changes the caller makes to that list show
     * through.
     */
    public static void setShopList(CListMapActivity activity, ArrayList shops) {
        activity.shopList = shops;
    }

    /** The mark whose pop-up shows, or -1. */
    public static int getSelectedIndex(CListMapActivity activity) {
        return activity.selectedIndex;
    }

    public static void setSelectedIndex(CListMapActivity activity, int index) {
        activity.selectedIndex = index;
    }

    public static boolean isLocating(CListMapActivity activity) {
        return activity.locating;
    }

    public static void setLocating(CListMapActivity activity, boolean locating) {
        activity.locating = locating;
    }

    public static ImageButton getLocationButton(CListMapActivity activity) {
        return activity.locationButton;
    }

    /** Puts the "where am I" layer on the map, once. */
    public static void prepareLocation(CListMapActivity activity) {
        // Repeat calls do no harm: a second call finds the overlay already in the list and adds
        // nothing.
        if (!mapView.getOverlays().contains(activity.locationOverlay)) {
            mapView.getOverlays().add(activity.locationOverlay);
        }
    }
}
