/*
 * Back button handler for the shake screen: a click finishes the activity reached through the
 * owning ShakeLayout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

final class ShakeBackClickListener implements View.OnClickListener
{
	private ShakeLayout owner;
	
	ShakeBackClickListener(ShakeLayout owner, CShakeActivity activity)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v)
	{
		owner.activity.finish();
	}
}
