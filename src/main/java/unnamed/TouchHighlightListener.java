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
		// ACTION_DOWN shows the pressed color. Any other action except ACTION_MOVE restores the
		// normal color.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor_press));
		else if (event.getAction() != MotionEvent.ACTION_MOVE)
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor1));
		// Returning false leaves the event unconsumed so the row's click listener still fires.
		return false;
	}
}
