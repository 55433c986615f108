/*
 * Reacts to selection changes in the album gallery. Touch handling on the main view is turned on
 * only while the first picture is selected, and in inner mode the same is done for the shared
 * content view. The counter text then shows the one-based position over the total picture count.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

final class AlbumItemSelectedListener implements
    AdapterView.OnItemSelectedListener
{
    private AlbumView albumView;
    
    @Override
    public final void onItemSelected(AdapterView p, View view, int pos, long id)
    {
        if (AlbumActivity.isInnerMode(albumView.albumActivity))
        {
            // Only position 0 turns touch back on; for example, pos 2 turns it off for each view
            // this mode handles.
            if (pos == 0)
            {
                ContentActivityGroup.contentView.setTouchable(true);
                albumView.albumActivity.mainview.setTouchable(true);
            }
            else
            {
                ContentActivityGroup.contentView.setTouchable(false);
                albumView.albumActivity.mainview.setTouchable(false);
            }
        }
        else
        {
            if (pos == 0)
            {
                albumView.albumActivity.mainview.setTouchable(true);
            }
            else
            {
                albumView.albumActivity.mainview.setTouchable(false);
            }
        }
        // The position is zero-based, so pos 0 of five pictures shows "1/5"; the total comes from
        // the URL array stored on the activity.
        AlbumActivity.getNumberView(albumView.albumActivity).setText(
            pos + 1 + "/"
                + AlbumActivity.getPicUrls(albumView.albumActivity).length);
    }
    
    @Override
    public final void onNothingSelected(AdapterView p)
    {
        
    }
    
    AlbumItemSelectedListener(AlbumView albumview, AlbumActivity albumActivity)
    {
        super();
        albumView = albumview;
    }
}
