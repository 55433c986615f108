/*
 * Fills the map card screen from the activity's card data. It starts loading a picture, resized to
 * the given width and height, into the picture view, and sets the title, vehicle, address and
 * phone texts. It also makes the phone row open the dialer and resets the menu list. It reads the
 * views that MapCardView hands to the activity, so those must be set first, and because it changes
 * views it needs the UI thread.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;

public final class MapCardLoader implements Runnable {

    final MapCardActivity activity;
    private int width, height;

    public MapCardLoader(MapCardActivity activity, int width, int height) {
        this.activity = activity;
        this.width = width;
        this.height = height;
    }

    public final void run() {
        this.activity.imageDownload.loadImage(this.activity, AppHelper.getResizedImageUrl(this.activity, MapCardActivity.getCard(this.activity).imageUrl, this.width, this.height), MapCardActivity.getPictureView(this.activity), this.activity.graybmp, 0, 0, null, 0);
        MapCardActivity.getTitleView(this.activity).setText(MapCardActivity.getCard(this.activity).title);
        MapCardActivity.getVehicleView(this.activity).setText(MapCardActivity.getCard(this.activity).vehicle);
        MapCardActivity.getAddressView(this.activity).setText(MapCardActivity.getCard(this.activity).address);
        MapCardActivity.getPhoneView(this.activity).setText(MapCardActivity.getCard(this.activity).phone);
        MapCardActivity.getPhoneLayout(this.activity).setOnClickListener(new MapCardDialClickListener(this));
        this.activity.menuBar.setlistAdapter(this.activity, null);
        this.activity.titleText.setText(MapCardActivity.getCard(this.activity).title);
    }
}
