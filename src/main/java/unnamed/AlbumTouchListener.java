/*
 * Inner-mode touch handler for the album gallery: each touch hides the shared ContentActivityGroup
 * menu bar and returns false, so the gallery still receives the event; neither constructor
 * argument is stored.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class AlbumTouchListener implements View.OnTouchListener
{
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        ContentActivityGroup.menuBar.hide();
        return false;
    }
    
    AlbumTouchListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
    }
}
