/*
 * Payment method built on the Unicom Utils library. Pay codes come from a bundled JSON asset and
 * may be refreshed from a server; each is indexed by billing code, to serve pay requests, and by
 * vaccode, to match payment results. pay allows one payment at a time through the transacting
 * flag, and the inner PayResultListener reports the result to the SDK listener and clears that
 * flag.
 */
package mobi.zendanix.sdk.billing.methods.chinaunicom.wostore;

import android.app.Activity;
import android.content.Context;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

import mobi.zendanix.sdk.billing.BillingSDK;
import mobi.zendanix.sdk.billing.BillingSDKListener;
import mobi.zendanix.sdk.billing.ListenerAdapter;
import mobi.zendanix.sdk.billing.PaymentMethod;
import mobi.zendanix.sdk.billing.PurchaseRecorder;
import mobi.zendanix.sdk.billing.methods.BillingMethod;
import mobi.zendanix.sdk.billing.requests.PayCodeRequestFactory;
import mobi.zendanix.sdk.json.JSONParser;
import mobi.zendanix.sdk.server.ServerCallback;
import mobi.zendanix.sdk.server.ServerResponse;
import mobi.zendanix.sdk.util.Logger;

public class WoStorePayMethod
  implements BillingMethod
{
  private String appId;
  private String appKey;
  private String appSecret;
  private BillingSDK sdk;
  /**
   * True while a payment is pending; set in pay and cleared on every PayResult outcome.
   */
  private boolean transacting = false;
  /**
   * Both maps hold the same WoStorePayCode objects; a later load overwrites entries with equal
   * keys but never removes old ones.
   */
  private Map<String, WoStorePayCode> payCodesByBillingCode = new HashMap<>();
  private Map<String, WoStorePayCode> payCodesByVaccode = new HashMap<>();

  @Override
  public void loadLocalPayCodes(BillingSDK sdk)
  {
    // pay reads the service phone and game name from this sdk, so this method must run before pay.
    this.sdk = sdk;
    try
    {
      // Any exception while reading or parsing is logged and swallowed, leaving earlier
      // credentials and codes as they were.
      WoStorePayConfig config = JSONParser.parse(WoStorePayConfig.class, sdk.getCore().getAsset("china_unicom_wostore.json"));
      if (config != null)
      {
        this.appId = config.getAppId();
        this.appKey = config.getAppKey();
        this.appSecret = config.getAppSecret();
        for (WoStorePayCode payCode : config.getPayCodes())
        {
          this.payCodesByBillingCode.put(payCode.getBillingCode(), payCode);
          this.payCodesByVaccode.put(payCode.getVaccode(), payCode);
        }
        Logger.d("本地计费代码：" + this.payCodesByBillingCode.size());
      }
    }
    catch (Exception ex)
    {
      Logger.e(ex);
    }
  }

  @Override
  public void loadRemotePayCodes(BillingSDK sdk)
  {
    // With no network no request is made, and the local codes stay in use.
    if (sdk.getCore().isNetworkAvaliable()) {
      sdk.getCore().makeRequest(PayCodeRequestFactory.createRequest(sdk), new ServerCallback()
      {
        @Override
        public void onResonse(Object response)
        {
          // The request built by PayCodeRequestFactory is expected to produce a WoStorePayConfig.
          WoStorePayConfig config = (WoStorePayConfig)response;
          if (ServerResponse.isOK(config))
          {
            // When the server sends no pay codes, the app credentials are not replaced either.
            if (config.getPayCodes() != null)
            {
              WoStorePayMethod.this.appId = config.getAppId();
              WoStorePayMethod.this.appKey = config.getAppKey();
              WoStorePayMethod.this.appSecret = config.getAppSecret();
              for (WoStorePayCode payCode : config.getPayCodes())
              {
                WoStorePayMethod.this.payCodesByBillingCode.put(payCode.getBillingCode(), payCode);
                WoStorePayMethod.this.payCodesByVaccode.put(payCode.getVaccode(), payCode);
              }
            }
          }
          else
            Logger.d("net:获取计费代码失败！");
        }
      });
    }
  }

  @Override
  public boolean inTransaction()
  {
    return this.transacting;
  }

  @Override
  public void setTransactionFinished(boolean finished)
  {
    // Passing false marks a payment as started.
    this.transacting = (!finished);
  }

  @Override
  public void pay(Activity activity, String billingCode, double currency, BillingSDKListener listener)
  {
    // If a payment is pending or the billing code is unknown, this returns without calling the
    // listener.
    if (!inTransaction())
    {
      WoStorePayCode payCode = this.payCodesByBillingCode.get(billingCode);
      if (payCode != null)
      {
        setTransactionFinished(false);
        PayResultListener payResultListener = new PayResultListener(activity, new ListenerAdapter(listener));
        // The library is initialised again on each payment with the current credentials, before
        // setBaseInfo and pay.
        Utils.getInstances().init(activity, this.appId, this.appKey, this.appSecret, "示例游戏工作室", this.sdk.getServicePhone(), this.sdk.getGameName(), "uid", payResultListener);
        Utils.getInstances().setBaseInfo(activity, false, true, "");
        Utils.getInstances().pay(activity, payCode.getVaccode(), "", payCode.getItemName(), String.valueOf(payCode.getFee()), "", payResultListener);
      }
    }
  }

  private class PayResultListener
    implements Utils.UnipayPayResultListener
  {
    private Context context;
    private BillingSDKListener listener;

    private PayResultListener(Context context, BillingSDKListener listener)
    {
      this.context = context;
      this.listener = listener;
    }

    /**
     * Success needs flag 9 and a known vaccode. Flag 9 with an unknown vaccode is reported as an
     * error with code 9. Every path clears the transacting flag, so a later pay can start.
     */
    public void PayResult(String vaccode, int flag, String desc)
    {
      // flag 9 marks a successful payment
      if (flag == 9)
      {
        WoStorePayCode payCode = WoStorePayMethod.this.payCodesByVaccode.get(vaccode);
        if (payCode != null)
        {
          PurchaseRecorder.record(this.context, PaymentMethod.CHINA_UNICOM_WO_STORE, payCode);
          this.listener.onTransactionFinished(PaymentMethod.CHINA_UNICOM_WO_STORE, payCode.getBillingCode(), payCode.getFee());
          WoStorePayMethod.this.setTransactionFinished(true);
          return;
        }
      }
      this.listener.onTransactionError(flag, desc);
      WoStorePayMethod.this.setTransactionFinished(true);
    }
  }
}
