/*
 * Handles a pick from a choice dialog whose first entries match the loaded page's actions. Picking
 * one of those runs that action through ActionDispatcher. The entry right after them starts
 * another load on a new thread, but only when the result is not the last page. Any other pick does
 * nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.PersonDetailPageActivity;

public final class PersonDetailChoiceListener
	implements DialogInterface.OnClickListener
{
	private CharSequence[] choices;
	private LoadResult info;
	private PersonDetailPageActivity activity;

	public PersonDetailChoiceListener(PersonDetailPageActivity paramPersonDetailPageActivity, LoadResult paramLoadResult, CharSequence[] paramArrayOfCharSequence)
	{
		this.activity = paramPersonDetailPageActivity;
		this.info = paramLoadResult;
		this.choices = paramArrayOfCharSequence;
	}

	public final void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		if (paramInt < this.info.actions.size())
			ActionDispatcher.startAction(this.activity, (ActionItem)this.info.actions.get(paramInt));
		else if ((paramInt == this.info.actions.size()) && (!this.info.lastPage))
			new Thread(PersonDetailPageActivity.getLoaderTask(this.activity)).start();
		else
		{
			CharSequence[] choices = this.choices;
		}
	}
}
