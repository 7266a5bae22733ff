/*
 * Maps JSON text onto the given class, with a new Gson per call.
 */
package mobi.zendanix.sdk.json;

import com.google.gson.Gson;

public class JSONParser
{
  public static <T> T parse(Class<T> type, String json)
  {
    return new Gson().fromJson(json, type);
  }
}
