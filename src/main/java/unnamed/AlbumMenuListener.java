package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;

/**
 * Menu button handler for the album screen: each click toggles the activity's menu bar through the
 * stored AlbumView, and the constructor ignores its activity argument.
 */
final class AlbumMenuListener implements View.OnClickListener
{
    private AlbumView albumView;
    
    @Override
    public final void onClick(View v)
    {
        albumView.albumActivity.menuBar.toggle();
    }
    
    AlbumMenuListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
        albumView = albumview;
    }
}
