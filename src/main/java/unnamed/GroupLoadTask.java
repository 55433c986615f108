/*
 * Loads group items off the UI thread behind a cancelable spinner, then routes by how many come
 * back. Two or more open ContentActivityGroup with the list, exactly one is dispatched through
 * ActionDispatcher, and a null result shows a warning toast. The constructor shows the dialog at
 * once, so it must run on the UI thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class GroupLoadTask extends AsyncTask {
	private ProgressDialog progressDialog = null;
	private Context context = null;

	public GroupLoadTask(Context paramContext) {
		this.context = paramContext;
		this.progressDialog = new ProgressDialog(this.context);
		this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.progressDialog.setMessage(this.context
				.getString(R.string.loadingstring1));
		this.progressDialog.setCancelable(true);
		this.progressDialog.setCanceledOnTouchOutside(true);
		// Cancelling the dialog cancels the task without interrupting it, so onPostExecute is
		// skipped and no navigation happens.
		this.progressDialog.setOnCancelListener(dialog -> cancel(false));
		this.progressDialog.show();
	}

	private ZidInfo loadGroupInfo(Object... params) {
		ZidInfo returnitem = null;
		try {
			// params[0] is parsed as an int and params[1] as a boolean; a missing or unparsable
			// argument throws into the empty catch, which yields null and so the warning toast.
			returnitem = AppHelper.getZidItems(this.context, Integer
					.parseInt(params[0].toString()), Boolean.parseBoolean(params[1].toString()), false);
		} catch (Exception e) {
		}
		return returnitem;
	}

	protected final Object doInBackground(Object aobj[]) {
		return loadGroupInfo(aobj);
	}

	protected final void onPostExecute(Object obj) {
		ZidInfo zidInfo = (ZidInfo) obj;
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
		if (zidInfo == null) {
			Toast.makeText(this.context, this.context.getString(R.string.warnstring4), Toast.LENGTH_LONG).show();
		}
		if ((zidInfo != null) && (zidInfo.items != null)
				&& (zidInfo.items.size() > 0)) {
			if (zidInfo.items.size() > 1) {
				Intent intent = new Intent(this.context,
						ContentActivityGroup.class);
				ZidInfo zinfo = new ZidInfo();
				zinfo.items = zidInfo.items;
				intent.putExtra("zidinfo", zinfo);
				this.context.startActivity(intent);
			} else if (zidInfo.items.size() == 1) {
				ActionItem ai = (ActionItem) zidInfo.items.get(0);

				ActionDispatcher.startAction(this.context, ai);
			}
		}
	}
}
