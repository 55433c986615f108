package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

/**
 * Requests a payment order in the background and stores the parsed PayOrderInfo on the activity.
 * On the UI thread it then hands the order string and the activity's pay handler to PayStarter.
 * When pay returns true, the current progress dialog is swapped for a non-cancelable "paying" one.
 * A failed load shows a warning toast, and a pay call that throws shows a remote-call-failed
 * toast.
 */
public final class PayTask extends AsyncTask {
	private PaylistActivity _activity;
	private ActionItem _payinfo;
	private Context _context;
	private int _paytype;
	private boolean _loadSucceeded;

	public PayTask(PaylistActivity activity, ActionItem item, Context context,
			int paytype) {
		_activity = activity;
		_payinfo = item;
		_context = context;
		_paytype = paytype;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		try {
			// param is appended with no separator directly after the ZID value, and the common
			// parameters go last.
			String url = ApiHelper.getApiUrl(_context, _payinfo.host)
					+ "/pay/PayGet." + ApiHelper.format + "?ActionID="
					+ _payinfo.actionId + "&SourceID=" + _payinfo.url
					+ "&ZID=" + _payinfo.zid + _payinfo.param + "&PayType="
					+ _paytype + "&UIControl=" + _payinfo.subType
					+ ApiHelper.buildCommonParams(_context);
			// A non-negative cacheTime both sets the cache time and turns on the request's cache
			// flag.
			PaylistActivity.setOrderInfo(_activity, new PayOrderInfo(
					HttpClient.request(_context, url, _payinfo.cacheTime,
							_payinfo.cacheTime >= 0, false)));
			// If anything above throws, _loadSucceeded keeps its false default, so onPostExecute
			// takes the warning-toast path.
			if (PaylistActivity.getOrderInfo(_activity).result.success) {
				_loadSucceeded = true;
			} else {
				_loadSucceeded = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return _loadSucceeded;
	}

	@Override
	protected final void onPostExecute(Object result) {
		if (_loadSucceeded) {
			try {
				PayStarter payHelper = new PayStarter();
				if (payHelper.pay(PaylistActivity.getOrderInfo(_activity).orderInfo,
						PaylistActivity.getPayHandler(_activity), 1, _activity)) {
					_activity.dismissProgress();
					PaylistActivity.setProgressDialog(_activity,
							AppHelper
									.showProgressDialog(
											_activity,
											null,
											_activity
													.getString(R.string.paying),
											false));
				}
			} catch (Exception e) {
				Toast.makeText(_activity, R.string.remote_call_failed,
						Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(_activity, R.string.warnstring4,
					Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

}
