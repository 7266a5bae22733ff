/*
 * One purchasable item that Gson fills when a WoStorePayConfig is parsed; it has no setters, so
 * its fields come only from parsing.
 */
package mobi.zendanix.sdk.billing.methods.chinaunicom.wostore;

public class WoStorePayCode
{
  private String billingCode;
  private String vaccode;
  private String itemName;
  private double fee;

  public String getBillingCode()
  {
    return this.billingCode;
  }

  public String getVaccode()
  {
    return this.vaccode;
  }

  public String getItemName()
  {
    return this.itemName;
  }

  public double getFee()
  {
    return this.fee;
  }
}
