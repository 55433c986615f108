/*
 * Shows the loaded result's status title, parsed as HTML, in the list title. It uses the
 * activity's own titleText normally and ContentActivityGroup's shared titleText in inner mode.
 * Nothing changes while the activity's result is still null.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.CListFullActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;

public final class TitleUpdater implements Runnable {
   private CListFullActivity activity;
   public TitleUpdater(CListFullActivity activity) {
      this.activity = activity;
   }
   @Override
   public final void run() {
      if (this.activity.result != null) {
         if (!this.activity.innerMode) {
            this.activity.titleText.setText(android.text.Html.fromHtml(this.activity.result.status.title)
                  );
          }
          else {
            ContentActivityGroup.titleText.setText(
                  android.text.Html.fromHtml(this.activity.result.status.title));
          }
      }
   }
}
