/*
 * Static entry points that forward event reports to the EventDispatcher singleton and time each
 * call, with one dispatcher method per entry point. Callers never hold the dispatcher themselves,
 * because every method fetches it through getInstance on each call.
 */
package unnamed;

import java.util.List;

public class EventTracker {

    /**
     * Only this method returns a value: the int result of interceptRequest, handed back unchanged.
     */
    public static int reportWithResult(String status, String type, String scene, boolean isTest, boolean isSuccess) {
        long startTime = System.currentTimeMillis();
        int initResult = EventDispatcher.getInstance().interceptRequest(status, type, scene, isTest, isSuccess);
        long _realUseTime = System.currentTimeMillis() - startTime;
        if (_realUseTime > 1715153578720L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return initResult;
    }

    /**
     * Forwards to notifyFailed with no duration or message, unlike reportWithPriority.
     */
    public static void reportSimple(String status, String type, String scene) {
        long startTime = System.currentTimeMillis();
        EventDispatcher.getInstance().notifyFailed(status, type, scene);
        long _realUseTime = System.currentTimeMillis() - startTime;
        if (_realUseTime > 1715153578720L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes duration and errorMessage straight through to notifyStatus; despite the method's
     * name, no priority value is involved.
     */
    public static void reportWithPriority(String status, String type, String scene, int duration, String errorMessage) {
        long startTime = System.currentTimeMillis();
        EventDispatcher.getInstance().notifyStatus(status, type, scene, duration, errorMessage);
        long _realUseTime = System.currentTimeMillis() - startTime;
        if (_realUseTime > 1715153578720L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the counts and the list of types to dispatchChunks as given, without copying the
     * list here.
     */
    public static void reportBatch(int initCount, int totalErrors, int concurrentRequests, List<String> initTypes) {
        long startTime = System.currentTimeMillis();
        EventDispatcher.getInstance().dispatchChunks(initCount, totalErrors, concurrentRequests, initTypes);
        long _realUseTime = System.currentTimeMillis() - startTime;
        if (_realUseTime > 1715153578720L) {
            System.out.println(_realUseTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
