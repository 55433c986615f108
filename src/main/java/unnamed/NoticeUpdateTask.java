package unnamed;

import android.content.Context;

/**
 * The daily notice's update: asks /utility/Update for the new package's address, then downloads it as the
 * update check does. A failed request downloads nothing.
 */
final class NoticeUpdateTask extends BackgroundTask {
	private final Context context;

	NoticeUpdateTask(Context context) {
		this.context = context;
	}

	/**
	 * Any failure returns null, whether the request or the answer's parsing. onPostExecute takes
	 * null as nothing to download.
	 */
	@Override
	protected final Object doInBackground(Object[] params) {
		try {
			String url = ApiHelper.getApiUrl(context, "") + "/utility/Update." + ApiHelper.format + "?" + ApiHelper.buildCommonParams(context);
			return new UpdateInfo(HttpClient.request(context, url, 0, true, true)).downloadUrl;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected final void onPostExecute(Object url) {
		// A null downloadUrl from a parsed answer also skips the download.
		if (url != null) {
			UpdateConfirmListener.download(context, (String) url);
		}
	}
}
