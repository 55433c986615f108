package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Gives touch feedback by changing the row background.
 */
final class TouchHighlightListener implements View.OnTouchListener {

	TouchHighlightListener(ItemAdapter adapter) {
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Action 0 is ACTION_DOWN and shows the pressed color. Any other action except ACTION_MOVE
		// (2) restores the normal color.
		if (event.getAction() == 0)
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor_press));
		else if (event.getAction() != 2)
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor1));
		// Returning false leaves the event unconsumed so the row's click listener still fires.
		return false;
	}
}
