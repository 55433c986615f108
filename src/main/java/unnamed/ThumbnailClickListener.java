/*
 * Opens a generic row's thumbnail source. It closes the activity menu and starts
 * ImageViewerActivity with item.imageSource in the "SourceID" extra. Unlike the status picture
 * listeners, it targets ImageViewerActivity rather than ImageViewDialogActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ImageViewerActivity;

final class ThumbnailClickListener implements View.OnClickListener {
   private CListFullContentAdapter parent = null;
   private ContentItem item = null;
   ThumbnailClickListener(CListFullContentAdapter parent, ContentItem item) {
      this.parent = parent;
      this.item = item;
   }
   @Override
   public final void onClick(View v) {
      CListFullActivity.closeMenu(
            this.parent.activity);
      android.content.Intent i =
         new Intent(
               this.parent.activity,
               ImageViewerActivity.class
               );
      i.putExtra(
            "SourceID",
            this.item.imageSource
            );
      this.parent.activity.startActivity(i);
   }
}
