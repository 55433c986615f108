/*
 * Reads and trims the four registration fields. When the name and password are both non-empty, it
 * starts a background thread to send the request; phone and mail are optional.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.renmevik.rihannvzhuang.client1006700.RegActivity;

final class RegSubmitListener implements View.OnClickListener {
	/**
	 * Package-visible so that the request task can reach the activity.
	 */
	final RegisterLayout owner;
	private EditText nameEditText;
	private EditText passwordEditText;
	private EditText phoneEditText;
	private EditText mailEditText;
	
	RegSubmitListener(RegisterLayout layout, RegActivity activity, EditText nameEditText, EditText passwordEditText, EditText phoneEditText, EditText mailEditText) {
		this.owner = layout;
		this.nameEditText = nameEditText;
		this.passwordEditText = passwordEditText;
		this.phoneEditText = phoneEditText;
		this.mailEditText = mailEditText;
	}
	public final void onClick(View v) {
		String name = nameEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String mail = mailEditText.getText().toString().trim();
        
        // A name or password made only of spaces trims to empty, and the tap then does nothing,
        // with no message shown.
        if(name != null && password != null && !name.equals("") && !password.equals(""))
        {
            // The network work runs off the UI thread; the task reports results back through the
            // owner's activity.
            new Thread(new RegisterRequestTask(this, name, password, phone, mail)).start();
        }
	}
}
