/*
 * Opens ImageViewDialogActivity for a retweet's picture. It passes the retweet's picture value as
 * the SourceID extra and starts the activity from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

final class PersonReTweetImageClickListener
	implements View.OnClickListener
{
	private WeiboPersonAdapter adapter;
	private ReTweetInfo reTweet;
	
	PersonReTweetImageClickListener(WeiboPersonAdapter adapter, ReTweetInfo reTweet)
	{
		 this.adapter = adapter;
		 this.reTweet = reTweet;
	}
	public final void onClick(View view)
	{		
		Intent intent = new Intent(adapter.context, ImageViewDialogActivity.class);
        intent.putExtra("SourceID", reTweet.picture);
        adapter.context.startActivity(intent);
	}
}
