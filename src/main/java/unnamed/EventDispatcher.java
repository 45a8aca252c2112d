package unnamed;

import java.util.List;

/**
 * Hands ad request, show and click events on to the reporters that limit them: RequestThrottler (requests in a time
 * window) and ImpressionTracker (skipped fills). A request's result is the first non-zero answer (0 lets it go).
 */
public final class EventDispatcher {
    private static final EventDispatcher instance = new EventDispatcher();

    private final RequestThrottler throttler = new RequestThrottler();
    private final ImpressionTracker impressionTracker = new ImpressionTracker();
    private final EventReporter5[] reporters = {throttler, impressionTracker};

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return instance;
    }

    public int interceptRequest(String status, String type, String scene, boolean isTest, boolean isSuccess) {
        int result = 0;
        for (EventReporter5 reporter : reporters) {
            int answer = reporter.reportFlags(status, type, scene, isTest, isSuccess);
            if (result == 0) {
                result = answer;
            }
        }
        return result;
    }

    public void notifyFailed(String status, String type, String scene) {
        for (EventReporter5 reporter : reporters) {
            reporter.reportSimple(status, type, scene);
        }
    }

    public void notifyStatus(String status, String type, String scene, int duration, String errorMessage) {
        for (EventReporter5 reporter : reporters) {
            reporter.reportWithCode(status, type, scene, duration, errorMessage);
        }
    }

    /** The frequency settings of the ad config: the request window and its ceiling, the skip rate and its audience. */
    public void dispatchChunks(int freqTime, int freqCeiling, int skipRate, List<String> audience) {
        throttler.configure(freqTime, freqCeiling);
        impressionTracker.setConfig(skipRate, audience);
    }

    public void log(String tag, String message) {
        LogUtils.logDebug(tag, message);
    }
}
