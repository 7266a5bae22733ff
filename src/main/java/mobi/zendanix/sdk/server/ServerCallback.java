/*
 * Gets makeRequest's parsed response on the main thread, or null.
 */
package mobi.zendanix.sdk.server;

public interface ServerCallback
{
  void onResonse(Object response);
}
