/*
 * Forwards both callbacks unchanged to the wrapped listener, so a subclass can override one and
 * call super for the other; a null listener fails only when a callback fires.
 */
package mobi.zendanix.sdk.billing;

public class ListenerAdapter
  implements BillingSDKListener
{
  private BillingSDKListener listener;

  public ListenerAdapter(BillingSDKListener listener)
  {
    this.listener = listener;
  }

  @Override
  public void onTransactionFinished(PaymentMethod paymentMethod, String payCode, double amount)
  {
    this.listener.onTransactionFinished(paymentMethod, payCode, amount);
  }

  @Override
  public void onTransactionError(int errorCode, String errorMessage)
  {
    this.listener.onTransactionError(errorCode, errorMessage);
  }
}
