/*
 * First-run prompt that StartupLoader posts when no login is saved and the AutoReg string resource
 * is empty. Its positive, neutral and negative buttons hand off to the login, registration and
 * automatic-registration listeners.
 */
package unnamed;

import android.app.AlertDialog;

import com.renmevik.rihannvzhuang.client1006700.R;

final class FirstRunDialog implements Runnable {
	final StartupLoader host;
	
	FirstRunDialog(StartupLoader host) {
		this.host = host;
	}
	
	@Override
	public final void run() {
		new AlertDialog.Builder(host.activity)
				.setIcon(R.drawable.icon32x32)
				.setTitle(R.string.prompt)
				.setMessage(host.activity.getString(R.string.FirstStr))
				.setPositiveButton(R.string.login, new FirstRunLoginListener(this))
				.setNeutralButton(R.string.unautoreg, new FirstRunRegisterListener(this))
				.setNegativeButton(R.string.autoreg, new FirstRunAutoRegListener(this))
				.show();
	}
}
