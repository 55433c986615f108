/*
 * Gives a touched view a pressed look: the press color on finger down, no change while the finger
 * moves, and the normal list color on any other action, such as up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ListTouchHighlighter implements View.OnTouchListener{
	ListTouchHighlighter(WeiboPersonAdapter weiboPersonAdapter) {}
	
	public final boolean onTouch(View view, MotionEvent event){
		if (event.getAction() == MotionEvent.ACTION_DOWN)
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor_press));
        else if (event.getAction() == MotionEvent.ACTION_MOVE) ;
        else
            view.setBackgroundColor(view.getResources().getColor(R.color.listcolor1));
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // after the color change.
        return false;
	}

}
