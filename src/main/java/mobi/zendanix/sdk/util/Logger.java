/*
 * Logs under the "zendanix" tag; e writes the exception text and its stack trace at error level.
 */
package mobi.zendanix.sdk.util;

import android.util.Log;

public class Logger
{
  private static final String TAG = "zendanix";

  public static void d(String message)
  {
    Log.d(TAG, message);
  }

  public static void e(Exception ex)
  {
    Log.e(TAG, ex.toString(), ex);
  }
}
