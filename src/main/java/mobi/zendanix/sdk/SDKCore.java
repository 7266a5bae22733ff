/*
 * Wraps an Android Context for the SDK: it reads asset files as text, checks connectivity and
 * reads the server base URL from the "zendanix.server" manifest meta-data. makeRequest fetches the
 * request URL on an AsyncTask and parses the whole body with JSONParser into the request's
 * response type. It then hands the result, or null after any failure, to the callback.
 */
package mobi.zendanix.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import mobi.zendanix.sdk.json.JSONParser;
import mobi.zendanix.sdk.server.ServerCallback;
import mobi.zendanix.sdk.server.ServerRequest;
import mobi.zendanix.sdk.util.Logger;

public class SDKCore
{
  private Context context;

  public SDKCore(Context context)
  {
    this.context = context;
  }

  public String getAsset(String name)
    throws IOException
  {
    return read(this.context.getAssets().open(name));
  }

  private static String read(InputStream in)
  {
    try (Scanner scanner = new Scanner(in, "UTF-8"))
    {
      // "\A" matches only at the start of input, so next() returns the whole stream as one token;
      // an empty stream makes next() throw NoSuchElementException.
      return scanner.useDelimiter("\\A").next();
    }
  }

  public boolean isNetworkAvaliable()
  {
    NetworkInfo info = ((ConnectivityManager)this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    // getActiveNetworkInfo gives null when no network is active, hence the null check.
    return (info != null) && (info.isConnected());
  }

  public String getPackageName()
  {
    return this.context.getPackageName();
  }

  public String getServer()
  {
    try
    {
      return this.context.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("zendanix.server");
    }
    catch (PackageManager.NameNotFoundException ex)
    {
      Logger.e(ex);
      return null;
    }
  }

  public void makeRequest(final ServerRequest request, final ServerCallback callback)
  {
    new AsyncTask<Void, Void, Object>()
    {
      @Override
      protected Object doInBackground(Void... params)
      {
        try
        {
          // Any URL, I/O or JSON failure is caught below, so the callback then receives null.
          return JSONParser.parse(request.getResponseType(), read(new URL(request.getUrl()).openStream()));
        }
        catch (Exception ex)
        {
          Logger.e(ex);
          return null;
        }
      }

      @Override
      protected void onPostExecute(Object response)
      {
        callback.onResonse(response);
      }
    }.execute();
  }
}
