/*
 * Sends report and JSON requests through one lazily created ReportClient bound to the application
 * from AppBootstrap2. Missing Volley listeners are replaced with no-op ones, so callers may pass
 * null.
 */
package unnamed;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AdRequestManager {

  /**
   * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
   * to other threads.
   */
  private static volatile AdRequestManager instance;
  private ReportClient networkClient;

  private AdRequestManager() {
    networkClient = new ReportClient(AppBootstrap2.getApp());
  }

  public static AdRequestManager getInstance() {
    if (instance == null) {
      synchronized (AdRequestManager.class) {
        if (instance == null) {
          instance = new AdRequestManager();
        }
      }
    }
    return instance;
  }

  /**
   * Fire-and-forget: both the response and any error are ignored.
   */
  public void sendLog(String eventName, JSONObject params) {
    networkClient.reportWithParams(eventName, params, new Listener<JSONObject>() {
      @Override
      public void onResponse(JSONObject response) {

      }
    }, new ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {

      }
    });
  }

  public void postJson(JSONObject content, Listener<JSONObject> response, ErrorListener error) {
    // Null listeners become empty lambdas, so the client always receives non-null callbacks.
    if (response == null) {
      response = response1 -> {

      };
    }
    if (error == null) {
      error = error1 -> {

      };
    }
    networkClient.reportWithExtra(content, response, error);
  }

  /**
   * Handles null listeners the same way as postJson, but delegates to reportEvent instead.
   */
  public void getJson(JSONObject content, Listener<JSONObject> response, ErrorListener error) {
    if (response == null) {
      response = response1 -> {

      };
    }
    if (error == null) {
      error = error1 -> {

      };
    }
    networkClient.reportEvent(content, response, error);
  }
}
