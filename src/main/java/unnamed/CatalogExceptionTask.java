package unnamed;

import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

/** Shows why a selection's options could not be loaded. */
final class CatalogExceptionTask implements Runnable {
	private CatalogSelectionListener owner;
	private Exception error;

	CatalogExceptionTask(CatalogSelectionListener owner, Exception error) {
		this.owner = owner;
		this.error = error;
	}

	public final void run() {
		Toast.makeText(owner.activity, owner.activity.getString(R.string.wrong) + ": " + error.getMessage(), Toast.LENGTH_LONG).show();
	}
}
