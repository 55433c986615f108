/*
 * Menu button handler for the shake screen: each click toggles the activity's menu bar through the
 * owning layout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.CShakeActivity;

final class ShakeMenuClickListener implements View.OnClickListener
{
	private ShakeLayout owner;
	
	ShakeMenuClickListener(ShakeLayout owner, CShakeActivity activity)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v)
	{
		owner.activity.menuBar.toggle();
	}
}
