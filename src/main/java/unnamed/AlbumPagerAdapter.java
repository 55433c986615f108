/*
 * Supplies the album gallery with one image view per picture URL. Each call inflates a new item
 * layout or reuses a recycled one, with its image view cached in the view tag. It then either
 * shows the activity's gray placeholder for an empty URL, or asks the activity's image downloader
 * to load a resized copy, with the placeholder shown until that copy arrives.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renmevik.rihannvzhuang.client1006700.AlbumActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class AlbumPagerAdapter extends BaseAdapter
{
    private AlbumActivity activity;
    
    private Context context;
    
    // 图片地址列表
    private String[] picUrls;
    
    private LayoutInflater inflater;
    
    /**
     * Shared field that is reassigned on every getView call; it only carries the current row's
     * image view within that call.
     */
    private ImageView imageView;
    
    public AlbumPagerAdapter(AlbumActivity activity, Context context,
        String[] picurls)
    {
        super();
        this.activity = activity;
        this.context = context;
        this.picUrls = picurls;
        inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    @Override
    public final int getCount()
    {
        return picUrls.length;
    }
    
    @Override
    public final Object getItem(int position)
    {
        // Returns the whole URL array for every position, not the single entry at that position.
        return picUrls;
    }
    
    @Override
    public final long getItemId(int id)
    {
        return 0;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        String picUrl = picUrls[position];
        View v = null;
        
        // A recycled view without a tag cannot supply its image view, so a fresh layout is
        // inflated in its place.
        if (convertView == null || convertView.getTag() == null)
        {
            v = inflater.inflate(R.layout.albumitem_b, null);
            imageView = (ImageView) v.findViewById(R.id.albumpic_b);
            v.setTag(imageView);
        }
        else
        {
            imageView = (ImageView) convertView.getTag();
            v = convertView;
        }
        // An empty URL shows the placeholder, so a recycled view keeps no earlier picture.
        if (picUrl.equals(""))
        {
            imageView.setImageBitmap(activity.graybmp);
            return v;
        }

        // Width and height both use the pixel size of 320 dp from DensityUtil, so the requested
        // image is sized to a square box of that side.
        int densityWidth = DensityUtil.dpToPx(context, 320.0F);
        picUrl = AppHelper.getResizedImageUrl(context,
            picUrl,
            densityWidth,
            densityWidth);
        
        activity.imageDownload.loadImage(
            context,
            picUrl,
            imageView,
            activity.graybmp,
            0,
            0,
            null,
            0);

        return v;
    }
}
