/*
 * Confirm button handler for the change-password screen. Each click starts one new thread running
 * a PasswordSubmitTask, so repeated clicks start one thread each. The task reads the two inputs
 * and the layout's activity through this listener's fields.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.renmevik.rihannvzhuang.client1006700.ChangePasswordActivity;

final class PasswordConfirmClickListener implements View.OnClickListener
{
	final ChangePasswordLayout owner;
	final EditText oldPasswordInput;
	final EditText newPasswordInput;
	
	PasswordConfirmClickListener(ChangePasswordLayout owner, ChangePasswordActivity activity, EditText oldPasswordInput, EditText newPasswordInput)
	{
		this.owner = owner;
		this.oldPasswordInput = oldPasswordInput;
		this.newPasswordInput = newPasswordInput;
	}
	
	@Override
	public final void onClick(View v)
	{
		new Thread(new PasswordSubmitTask(this)).start();
	}
}
