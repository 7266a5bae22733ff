/*
 * Payment channel; its name prefixes the keys PurchaseRecorder writes.
 */
package mobi.zendanix.sdk.billing;

public enum PaymentMethod
{
  CHINA_UNICOM_WO_STORE
}
