/*
 * Opens ImageViewDialogActivity for a post's own picture. It passes the item's picture value as
 * the SourceID extra and starts the activity from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

final class WeiboImageClickListener
	implements View.OnClickListener
{
    private WeiboPersonAdapter adapter;
    private WeiboPersonItem item;
    
	WeiboImageClickListener(WeiboPersonAdapter adapter, WeiboPersonItem item)
	{
		 this.adapter = adapter;
		 this.item = item;
	}
	public final void onClick(View view)
	{		   	
		Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        intent.putExtra("SourceID",item.picture);
        adapter.context.startActivity(intent);
        
	}
}
