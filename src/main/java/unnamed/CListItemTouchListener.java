/*
 * Gives a list row press feedback. A down event paints the press color, and any later event other
 * than a move restores the alternating color chosen by the row's position, using the same odd/even
 * rule as CListFullAdapter. Returning false leaves the event to the row's click handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class CListItemTouchListener implements View.OnTouchListener
{
    private int position;
    
    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            v.setBackgroundColor(v.getResources().getColor(
                R.color.listcolor_press));
        }
        else if (event.getAction() != MotionEvent.ACTION_MOVE)
        {
            if (position % 2 == 1)
            {
                v.setBackgroundColor(v.getResources().getColor(
                    R.color.listcolor1));
            }
            else
            {
                v.setBackgroundColor(v.getResources().getColor(
                    R.color.listcolor2));
            }
        }
        return false;
    }
    
    CListItemTouchListener(CListFullAdapter cListFullAdapter, int pos)
    {
        super();
        position = pos;
    }
}
