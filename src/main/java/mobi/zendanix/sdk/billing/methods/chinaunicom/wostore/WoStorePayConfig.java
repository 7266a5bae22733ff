/*
 * Reply to the pay-code request: Gson fills the app credentials and pay-code list from JSON keys
 * matching these field names, and the inherited code decides ServerResponse.isOK.
 */
package mobi.zendanix.sdk.billing.methods.chinaunicom.wostore;

import java.util.List;

import mobi.zendanix.sdk.server.ServerResponse;

public class WoStorePayConfig
  extends ServerResponse
{
  private String appId;
  private String appKey;
  private String appSecret;
  private List<WoStorePayCode> payCodes;

  public String getAppId()
  {
    return this.appId;
  }

  public String getAppKey()
  {
    return this.appKey;
  }

  public String getAppSecret()
  {
    return this.appSecret;
  }

  public List<WoStorePayCode> getPayCodes()
  {
    return this.payCodes;
  }
}
