// Stand-in for the iAppPay billing SDK: every payment ends unpaid.
package com.iapppay.sdk.main;

import android.app.Activity;

import com.iapppay.interfaces.callback.IPayResultCallback;

public class IAppPay {
	private static int resultCode = 1;

	public static void init(Activity act, int orientation, String appid, String channel) {
	}

	public static void startPay(Activity act, String transdata, IPayResultCallback callback) {
		// Replies at once, unlike the real SDK's payment screen.
		callback.onPayResult(resultCode, "", "unpaid: stand-in");
	}
}
