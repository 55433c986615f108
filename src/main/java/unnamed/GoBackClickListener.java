package unnamed;

import android.view.View;

import com.renmevik.rihannvzhuang.client1006700.ContentShowActivity;

/**
 * The forward toolbar button is wired here; it moves forward through history.
 */
final class GoBackClickListener implements View.OnClickListener {

	private ContentShowLayout owner;

	GoBackClickListener(ContentShowLayout owner, ContentShowActivity host) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		owner.host.goForward();
	}
}
