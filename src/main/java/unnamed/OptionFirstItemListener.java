package unnamed;

import android.content.Intent;
import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ZIDManage;

/** Opens the channel subscriptions (ZIDManage) from the option list's first row. */
final class OptionFirstItemListener implements View.OnClickListener {
	private OptionListAdapter adapter;

	OptionFirstItemListener(OptionListAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * The activity is read from the adapter at click time, so the adapter's activity must be set
	 * by then.
	 */
	public final void onClick(View view) {
		adapter.activity.startActivity(new Intent(adapter.activity, ZIDManage.class));
	}
}
