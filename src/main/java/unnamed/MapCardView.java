/*
 * Builds the map card screen inside its activity. It inflates the map info layout and sets up the
 * activity's title bar with back and menu buttons. Touches on the bar or the body hide the menu
 * bar. It then hands the card's picture, text and phone views to the activity and starts loading
 * the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.MapCardActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class MapCardView extends LinearLayout {

    final MapCardActivity activity;

    public MapCardView(MapCardActivity activity, Context context) {
        super(context);
        this.activity = activity;
        inflate(context, R.layout.map_info, this);
        // initView is called before the activity's title bar fields are used below.
        this.activity.initView();
        this.activity.leftLayout.setVisibility(View.VISIBLE);
        this.activity.titlebar.setVisibility(View.VISIBLE);
        this.activity.btn_left.setImageDrawable(this.getResources().getDrawable(R.drawable.button_icon_back));
        this.activity.btn_left.setOnClickListener(new MapCardBackListener(this, activity));
        this.activity.btn_menu.setOnClickListener(new MapCardMenuListener(this, activity));
        this.activity.titlebar.setOnTouchListener(new MapCardTitlebarTouchListener(this, activity));
        this.setOnTouchListener(new MapCardTouchListener(this, activity));
        // Views are looked up in the layout inflated above and stored on the activity, where
        // MapCardLoader reads them back through the matching getters.
        MapCardActivity.setPictureView(this.activity, (ImageView) this.findViewById(R.id.picture));
        MapCardActivity.setTitleView(this.activity, (TextView) this.findViewById(R.id.title));
        MapCardActivity.setVehicleView(this.activity, (TextView) this.findViewById(R.id.vehicleText));
        MapCardActivity.setAddressView(this.activity, (TextView) this.findViewById(R.id.addressText));
        MapCardActivity.setPhoneView(this.activity, (TextView) this.findViewById(R.id.phonetemptext));
        MapCardActivity.setPhoneLayout(this.activity, (RelativeLayout) this.findViewById(R.id.layout_phone));
        // Loading comes last, after every view it fills has been handed over.
        MapCardActivity.loadCard(this.activity);
    }
}
