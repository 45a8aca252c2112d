/*
 * Keeps one process-wide last-in-first-out stack of ActivityRecord entries and reports its top
 * entry for debugging. push admits only two kinds of record: ad records whose source type is
 * reward video, full video, interaction or splash, and error records with non-null errorInfo.
 * push, pop and remove each change the stack and then call logStack. showCurrent reads the top
 * entry without changing the stack and sends it to SensorsTracker2 as a page event or an error
 * event.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.util.LinkedList;

/**
 * 广告记录栈
 */
public class AdSourceStack {

    private static final String tag = StringDecoder2.decode(new byte[]{}, new byte[]{});
    //广告栈
    private final LinkedList<ActivityRecord> stack = new LinkedList<>();

    private AdSourceStack() {
    }

    public static AdSourceStack getInstance() {
        // The single instance is built when InstanceHolder is first initialized, which happens on
        // the first call here; JVM class initialization runs that only once.
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static final AdSourceStack instance = new AdSourceStack();

        private InstanceHolder() {
        }

        public static AdSourceStack getInstance() {
            return instance;
        }
    }

    /**
     * 获取栈顶元素
     */
    private ActivityRecord peekTop() {
        // LinkedList.peek reads the head, and push inserts at the head, so this is the most
        // recently pushed record.
        return stack.isEmpty() ? null : stack.peek();
    }

    private void logStack() {
        ActivityRecord top = peekTop();
        if (top != null) {
            if (top.isAdRecord() && top.adInfo != null) {
                if (FeatureFlags.isAnalyticsEnabled()) {
                    String stackMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + stack.toString();
                    String adMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + top.toString();
                }
            } else if (top.isErrorRecord() && top.errorInfo != null) {
                if (FeatureFlags.isAnalyticsEnabled()) {
                    String stackMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + stack.toString();
                    String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{}) + top.toString();
                }
            }
        }
    }

    /**
     * 入栈
     */
    public void push(ActivityRecord activityRecord) {
        // An ad record with non-null adInfo always returns at the end of this block, even when its
        // type is rejected, so it never reaches the error branch; an ad record with null adInfo
        // falls through to it.
        if (activityRecord.isAdRecord()) {
            ShownAdInfo adInfo = activityRecord.adInfo;
            if (adInfo != null) {
                AInfoAdSourceType type = adInfo.getSourceType();
                if (type == AInfoAdSourceType.REWARD_VIDEO || type == AInfoAdSourceType.FULL_VIDEO || type == AInfoAdSourceType.INTERACTION || type == AInfoAdSourceType.SPLASH) {
                    stack.push(activityRecord);
                    logStack();
                }
                return;
            }
        }
        if (activityRecord.isErrorRecord() && activityRecord.errorInfo != null) {
            stack.push(activityRecord);
            logStack();
        }
    }

    /**
     * 出栈
     */
    public void pop() {
        // Needed because LinkedList.pop throws NoSuchElementException on an empty list.
        if (stack.isEmpty()) {
            return;
        }
        stack.pop();
        logStack();
    }

    /**
     * 上报当前栈顶元素
     */
    public void showCurrent() {
        // Nothing is reported unless the config provider reports a debug build.
        if (ComponentManager.Companion.getInstance().getConfigProvider().isDebug()) {
            String message = StringDecoder2.decode(new byte[]{}, new byte[]{});
            ActivityRecord top = peekTop();
            if (top != null) {
                if (top.isAdRecord()) {
                    ShownAdInfo adInfo = top.adInfo;
                    if (adInfo != null) {
                        SensorsTracker2.trackPageEvent(adInfo.getAdPosition(), adInfo.getAdSource(), top.extra);
                    }
                } else if (top.isErrorRecord()) {
                    ActivityRecord.ActivityRecordBuilder builder = top.errorInfo;
                    if (builder != null) {
                        SensorsTracker2.trackErrorEvent(builder.name, top.extra);
                    }
                }
            }
        }
    }

    /**
     * 移除指定元素，栈中只剩一个元素时不移除
     */
    public void remove(ActivityRecord builder) {
        // The bottom record is never removed, so a stack of size 1 is left as is.
        // LinkedList.remove matches by equals and drops only the first match; if there is no
        // match, the stack is unchanged but logStack still runs.
        if (stack.isEmpty() || stack.size() == 1) {
            return;
        }
        stack.remove(builder);
        logStack();
    }
}
