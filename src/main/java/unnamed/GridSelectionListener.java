/*
 * Highlights the grid's selected cell with the listcolor_press colour, and restores the previously
 * selected cell when selection moves or clears.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.CListGridActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

final class GridSelectionListener implements
		AdapterView.OnItemSelectedListener {
	/**
	 * Colour used to restore the previous cell; it is 0 until the first selection and the
	 * listcolor1 colour after that.
	 */
	private int defaultColor;
	private CListGridView owner;
	private View selectedView;

	GridSelectionListener(CListGridView owner,CListGridActivity activitygrid) {
		this.owner = owner;
		this.defaultColor = 0;
		this.selectedView = null;
	}

	@Override
	public final void onItemSelected(AdapterView parent,
			View view, int position, long id) {
		try {
			if (this.selectedView != null) {
				this.selectedView.setBackgroundColor(this.defaultColor);
			}
			// Set after the old cell is restored, so every later restore uses listcolor1.
			defaultColor=this.owner.getResources().getColor(R.color.listcolor1);
			this.selectedView = view;
			view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
		}
		catch (Exception e) {
		}
	}

	@Override
	public final void onNothingSelected(AdapterView parent) {
		if (this.selectedView != null) {
			this.selectedView.setBackgroundColor(this.defaultColor);
		}
	}
	
}
