/*
 * Touch feedback for a ZID list row: it paints the pressed color on touch down and restores the
 * row's alternating color afterwards. It returns false, so the row's click listener still receives
 * the tap.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ZidListItemTouchListener implements View.OnTouchListener
{
    private int position;

    ZidListItemTouchListener(ZIDListAdapter adapter, int position)
    {
        this.position = position;
    }

    public final boolean onTouch(View view, MotionEvent event)
    {
        // Any action other than down and move, such as up or cancel, restores
        // the color for the row's position.
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        }
        else if (event.getAction() != MotionEvent.ACTION_MOVE)
        {
            // Same parity rule as ZIDListAdapter.getView: odd positions use listcolor1 and even
            // positions use listcolor2, so position 3 gets listcolor1.
            if ((this.position % 2) == 1)
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
            else
                view.setBackgroundColor(view.getResources().getColor(R.color.listcolor2));
        }

        return false;
    }
}
