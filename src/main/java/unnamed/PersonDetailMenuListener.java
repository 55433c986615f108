/*
 * Menu button handler for the person detail page; each click toggles the menu bar of the activity
 * held by the given PersonDetailView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailMenuListener
	implements View.OnClickListener
{

    private PersonDetailView header;
    
	PersonDetailMenuListener(PersonDetailView header, PersonDetailPageActivity activity)
	{
		this.header = header;
	}
	public final void onClick(View view)
	{
		header.activity.menuBar.toggle();
	}
}
