/*
 * Loads the person detail page away from the UI thread and hands each outcome to the activity's
 * handler. A loading flag on the activity keeps runs from overlapping: it is set here, and cleared
 * by PersonDetailRenderer after success or by the catch block after an exception. A refused result
 * goes to PersonDetailRefusalRenderer. A successful one goes to showPerson and then
 * PersonDetailRenderer. An exception goes to PersonDetailErrorDialog.
 */
package unnamed;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

public final class PersonDetailLoader
	implements Runnable
{
	final PersonDetailPageActivity activity;

	public PersonDetailLoader(PersonDetailPageActivity paramPersonDetailPageActivity)
	{
		this.activity = paramPersonDetailPageActivity;
	}

	public final void run()
	{
		// A run that finds a load already in progress returns at once and leaves the page as it
		// is.
		if (PersonDetailPageActivity.isLoading(this.activity))
			return;
		PersonDetailPageActivity.setLoading(this.activity, true);
		AppHelper.logDebug("AppDebug", "StartLoadingHtml");
		try
		{
		    // The loaded state replaces the activity's page state, and both renderers read their
		    // data from it afterwards.
		    PersonDetailPageActivity.setPageState(this.activity, AppHelper.getShowPage(this.activity, PersonDetailPageActivity.getPageItem(this.activity).type, PersonDetailPageActivity.getPageItem(this.activity).actionId, "", PersonDetailPageActivity.getPageItem(this.activity).url, 1, 0, "", "", 200, PersonDetailPageActivity.getPageItem(this.activity), true));
		    AppHelper.logDebug("AppDebug", "EndLoadingHtml");
		    if (!PersonDetailPageActivity.getPageState(this.activity).result.success)
		    {
		        LoadResult result = PersonDetailPageActivity.getPageState(this.activity).result;
		        PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailRefusalRenderer(this, result));
		    }
		    else
		    {
		        // The person is posted to the views first; the renderer then sets the menu and
		        // title.
		        PersonDetailPageActivity.showPerson(this.activity, activity, PersonDetailPageActivity.getPageState(this.activity).html);
		        PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailRenderer(this));
		    }
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// The flag is cleared before the error dialog is posted, so a retry from that dialog
			// is not stopped by the loading check.
			PersonDetailPageActivity.setLoading(this.activity, false);
			PersonDetailPageActivity.getProgressDialog(this.activity).dismiss();
		    PersonDetailPageActivity.getHandler(this.activity).post(new PersonDetailErrorDialog(this, e));
		}
	}
}
