/*
 * Builds the album screen. It inflates the album layout into itself and reads the InnerMode flag
 * and the piclist URL array from the activity's intent into the activity. It then finds the
 * gallery and counter views, wires touch and button handlers according to the mode, and attaches
 * an AlbumPagerAdapter and a selection listener to the gallery. The activity's setters must run
 * before the getters used further down. The mode decides whether the shared ContentActivityGroup
 * menu bar is used, or the activity's own title bar and menu bar.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class AlbumView extends RelativeLayout
{
    /**
     * 图片浏览AlbumActivity。
     */
    final AlbumActivity albumActivity;
    
    public AlbumView(AlbumActivity albumActivity, Context con)
    {
        super(con);
        this.albumActivity = albumActivity;
        inflate(con, R.layout.album, this);
        AlbumActivity.setInnerMode(albumActivity, albumActivity.getIntent()
            .getBooleanExtra("InnerMode", false));
        // If the intent has no piclist extra, the URL array is null, and the length reads below
        // then throw.
        AlbumActivity.setPicUrls(albumActivity, albumActivity.getIntent()
            .getStringArrayExtra("piclist"));
        AlbumActivity.setGallery(albumActivity,
            (Gallery) findViewById(R.id.bigpic));
        AlbumActivity.setNumberView(albumActivity,
            (TextView) findViewById(R.id.number));
        
        if (AlbumActivity.isInnerMode(albumActivity))
        {
            AlbumActivity.getGallery(albumActivity).setOnTouchListener(
                new AlbumTouchListener(this, albumActivity));
            
            ContentActivityGroup.menuBar.setlistAdapter(albumActivity, null);
        }
        else
        {
            // Outside inner mode the activity's own title bar, back button and menu button are set
            // up, so initView has to run before those fields are used.
            albumActivity.initView();
            albumActivity.leftLayout.setVisibility(View.VISIBLE);
            albumActivity.titlebar.setVisibility(View.VISIBLE);
            albumActivity.btn_left.setImageDrawable(this.getResources()
                .getDrawable(R.drawable.button_icon_back));
            
            albumActivity.btn_left
                .setOnClickListener(new AlbumBackListener(this, albumActivity));
            
            albumActivity.btn_menu
                .setOnClickListener(new AlbumMenuListener(this, albumActivity));
            albumActivity.titlebar
                .setOnTouchListener(new AlbumTitleTouchListener(
                    this,
                    albumActivity));
            
            AlbumActivity.getGallery(albumActivity).setOnTouchListener(
                new AlbumPicTouchListener(this, albumActivity));
            
            albumActivity.menuBar.setlistAdapter(albumActivity, null);
        }
        // The counter starts on the first picture, for example "1/4" for four URLs; the selection
        // listener updates it after that.
        AlbumActivity.getNumberView(albumActivity).setText(
            "1/" + AlbumActivity.getPicUrls(albumActivity).length);
        AlbumActivity.setPagerAdapter(albumActivity, new AlbumPagerAdapter(
            albumActivity,
            albumActivity,
            AlbumActivity.getPicUrls(albumActivity)));
        AlbumActivity.getGallery(albumActivity).setAdapter(
            AlbumActivity.getPagerAdapter(albumActivity));
        AlbumActivity.getGallery(albumActivity).setOnItemSelectedListener(
            new AlbumItemSelectedListener(this, albumActivity));
    }
}
