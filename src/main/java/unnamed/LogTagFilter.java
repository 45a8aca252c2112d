/*
 * Decides whether a log tag may be printed by testing it against a set of enabled LogConfigE
 * entries. That set starts as a fixed default group built once in the static block. resetExcept
 * rebuilds it as the defaults minus the given entries, and shouldLog passes a tag that contains
 * the value of any enabled entry. One instance is shared through the nested holder class, and each
 * public method times itself, printing only when elapsed time passes a fixed threshold.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 日志标签过滤器
 */
public class LogTagFilter {

    /**
     * 默认的LogConfig合集
     */
    private static final Set<LogConfigE> defaultLogConfigs = new HashSet<>();

    static {
        // The defaults are shared by every instance and never change after this block, so each
        // reset starts from the same group.
        defaultLogConfigs.add(LogConfigE.USER_TAG);

        defaultLogConfigs.add(LogConfigE.AD_LOAD);
        defaultLogConfigs.add(LogConfigE.AUTO_AD_LOAD);
        defaultLogConfigs.add(LogConfigE.HIGH_ECPM);

        defaultLogConfigs.add(LogConfigE.AD_SOURCE);
        defaultLogConfigs.add(LogConfigE.AD_STATIST_LOG);

        defaultLogConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultLogConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);

        defaultLogConfigs.add(LogConfigE.NET_REQUEST);

        defaultLogConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        defaultLogConfigs.add(LogConfigE.WIND_CONTROL);

        defaultLogConfigs.add(LogConfigE.BEHAVIOR);
        defaultLogConfigs.add(LogConfigE.PUSH);

        defaultLogConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);

        defaultLogConfigs.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultLogConfigs.add(LogConfigE.AD_CACHE_POOL);
    }

    // 用于控制哪些日志输出可以通过
    private final Set<LogConfigE> enabledLogConfigs = new HashSet<>();

    /**
     * 获取LogTagFilter
     *
     * @return LogTagFilter
     */
    public static LogTagFilter getInstance() {
        long start = System.currentTimeMillis();
        // The holder class is initialized on first access, which the JVM does once and
        // thread-safely, so the filter is built lazily without locks.
        LogTagFilter rs = SingletonHolder
                .getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579213L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return rs;
    }

    /**
     * 重置日志输出
     *
     * @param except 需要从日志输出中排除的项
     */
    public void resetExcept(LogConfigE[] except) {
        // Because the set is rebuilt from the defaults on each call, earlier exclusions are
        // forgotten: resetExcept([PUSH]) and then resetExcept(null) turns PUSH back on.
        long start = System.currentTimeMillis();
        // 将当前的配置清空
        enabledLogConfigs.clear();
        // 重新添加默认的配置项
        enabledLogConfigs.addAll(defaultLogConfigs);
        // 移除需要排除的项
        if (except != null) {
            for (LogConfigE e : except) {
                // Removing an entry that is not enabled, or naming one twice, changes nothing.
                enabledLogConfigs.remove(e);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579213L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * 用于指定的日志TAG是否能通过指定的{@link LogConfigE}过滤
     *
     * @param tag 日志TAG
     * @return 通过true, 反之false
     */
    public boolean shouldLog(String tag) {
        long start = System.currentTimeMillis();
        // A null tag is never logged.
        if (tag == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153579213L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[] {},
                        new byte[] {}));
            }
            return false;
        }

        // Matching is by substring, so a tag passes if an enabled value appears anywhere in it;
        // the set's order does not matter because any match returns true.
        for (LogConfigE enabledConfig : enabledLogConfigs) {
            if (tag.contains(enabledConfig.getValue())) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1715153579213L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[] {},
                            new byte[] {}));
                }
                return true;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715153579213L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[] {},
                    new byte[] {}));
        }
        return false;
    }

    /**
     * Private so that only the holder creates the filter; it starts with every default enabled,
     * the same state resetExcept(null) gives.
     */
    private LogTagFilter() {
        // 将默认的配置添加为输出配置
        enabledLogConfigs.addAll(defaultLogConfigs);
    }

    public static class SingletonHolder {
        private static final LogTagFilter instance = new LogTagFilter();

        private SingletonHolder() {
        }

        public static LogTagFilter getInstance() {
            long start = System.currentTimeMillis();
            LogTagFilter rs = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715153579213L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[] {},
                        new byte[] {}));
            }
            return rs;
        }
    }
}
