package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;

/**
 * Touch handler for the album gallery outside inner mode: any touch hides the activity's own menu
 * bar, and returning false leaves the event unconsumed so the gallery still handles it.
 */
final class AlbumPicTouchListener implements View.OnTouchListener
{
    private AlbumView albumView;
    
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        albumView.albumActivity.menuBar.hide();
        return false;
    }
    
    AlbumPicTouchListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
        albumView = albumview;
    }
}
