/*
 * Back button handler for the person detail page; a click finishes the activity held by the given
 * PersonDetailView.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

final class PersonDetailBackListener
	implements View.OnClickListener
{

    private PersonDetailView header;
    
	PersonDetailBackListener(PersonDetailView header, PersonDetailPageActivity activity)
	{
		this.header = header;
	}
	public final void onClick(View view)
	{
		header.activity.finish();
	}
}
