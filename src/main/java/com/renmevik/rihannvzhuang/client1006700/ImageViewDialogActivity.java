package com.renmevik.rihannvzhuang.client1006700;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import unnamed.ImageCache;
import unnamed.ImageViewDialogClickListener;

/**
 * Shows the picture that SourceID names full size over the current screen; a tap opens it in the
 * image viewer and closes this.
 */
public class ImageViewDialogActivity extends Activity {
    /**
     * Kept so the tap listener can read it through getSourceId.
     */
    private String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceId = getIntent().getStringExtra("SourceID");
        ImageView picture = new ImageView(this);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        picture.setOnClickListener(new ImageViewDialogClickListener(this));
        setContentView(picture);
        // The image cache fills the picture view for sourceId. The other arguments are null or 0.
        new ImageCache(this).loadImage(this, sourceId, picture, null, 0, 0, null, 0);
    }

    public static String getSourceId(ImageViewDialogActivity activity) {
        return activity.sourceId;
    }
}
