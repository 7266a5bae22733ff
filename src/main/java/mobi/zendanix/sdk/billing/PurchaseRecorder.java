/*
 * Counts each recorded purchase in the private "purchases" preferences, keyed by channel and
 * billing code.
 */
package mobi.zendanix.sdk.billing;

import android.content.Context;
import android.content.SharedPreferences;

import mobi.zendanix.sdk.billing.methods.chinaunicom.wostore.WoStorePayCode;

public class PurchaseRecorder
{
  public static void record(Context context, PaymentMethod paymentMethod, WoStorePayCode payCode)
  {
    SharedPreferences purchases = context.getSharedPreferences("purchases", Context.MODE_PRIVATE);
    // For example CHINA_UNICOM_WO_STORE:001; a missing key reads as 0, so the first purchase
    // stores 1.
    String key = paymentMethod + ":" + payCode.getBillingCode();
    purchases.edit().putInt(key, purchases.getInt(key, 0) + 1).apply();
  }
}
