/*
 * Opens the picture of a reposted status. It closes the activity menu and starts
 * ImageViewDialogActivity with retweet.pictureUrl in the "SourceID" extra. The adapter attaches it
 * only when retweet is non-null and its pictureUrl is non-empty.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ImageViewDialogActivity;

final class ReTweetImageClickListener implements View.OnClickListener {
   private CListFullContentAdapter adapter = null;
   private ContentItem item = null;
   ReTweetImageClickListener(CListFullContentAdapter adapter, ContentItem item) {
      this.adapter = adapter;
      this.item = item;
   }
   @Override
   public final void onClick(View v) {
      CListFullActivity.closeMenu(
            this.adapter.activity);
      Intent i = new Intent(
            this.adapter.activity,
            ImageViewDialogActivity.class
            );
      i.putExtra(
            "SourceID",
            this.item.content.status.retweet.pictureUrl
            );
      this.adapter.activity.startActivity(i);
   }
}
