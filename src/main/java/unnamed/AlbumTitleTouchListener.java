package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;

/**
 * Touch handler for the album title bar: any touch event hides the activity's own menu bar, and
 * returning false leaves the event unconsumed for the title bar's other handling.
 */
final class AlbumTitleTouchListener implements View.OnTouchListener
{
    private AlbumView albumView;
    
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        albumView.albumActivity.menuBar.hide();
        return false;
    }
    
    AlbumTitleTouchListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
        albumView = albumview;
    }
}
