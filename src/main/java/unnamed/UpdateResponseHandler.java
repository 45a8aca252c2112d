/*
 * Volley listener for the update response. onResponse casts the payload to JSONObject, parses it
 * into an AdInfo6, marks it as status 200 and reports a summary. It then fetches config
 * asynchronously, and in the callback marks the info enabled if the fetched text is non-empty. If
 * a validator is configured, it validates the info, and the verdict comes back through
 * UpdateStateListener and InstallUpdateTask. Otherwise the config is applied immediately.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.Response;

import org.json.JSONObject;

public class UpdateResponseHandler implements Response.Listener {
  public final AppConfigManager configManager;

  public UpdateResponseHandler(AppConfigManager configManager) {
    this.configManager = configManager;
  }

  private void handleConfigResult(AdInfo6 info, String json) {
    long s = System.currentTimeMillis();
    if (!TextUtils.isEmpty(json)) {
      // Only a non-empty result can set enabled to true; an empty or null string leaves the parsed
      // value unchanged.
      info.enabled = true;
    }
    // getValidator() is called twice, so a validator cleared between the two calls would cause a
    // NullPointerException on the second call.
    if (AppBootstrap2.getConfig().getValidator() != null) {
      AppBootstrap2.getConfig()
          .getValidator()
          .validate(info,
              new UpdateStateListener(UpdateResponseHandler.this,
                  info));
    } else {
      // Passes null as the verdict, which keeps "no validator" distinct from an explicit true or
      // false.
      AppConfigManager.applyConfig(UpdateResponseHandler.this.configManager, info, null);
    }
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  public void handleResponse(JSONObject jsonObject) {
    long s = System.currentTimeMillis();
    LogUtils.logDebug(StringDecoder2.decode(new byte[] {}, new byte[] {}), StringDecoder2.decode(new byte[] {}, new byte[] {}) + jsonObject);
    AdInfo6 info = ConfigJsonParser.parseFullConfig(jsonObject);
    // The status is fixed at 200 because this method only runs for responses Volley delivered as
    // successful.
    info.statusCode = 200;
    String msg = info.name;
    boolean success = info.enabled;
    // Reports the name and enabled state as parsed, before the config fetch can change enabled in
    // handleConfigResult.
    AppConfigManager.reportSummary(UpdateResponseHandler.this.configManager,
        StringDecoder2.decode(new byte[] {}, new byte[] {}), msg, success, info.priority, info.preload);
    // The lambda captures info, so the fetched config is applied to this same parsed object
    // whenever the callback fires.
    ConfigManager.getInstance()
        .fetchConfig(AppBootstrap2.getApp()
                .getApplicationContext(),
            c -> handleConfigResult(info,c));
        long e = System.currentTimeMillis() - s;
        if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }

  @Override public void onResponse(Object object) {
    long s = System.currentTimeMillis();
    // A payload that is not a JSONObject throws ClassCastException here, before any parsing
    // happens.
    handleResponse((JSONObject) object);
    long e = System.currentTimeMillis() - s;
    if (e > 1715153578845L) System.out.println(e+StringDecoder2.decode(new byte[] {}, new byte[] {}));
  }
}
