/*
 * Menu button handler for the change-password screen: each click toggles the activity's menu bar
 * through the owning layout.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;

final class PasswordMenuClickListener implements View.OnClickListener
{
	private ChangePasswordLayout owner;
	
	PasswordMenuClickListener(ChangePasswordLayout owner, ChangePasswordActivity activity)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v)
	{
		owner.activity.menuBar.toggle();
	}
}
