/*
 * Gives a row the pressed colour on touch-down and restores the normal list colour on up or
 * cancel, leaving the colour unchanged while the finger moves.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ItemTouchHighlighter implements View.OnTouchListener {
	ItemTouchHighlighter(ActionListAdapter adapter) {
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		else if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
		// Returning false leaves the event unconsumed, so the row's click listener still fires.
		return false;
	}
}
