// Stand-in for China Unicom's WoStore payment SDK: answers every payment unpaid.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public static Utils instance = new Utils();

	public interface UnipayPayResultListener {
		void PayResult(String vaccode, int flag, String desc);
	}

	public static Utils getInstances() {
		return instance;
	}

	public void init(Context context, String appId, String appKey, String appSecret, String company,
			String servicePhone, String gameName, String uid, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean first, boolean second, String extra) {
	}

	public void pay(Context context, String vaccode, String first, String itemName, String fee,
			String second, UnipayPayResultListener listener) {
		// Answers at once with flag 2, ignoring fee and item name, where the real SDK would first
		// run a payment.
		listener.PayResult(vaccode, 2, "unpaid");
	}
}
