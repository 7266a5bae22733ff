/*
 * Reports a finished payment, or an error code with its message.
 */
package mobi.zendanix.sdk.billing;

public interface BillingSDKListener
{
  void onTransactionFinished(PaymentMethod paymentMethod, String payCode, double amount);

  void onTransactionError(int errorCode, String errorMessage);
}
