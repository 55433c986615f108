package unnamed;

import android.widget.Toast;

/** Shows the server's refusal of a selection's options; the selection keeps its old ones. */
final class CatalogErrorTask implements Runnable {
	private CatalogSelectionListener owner;
	private String message;

	CatalogErrorTask(CatalogSelectionListener owner, String message) {
		this.owner = owner;
		this.message = message;
	}

	public final void run() {
		Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
	}
}
