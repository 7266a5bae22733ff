/*
 * Connects a Unity game to the billing SDK. onCreate prepares ShareSDK, then sets up the
 * BillingSDK singleton with a game name and service phone. Unity calls pay with a pay code, and
 * the SDK's listener callbacks send the outcome back to the "Main Camera" object as a paySuccess
 * or payError message.
 */
package mobi.zendanix.mfhytb;

import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.unity3d.ShareSDKUtils;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import mobi.zendanix.sdk.billing.BillingSDK;
import mobi.zendanix.sdk.billing.BillingSDKListener;
import mobi.zendanix.sdk.billing.PaymentMethod;

public class MainActivity extends UnityPlayerActivity implements
		BillingSDKListener {

	private BillingSDK sdk;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ShareSDKUtils.prepare();
		// 实例化SDK
		sdk = BillingSDK.getInstance(this);
		// 初始化SDK
		sdk.init();
		// 设置游戏名称
		sdk.setGameName("魔法花园推币");
		// 设置客服电话
		sdk.setServicePhone("010-00000000");
	}

	@Override
	public void onTransactionFinished(PaymentMethod paymentMethod,
			String payCode, double amount) {
		UnityPlayer.UnitySendMessage("Main Camera", "paySuccess", payCode);
	}

	@Override
	public void onTransactionError(int errorCode, String errorMessage) {
		// Unity gets one string in which the message and code are joined by "~", so it must split
		// on the last "~" to recover the code.
		UnityPlayer.UnitySendMessage("Main Camera", "payError", errorMessage
				+ "~" + errorCode);
	}

	public void pay(final String PayCode) {
		// startPay runs on the UI thread; an exception it throws is only logged, so Unity receives
		// no payError for it.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// 调用SDK接口进行计费
				try {
					sdk.startPay(MainActivity.this, PayCode, MainActivity.this);
				} catch (Exception e) {
					Log.e("Unity", "Pay", e);
				}
			}
		});
	}
}
