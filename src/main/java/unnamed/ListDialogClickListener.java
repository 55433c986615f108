/*
 * Handles a choice in the gallery's list dialog, whose entries are the result's actions followed
 * by a load-more entry.
 */
package unnamed;

import android.content.DialogInterface;

import com.renmevik.rihannvzhuang.client1006700.CListGalleryActivity;

public final class ListDialogClickListener implements DialogInterface.OnClickListener {

  private CListGalleryActivity activity;
	private LoadResult data;
	private CharSequence[] items;
	
	public ListDialogClickListener(CListGalleryActivity activity, LoadResult result, CharSequence[] choices) {
	  this.activity=activity;
		this.data=result;
		this.items=choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// For example, with 3 actions, choices 0 to 2 start that action, and choice 3 loads more
		// only when lastPage is false; other indexes start nothing.
		if (which < this.data.actions.size()) {
			ActionDispatcher.startAction(activity, (ActionItem) this.data.actions.get(which));
			return;
		}
		// the entry after the actions loads more when the list is not finished
		else if ((which == this.data.actions.size()) && (!this.data.lastPage)) {
		  new Thread(CListGalleryActivity.getLoader(activity)).start();
			return;
		}
		else {
		  	this.items=this.items;
		}
	}
}
