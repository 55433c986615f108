package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Shows a server's message, or a failed request's error after the "wrong" prefix, as a long toast; posted to the
 * UI thread by the account screens' background requests.
 */
class ToastTask implements Runnable {
	private final Context context;
	private final String text;

	ToastTask(Context context, String text) {
		this.context = context;
		this.text = text;
	}

	ToastTask(Context context, Exception error) {
		// For example, the message "timeout" shows as the "wrong" label followed by ": timeout". A
		// null message shows as "null".
		this(context, context.getString(R.string.wrong) + ": " + error.getMessage());
	}

	/**
	 * This must run on the UI thread, which is why it is posted there.
	 */
	public final void run() {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
