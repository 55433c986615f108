package unnamed;

import android.content.Context;

/**
 * Started for each page that a module page's or the browser's web view finishes; it only notes
 * the page in the debug log.
 */
public final class ContentLoadTask extends BackgroundTask {
	private String url;

	public ContentLoadTask(Context context, String url, int type) {
		this.url = url;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// This only logs; the result is always null, so callers get nothing back.
		AppHelper.logDebug("AppDebug", "page read: " + url);
		return null;
	}
}
