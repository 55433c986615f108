/*
 * Swaps a rounded list row's background between pressed and released drawables. The shape comes
 * from the row's position at touch time: a one-row list uses the round shape, the first row the
 * top shape, the last row the bottom shape, and every other row the center shape.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class RoundItemTouchListener implements View.OnTouchListener {
	private OptionListAdapter _owner;
	private int _position;

	RoundItemTouchListener(OptionListAdapter adapter, int position) {
		_owner = adapter;
		_position = position;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// A press shows the _down drawable. Any action other than down or move, such as up or
		// cancel, restores the _up drawable, and a move keeps the pressed look.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (_position == 0) {
				if (_position == _owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.roundlistview_item_round_down);
				} else {
					view.setBackgroundResource(R.drawable.roundlistview_item_top_down);
				}
			} else {
				if (_position == _owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.roundlistview_item_bottom_down);
				} else {
					view.setBackgroundResource(R.drawable.roundlistview_item_center_down);
				}
			}
		} else if (event.getAction() != MotionEvent.ACTION_MOVE) {
			if (_position == 0) {
				if (_position == _owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.roundlistview_item_round_up);
				} else {
					view.setBackgroundResource(R.drawable.roundlistview_item_top_up);
				}
			} else {
				if (_position == _owner.items.size() - 1) {
					view.setBackgroundResource(R.drawable.roundlistview_item_bottom_up);
				} else {
					view.setBackgroundResource(R.drawable.roundlistview_item_center_up);
				}
			}
		}
		// Returning false leaves the event unconsumed, so the row's click handling still runs.
		return false;
	}
}
