package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Press highlight for list rows.
 */
final class ZidListItemTouchListener implements View.OnTouchListener
{
    private int position;

    ZidListItemTouchListener(ZIDListAdapter adapter, int position)
    {
        this.position = position;
    }

    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent)
    {
        // Any action other than down and move, such as up or cancel, restores
        // the color for the row's position.
        if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN)
        {
            paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor_press));
        }
        else if (paramMotionEvent.getAction() != MotionEvent.ACTION_MOVE)
        {
            if ((this.position % 2) == 1)
                paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor1));
            else
                paramView.setBackgroundColor(paramView.getResources().getColor(R.color.listcolor2));
        }

        // Returning false lets the click listener still receive the gesture.
        return false;
    }
}
