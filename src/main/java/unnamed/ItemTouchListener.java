/*
 * Press feedback for file list rows. On press the row turns listcolor_press and moves keep that
 * colour; any other action, such as release or cancel, restores the alternating colour
 * FileListAdapter gave the row.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ItemTouchListener implements View.OnTouchListener {

	private int position;

	ItemTouchListener(FileListAdapter adapter, int position) {
		this.position = position;
	}

	public final boolean onTouch(View view, MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			view.setBackgroundColor(view.getResources().getColor(
					R.color.listcolor_press));
		} else if (evt.getAction() != MotionEvent.ACTION_MOVE) {
			if (position % 2 == 1) {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.listcolor1));
			} else {
				view.setBackgroundColor(view.getResources().getColor(
						R.color.listcolor2));
			}
		}
		// Returning false lets the row's click listener still fire.
		return false;
	}
}
