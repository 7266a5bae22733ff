/*
 * Process-wide entry point for billing: one instance holds an SDKCore on the application context
 * and a billing method fixed to WoStore. init loads local pay codes and then asks for remote ones;
 * startPay hands the payment to that method.
 */
package mobi.zendanix.sdk.billing;

import android.app.Activity;
import android.content.Context;

import mobi.zendanix.sdk.SDKCore;
import mobi.zendanix.sdk.billing.methods.BillingMethod;
import mobi.zendanix.sdk.billing.methods.chinaunicom.wostore.WoStorePayMethod;

public class BillingSDK
{
  private static BillingSDK instance;
  private SDKCore core;
  private BillingMethod method = new WoStorePayMethod();
  private String gameName;
  private String servicePhone;

  private BillingSDK(Context context)
  {
    this.core = new SDKCore(context.getApplicationContext());
  }

  /**
   * Not synchronized; only the first call's context is used, and later ones are ignored.
   */
  public static BillingSDK getInstance(Context context)
  {
    if (instance == null)
      instance = new BillingSDK(context);
    return instance;
  }

  public void init()
  {
    this.method.loadLocalPayCodes(this);
    this.method.loadRemotePayCodes(this);
  }

  public SDKCore getCore()
  {
    return this.core;
  }

  public String getGameName()
  {
    return this.gameName;
  }

  public void setGameName(String gameName)
  {
    this.gameName = gameName;
  }

  public String getServicePhone()
  {
    return this.servicePhone;
  }

  public void setServicePhone(String servicePhone)
  {
    this.servicePhone = servicePhone;
  }

  public void startPay(Activity activity, String billingCode, BillingSDKListener listener)
  {
    // The currency argument is always 0 here.
    this.method.pay(activity, billingCode, 0, listener);
  }
}
