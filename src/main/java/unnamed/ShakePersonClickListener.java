/*
 * Click handler for the person panel of a shake result. It starts the first action of the
 * activity's current content item through ActionDispatcher.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

final class ShakePersonClickListener implements View.OnClickListener
{
	private ShakeUiUpdater owner;
	
	ShakePersonClickListener(ShakeUiUpdater owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View paramView)
	{
		ActionDispatcher.startAction(owner.activity, CShakeActivity.getContentItem(owner.activity).actions.get(0));
	}
}
