/*
 * Hides the detail activity's menu bar on any touch of the scroll view. It returns false so the
 * touch is not consumed and the view still scrolls.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailScrollTouchListener
	implements View.OnTouchListener
{

    private PersonDetailView header;
    
	PersonDetailScrollTouchListener(PersonDetailView header, PersonDetailPageActivity activity)
	{
		this.header = header;
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		header.activity.menuBar.hide();
		return false;
	}
}
