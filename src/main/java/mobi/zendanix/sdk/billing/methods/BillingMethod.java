/*
 * Contract for one payment channel: load pay codes from local and remote sources, track whether a
 * transaction is running, and start a payment.
 */
package mobi.zendanix.sdk.billing.methods;

import android.app.Activity;

import mobi.zendanix.sdk.billing.BillingSDK;
import mobi.zendanix.sdk.billing.BillingSDKListener;

public interface BillingMethod
{
  void loadLocalPayCodes(BillingSDK sdk);

  void loadRemotePayCodes(BillingSDK sdk);

  boolean inTransaction();

  void setTransactionFinished(boolean finished);

  void pay(Activity activity, String billingCode, double currency, BillingSDKListener listener);
}
