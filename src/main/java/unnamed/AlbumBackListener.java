package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;

/**
 * Back button handler for the album screen: each click finishes the activity held by the stored
 * AlbumView, and the constructor's activity argument is not kept.
 */
final class AlbumBackListener implements View.OnClickListener
{
    private AlbumView albumView;
    
    @Override
    public final void onClick(View v)
    {
        albumView.albumActivity.finish();
    }
    
    AlbumBackListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
        albumView = albumview;
    }
}
