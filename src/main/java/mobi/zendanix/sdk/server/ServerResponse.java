/*
 * Base class for server replies; isOK needs a non-null reply whose code is 0.
 */
package mobi.zendanix.sdk.server;

public class ServerResponse
{
  /**
   * Stays -1 when the JSON has no code, so isOK fails.
   */
  private int code = -1;

  public static boolean isOK(ServerResponse response)
  {
    return (response != null) && (response.code == 0);
  }
}
