/*
 * Shares a link built from a fixed URL prefix, the SCID string resource and an ".aspx" suffix,
 * titled with the app name, through ActionDispatcher.shareLink.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class ShareClickListener implements View.OnClickListener {
	ShareClickListener(OptionListAdapter owner) {
		_owner = owner;
	}

	private OptionListAdapter _owner;

	@Override
	public final void onClick(View v) {
		final String scid = "http://app.sharehost.example/m/s"
				+ _owner.activity.getString(R.string.SCID) + ".aspx";
		ActionDispatcher.shareLink(_owner.activity, _owner.activity
				.getString(R.string.app_name), scid);
	}

}
