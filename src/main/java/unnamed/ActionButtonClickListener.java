/*
 * Handles the chooser button on a full-list row that has two or more unlocked actions. A click
 * first closes the activity's menu, then hands the row item's whole action list to
 * ActionDispatcher.showActionChooser.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;

final class ActionButtonClickListener implements View.OnClickListener {
   private CListFullContentAdapter adapter = null;
   private ContentItem item = null;
   ActionButtonClickListener(CListFullContentAdapter adapter, ContentItem item) {
      this.adapter = adapter;
      this.item = item;
   }
   @Override
   public final void onClick(View view) {
      CListFullActivity.closeMenu(
            this.adapter.activity);
      ActionDispatcher.showActionChooser(
            this.adapter.activity,
            this.item.actions);
   }
}
