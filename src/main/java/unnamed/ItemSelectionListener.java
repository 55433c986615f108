/*
 * Highlights the selected list row with the press color and puts the previous row back to its
 * stripe color: listcolor1 for odd positions, listcolor2 for even ones.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

final class ItemSelectionListener implements AdapterView.OnItemSelectedListener
{
    private CatalogLayout layout;
    private View selectedView;
    /**
     * Stripe color of selectedView, kept so it can be restored when the selection moves or clears.
     */
    private int selectedColor;

    ItemSelectionListener(CatalogLayout layout, ZIDManage activity)
    {
        this.layout = layout;
        this.selectedColor = 0;
        this.selectedView = null;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position,
            long id)
    {
        if (this.selectedView != null)
        {
            this.selectedView.setBackgroundColor(selectedColor);
        }
        // The stripe is saved for the new row after the old one is repainted. Example: selecting
        // position 3 saves listcolor1, and selecting 4 afterwards paints row 3 back with
        // listcolor1 and saves listcolor2.
        if (position % 2 == 1)
        {
            this.selectedColor = this.layout.getResources().getColor(
                    R.color.listcolor1);
        }
        else
        {
            this.selectedColor = this.layout.getResources().getColor(
                    R.color.listcolor2);
        }
        this.selectedView = view;
        view.setBackgroundColor(view.getResources().getColor(
                R.color.listcolor_press));
    }

    @Override
    public final void onNothingSelected(AdapterView parent)
    {
        if (selectedView != null)
        {
            selectedView.setBackgroundColor(selectedColor);
        }
    }
}
