/*
 * Gives type-2 rows a press colour. ACTION_DOWN paints listcolor_press, ACTION_MOVE keeps it, and
 * any other action, such as UP or CANCEL, restores listcolor1. Returning false leaves the event
 * for the row's click handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class PressHighlightTouchListener implements View.OnTouchListener {
   PressHighlightTouchListener(CListFullContentAdapter adapter) {
      super();
   }
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         view.setBackgroundColor(
               view.getResources()
                  .getColor(
                        R.color.listcolor_press));
      }
      else {
         if (event.getAction() == MotionEvent.ACTION_MOVE) {
         }
         else {
            view.setBackgroundColor(
                  view.getResources()
                     .getColor(
                           R.color.listcolor1));
         }
      }
      return false;
   }
}
