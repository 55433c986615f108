/*
 * Press highlight for generic rows. ACTION_DOWN paints listcolor_press, ACTION_MOVE changes
 * nothing, and every other action restores the stripe colour from the stored position. Odd
 * positions restore listcolor1 and even ones restore listcolor2.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class RowTouchListener implements View.OnTouchListener {
	private int position = 0;

	RowTouchListener(CListFullContentAdapter adapter, int position) {
		super();
		this.position = position;
	}

	@Override
	public final boolean onTouch(android.view.View item,
			android.view.MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			item.setBackgroundColor(
					item.getResources()
						.getColor(
								R.color.listcolor_press));
		}
		else {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
			}
			else {
				if (this.position % 2 == 1) {
					item
					
						.setBackgroundColor(
								item
									.getResources()
									
										.getColor(
												R.color.listcolor1)
										);
				}
				else {
					item
					
						.setBackgroundColor(
								item
									.getResources()
									
										.getColor(
												R.color.listcolor2)
										);
				}
			}
		}
		// Returning false lets the row's click listener still receive the touch sequence.
		return false;
	}
}
