/*
 * Builds the request for this app's pay-code JSON, parsed as WoStorePayConfig.
 */
package mobi.zendanix.sdk.billing.requests;

import mobi.zendanix.sdk.billing.BillingSDK;
import mobi.zendanix.sdk.billing.methods.chinaunicom.wostore.WoStorePayConfig;
import mobi.zendanix.sdk.server.ServerRequest;

public class PayCodeRequestFactory
{
  public static ServerRequest createRequest(BillingSDK sdk)
  {
    // No separator is added, so server "file:stubs/" and package "mobi.zendanix.mfhytb" give
    // "file:stubs/paycodes/mobi.zendanix.mfhytb.json".
    return new ServerRequest(sdk.getCore().getServer() + "paycodes/" + sdk.getCore().getPackageName() + ".json", WoStorePayConfig.class);
  }
}
