/*
 * Used in inner mode, this hides the static menu bar on ContentActivityGroup on any touch, not the
 * detail activity's own bar. It returns false so the touch is not consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailTouchListener
	implements View.OnTouchListener
{

	PersonDetailTouchListener(PersonDetailView header, PersonDetailPageActivity activity)
	{
		
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		ContentActivityGroup.menuBar.hide();
		return false;
	}
}
