/*
 * Pairs the URL to fetch with the class that makeRequest parses the JSON body into.
 */
package mobi.zendanix.sdk.server;

public class ServerRequest
{
  private String url;
  private Class<?> responseType;

  public ServerRequest(String url, Class<?> responseType)
  {
    this.url = url;
    this.responseType = responseType;
  }

  public String getUrl()
  {
    return this.url;
  }

  public Class<?> getResponseType()
  {
    return this.responseType;
  }
}
