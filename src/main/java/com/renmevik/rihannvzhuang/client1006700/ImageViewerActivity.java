/*
 * Builds the image viewer on top of BaseActivity's title and menu bar. It takes the picture id
 * from SourceID and puts back and menu listeners on the title bar buttons. It fills the menu list
 * with two bare action rows and loads the image service page into a new web view that replaces the
 * main view's content. The id stays reachable to the listeners through getImageId.
 */
package com.renmevik.rihannvzhuang.client1006700;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;

import unnamed.ActionItem;
import unnamed.ApiHelper;
import unnamed.ImageViewerBackListener;
import unnamed.ImageViewerChromeClient;
import unnamed.ImageViewerFocusTouchListener;
import unnamed.ImageViewerMenuListener;
import unnamed.ImageViewerTouchListener;
import unnamed.ImageViewerWebViewClient;
import unnamed.ImageViewerMenuAdapter;

/**
 * Image viewer (action type 11): the image service's page of the picture that SourceID names, in a
 * web view, with a menu bar of Home and Save (which downloads the picture to storage).
 */
public class ImageViewerActivity extends BaseActivity {
    private String imageId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageId = getIntent().getStringExtra("SourceID");
        // Called before the inherited title bar and menu fields are used below.
        initView();
        leftLayout.setVisibility(View.VISIBLE);
        titlebar.setVisibility(View.VISIBLE);
        btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
        btn_left.setOnClickListener(new ImageViewerBackListener(this));
        btn_menu.setOnClickListener(new ImageViewerMenuListener(this));
        titlebar.setOnTouchListener(new ImageViewerTouchListener(this));

        // The rows carry only a type, 100 then 105 in that order; the adapter decides how each one
        // is shown.
        ArrayList<ActionItem> rows = new ArrayList<ActionItem>();
        for (int type : new int[] {100, 105}) {
            ActionItem row = new ActionItem();
            row.type = type;
            rows.add(row);
        }
        menuBar.listView.setAdapter(new ImageViewerMenuAdapter(this, this, rows));

        WebView webView = new WebView(this);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new ImageViewerWebViewClient(this));
        webView.setWebChromeClient(new ImageViewerChromeClient(this));
        webView.setOnTouchListener(new ImageViewerFocusTouchListener(this));
        mainview.removeAllViews();
        mainview.addView(webView);
        // The address is the API base from ApiHelper, then the image page path with the id as U,
        // then ApiHelper's common parameters.
        webView.loadUrl(ApiHelper.getApiUrl(this, "") + "/utility/ImageShow.ashx?U=" + imageId
                + ApiHelper.buildCommonParams(this));
    }

    public static String getImageId(ImageViewerActivity activity) {
        return activity.imageId;
    }
}
