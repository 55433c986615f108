/*
 * Keeps the view and the two form fields for UsernameSubmitTask, which reads them. Each click
 * starts a new background thread for the submit, so two taps send two requests.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.renmevik.rihannvzhuang.client1006700.ChangeUsernameActivity;

final class ConfirmClickListener implements OnClickListener {
	final EditText passwordField;
	final EditText newNameField;
	final ChangeUsernameView parent;
	//构造方法
	ConfirmClickListener(ChangeUsernameView parent,ChangeUsernameActivity activity, EditText cpwd, EditText newname) {
		this.parent=parent;
		this.passwordField=cpwd;
		this.newNameField=newname;
	}
	@Override
	public final void onClick(View v) {
		new Thread(new UsernameSubmitTask(this)).start(); //提交任务
	}
}
