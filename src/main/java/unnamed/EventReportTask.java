package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports the time the app was used in its main screen and the number of starts today (AppStartTracker). */
public class EventReportTask implements Runnable {
    private final long elapsedMillis;
    private final int dailyStartCount;

    public EventReportTask(long elapsedMillis, int dailyStartCount) {
        this.elapsedMillis = elapsedMillis;
        this.dailyStartCount = dailyStartCount;
    }

    @Override
    public void run() {
        JSONObject properties = new JSONObject();
        try {
            properties.put("duration_ms", elapsedMillis);
            properties.put("starts_today", dailyStartCount);
        } catch (JSONException ignored) {
        }
        EventReporter2.getInstance(AppBootstrap2.getApp())
                .dispatchEvent("app_usage", properties);
    }
}
