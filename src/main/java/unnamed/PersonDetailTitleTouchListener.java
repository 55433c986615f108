/*
 * Hides the detail activity's menu bar on any touch of the title bar. It returns false so the
 * touch is not consumed and normal handling continues.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailTitleTouchListener
	implements View.OnTouchListener
{

    private PersonDetailView header;
    
	PersonDetailTitleTouchListener(PersonDetailView header, PersonDetailPageActivity activity)
	{
		this.header = header;
	}
	public final boolean onTouch(View view, MotionEvent event)
	{
		header.activity.menuBar.hide();
		return false;
	}
}
