/*
 * Builds a local ActionItem for the options screen with fixed values (action 700, zid 0, type 3,
 * url "3") and the option string as its name, then hands it to ActionDispatcher.
 */
package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.R;

final class OptionLocalActionListener implements View.OnClickListener {
	private OptionListAdapter _owner;

	OptionLocalActionListener(OptionListAdapter adapter) {
		_owner = adapter;
	}

	@Override
	public final void onClick(View v) {
		ActionItem ai = new ActionItem();
		ai.actionId = 700;
		ai.name = _owner.activity.getString(R.string.option);
		ai.zid = 0;
		ai.type = 3;
		ai.url = "3";
		ai.isLocal = true;
		ActionDispatcher.startAction(_owner.activity, ai);
	}
}
