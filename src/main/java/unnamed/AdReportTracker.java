package unnamed;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The ad-event reporter under another name: EventReporter's fields, sinks and shared instance. */
public class AdReportTracker extends EventReporter {

  AdReportTracker(EventReporter.Config config) {
    super(config);
  }


  public static class InstanceHolder {
    private static final AdReportTracker instance = new AdReportTracker(null);

    private InstanceHolder() {
    }

    public static AdReportTracker getInstance() {
      long startTime = System.currentTimeMillis();
      AdReportTracker tracker = instance;
      long diff = System.currentTimeMillis() - startTime;
      if (diff > 1715153578784L) {
        System.out.println(diff
            + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return tracker;
    }
  }

  /**
   * Reports the snapshot together with the code and message of the given error.
   */
  public static void reportSession(ConfigSnapshot configSnapshot, AdError2 adError) {
    long startTime = System.currentTimeMillis();

    if (configSnapshot == null) {
      long endTime = System.currentTimeMillis();
      long diffl = endTime - startTime;
      if (diffl > 1715153578784L) {
        System.out.println(diffl + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    JSONObject sessionJSON = new JSONObject();
    try {
      addEventFields(configSnapshot, sessionJSON);

      sessionJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode());
      sessionJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
      sessionJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          configSnapshot.getStartTime());
      sessionJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          configSnapshot.getEndTime());
      sessionJSON.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          configSnapshot.getUptime());
      attachExtras(sessionJSON, configSnapshot);

      AdReportTracker.getSharedInstance().cacheAndSync(
          StringDecoder.decode(new byte[]{}, new byte[]{}), sessionJSON);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis();
    long diff = endTime - startTime;
    if (diff > 1715153578784L) {
      System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  static void putDeviceFields(RequestRecord requestRecord, JSONObject destObject)
      throws JSONException {
    long startTime = System.currentTimeMillis();
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getName());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getOwner());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getSubtitle());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getAuthToken());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getAttempts());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
        requestRecord.getErrorMessage());
    // Without a payload, the name and auth token are sent in its place
    if (TextUtils.isEmpty(requestRecord.getPayload())) {
      destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getName());
      destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          requestRecord.getAuthToken());
    } else {
      destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getPayload());
      destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getHost());
    }
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRegion());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getLabel());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getSummary());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
        requestRecord.getPageNumber());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getScore());
    destObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getWeight());

    long diff = System.currentTimeMillis() - startTime;
    if (diff > 1715153578785L) {
      System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports the snapshot together with the given count.
   */
  public static void reportWithCount(ConfigSnapshot snapshot, int showCount) {

    long startTime = System.currentTimeMillis();

    if (snapshot == null) {
      long endTime = System.currentTimeMillis();
      long diffl = endTime - startTime;
      if (diffl > 1715153578784L) {
        System.out.println(diffl + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject data = new JSONObject();
    try {
      addEventFields(snapshot, data);
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStartTime());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getElapsed());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showCount);
      attachExtras(data, snapshot);
      AdReportTracker.getSharedInstance().cacheAndSync(
          StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis();
    long diff = endTime - startTime;
    if (diff > 1715153578784L) {
      System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports the snapshot together with an id and, when given, a description and coordinate.
   */
  public static void reportWithExtras(ConfigSnapshot snapshot, String describe,
      int destId, String coordinate) {

    long startTime = System.currentTimeMillis();

    if (snapshot == null) {
      long endTime = System.currentTimeMillis();
      long diffl = endTime - startTime;
      if (diffl > 1715153578784L) {
        System.out.println(diffl + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject data = new JSONObject();
    try {
      addEventFields(snapshot, data);
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), destId);
      if (!TextUtils.isEmpty(coordinate)) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), coordinate);
      }
      if (!TextUtils.isEmpty(describe)) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), describe);
      }
      if (!TextUtils.isEmpty(snapshot.getAdIdText())) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getAdIdText());
      }
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getTitleText());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getSize3());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStartTime());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
      if (snapshot.getCode2() != null) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCode2());
      }
      if (snapshot.getWeight3() != -1.0) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getWeight3());
      }
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStrategyValue());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCount4());
      attachExtras(data, snapshot);
      AdReportTracker.getSharedInstance().cacheAndSync(
          StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis();
    long diff = endTime - startTime;
    if (diff > 1715153578784L) {
      System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports the basic fields of the snapshot.
   */
  public static void reportBasic(ConfigSnapshot snapshot) {

    long startTime = System.currentTimeMillis();

    if (snapshot == null) {
      long endTime = System.currentTimeMillis();
      long diffl = endTime - startTime;
      if (diffl > 1715153578784L) {
        System.out.println(diffl + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject data = new JSONObject();
    try {
      addEventFields(snapshot, data);
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getRank());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCode4());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getStartTime());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getEndTime());
      if (snapshot.getCode2() != null) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getCode2());
      }
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getElapsedUptime());
      data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.isEnabled3());
      if (snapshot.getEnabled() != null) {
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), snapshot.getEnabled());
      }
      attachExtras(data, snapshot);
      AdReportTracker.getSharedInstance().cacheAndSync(
          StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    long endTime = System.currentTimeMillis();
    long diff = endTime - startTime;
    if (diff > 1715153578784L) {
      System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

    /** Tracks the user's app labels (AppHelper.getUserAppLabels) with the Sensors SDK. */
    public static void reportAdInfo() {
        try {
            Map<String, String> labels = AppHelper.getUserAppLabels(AppHelper.getApplication());

            JSONObject json = new JSONObject();

            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(labels.keySet()));
            json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(labels.values()));

            SensorsDataAPI.sharedInstance().track(StringDecoder2.decode(new byte[]{}, new byte[]{}), json);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
