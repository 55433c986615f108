package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class AboutClickListener implements View.OnClickListener {
	/**
	 * Package-visible because ManageAccountClickListener reads owner.activity through this field.
	 */
	final OptionListAdapter owner;

	AboutClickListener(OptionListAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		SharedPreferences mSharedPreferences = owner.activity
				.getSharedPreferences("login", android.content.Context.MODE_PRIVATE);
		// The empty default means the dialog still opens, with a blank account name, when no
		// username has been saved.
		String currentaccount = mSharedPreferences.getString("username", "");
		new AlertDialog.Builder(owner.activity).setIcon(R.drawable.icon32x32).setTitle(
				R.string.about).setMessage(
				owner.activity.getString(R.string.currentaccount)
						+ "\uff1a"
						+ currentaccount
						+ "\n"
						+ owner.activity.getString(R.string.currentversion)
						+ "\uff1a"
						+ owner.activity.getString(R.string.softversionshow)
						+ "\n"
						+ owner.activity.getString(R.string.publishedtime)
						+ "\uff1a"
						+ owner.activity.getString(R.string.softupdatetime)
						+ "\n" + owner.activity.getString(R.string.websiteaddress)
						+ "\uff1a" + owner.activity.getString(R.string.WebSite)
						+ "\n" + owner.activity.getString(R.string.developby)
						+ "\uff1a" + owner.activity.getString(R.string.DevelopName)
						+ "\n" + owner.activity.getString(R.string.copyrightby) + "\uff1a"
						+ owner.activity.getString(R.string.CopyRight)).setNegativeButton(
				R.string.ensure, new CancelClickListener(this)).setPositiveButton(
				R.string.accountmanagement, new ManageAccountClickListener(this)).show();
	}
}
