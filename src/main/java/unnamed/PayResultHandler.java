/*
 * Handles the payment result message, where what is 1 and obj holds the result string. It
 * dismisses the activity's progress dialog, extracts resultStatus and verifies the signature with
 * the stored order's signKey. It then either finishes the activity with the item's subType as
 * result code or shows an alert.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.renmevik.rihannvzhuang.client1006700.PaylistActivity;
import com.renmevik.rihannvzhuang.client1006700.R;

public final class PayResultHandler extends Handler {
	private PaylistActivity _activity;

	public PayResultHandler(PaylistActivity activity) {
		_activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			String strRet = (String) msg.obj;
			switch (msg.what) {
			case 1:
				_activity.dismissProgress();
				try {
					String tradeStatus = "resultStatus="; 
					// For "resultStatus={9000};memo=...", the start index moves past the
					// 13-character key and the end stops at ";memo=", which gives "{9000}" with
					// its braces.
					int imemoStart = strRet.indexOf("resultStatus=");
					imemoStart += tradeStatus.length();
					int imemoEnd = strRet.indexOf(";memo=");
					tradeStatus = strRet.substring(imemoStart, imemoEnd);
					SignVerifier sv = new SignVerifier(strRet);
					int sign_correct = sv.checkSign(PaylistActivity.getOrderInfo(_activity).signKey);
					// A checkSign value of 1 shows the check_sign_failed alert; any other value
					// goes on to the status check.
					if (sign_correct == 1) {
						AppHelper.showAlert(
								_activity,
								_activity
										.getString(R.string.prompt),
								_activity.getResources()
										.getString(
												R.string.check_sign_failed),
								android.R.drawable.ic_dialog_alert);
					} else {
						// status {9000} means the payment succeeded
						if (tradeStatus.equals("{9000}")) {
							_activity.setResult(_activity.actionItem.subType);
							_activity.finish();
						} else {
							// Stripping the braces names a string resource, so "{abc}" gives
							// "alpay_error_abc". If no such string exists, getString throws and
							// the catch shows the raw result string.
							String __msg = _activity
									.getString(_activity
											.getResources()
											.getIdentifier(
													"alpay_error_"
															+ tradeStatus
																	.substring(
																			1,
																			tradeStatus
																					.length() - 1),
													"string",
													_activity
															.getPackageName()));
							AppHelper
									.showAlert(
											_activity,
											_activity
													.getString(R.string.prompt),
											__msg,
											R.drawable.infoicon);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					AppHelper.showAlert(_activity,
							_activity.getString(R.string.prompt), strRet,
							R.drawable.infoicon);
				}
				break;
			}
			super.handleMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
