/*
 * Holds process-wide on/off switches as static booleans, each with a getter and a setter, so any
 * code can read or change a feature gate without an instance. Fields with an initializer start
 * true and the rest start false. Nothing here persists them, so each new process starts again from
 * these defaults. Analytics and debug mode are not stored here: both read ConfigKeys.DEBUG. One
 * field backs two getter names and two setter names for the debug tools switch.
 */
package unnamed;

public class FeatureFlags {

    /**
     * Fields are plain statics with no volatile or locking, so the Java memory model gives no
     * guarantee that a write on one thread is seen by a reader on another.
     */
    private static boolean alarmEnabled = true;

    /**
     * No initializer, so Java starts this false until setOfflineCacheEnabled(true) is called.
     */
    private static boolean offlineCacheEnabled;

    private static boolean crashEnabled = true;

    private static boolean eventEnabled;

    private static boolean guardEnabled = true;

    private static boolean debugToolsEnabled = true;

    private static boolean notifyEnabled = true;

    private static boolean blockCheckEnabled;

    private static boolean defenseEnabled;

    private static boolean logBackupEnabled;

    private static boolean findLogEnabled;

    private static boolean reportEnabled;

    private static boolean swarmEnabled = true;

    private static boolean securityScanEnabled = true;

    private static boolean pluginSlotEnabled;

    private static boolean worldEnabled;

    private static boolean unlockEnabled;

    /**
     * lifecycle, hit, checkin, featureList and trace start true, while strategy and proxyCheck
     * below start false.
     */
    private static boolean lifecycleEnabled = true;

    private static boolean hitEnabled = true;

    private static boolean checkinEnabled = true;

    private static boolean featureListEnabled = true;

    private static boolean traceEnabled = true;

    private static boolean strategyEnabled;

    private static boolean proxyCheckEnabled;


    /**
     * Returns ConfigKeys.DEBUG directly, so this class offers no setter and no way to change it at
     * runtime.
     */
    public static boolean isAnalyticsEnabled() {
        return ConfigKeys.DEBUG;
    }

    /**
     * Always equals isAnalyticsEnabled because it delegates to it, so both follow
     * ConfigKeys.DEBUG.
     */
    public static boolean isDebug() {
        return isAnalyticsEnabled();
    }

    /**
     * Setters overwrite the stored value unconditionally. Setting the same value again changes
     * nothing, and no change notification is sent.
     */
    public static void setReportEnabled(boolean reportEnabled) {
        FeatureFlags.reportEnabled = reportEnabled;
    }

    public static void setStrategyEnabled(boolean strategyEnabled) {
        FeatureFlags.strategyEnabled = strategyEnabled;
    }

    /**
     * Starts false because the field has no initializer.
     */
    public static boolean isUnlockEnabled() {
        return unlockEnabled;
    }

    public static void setUnlockEnabled(boolean unlockEnabled) {
        FeatureFlags.unlockEnabled = unlockEnabled;
    }

    public static boolean isProxyCheckEnabled() {
        return proxyCheckEnabled;
    }

    public static void setProxyCheckEnabled(boolean proxyCheckEnabled) {
        FeatureFlags.proxyCheckEnabled = proxyCheckEnabled;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static boolean isStrategyEnabled() {
        return strategyEnabled;
    }

    public static boolean isCrashEnabled() {
        return crashEnabled;
    }

    public static void setCrashEnabled(boolean crashEnabled) {
        FeatureFlags.crashEnabled = crashEnabled;
    }

    public static boolean isGuardEnabled() {
        return guardEnabled;
    }

    public static void setGuardEnabled(boolean guardEnabled) {
        FeatureFlags.guardEnabled = guardEnabled;
    }

    public static boolean isOfflineCacheEnabled() {
        return offlineCacheEnabled;
    }

    public static void setOfflineCacheEnabled(boolean offlineCacheEnabled) {
        FeatureFlags.offlineCacheEnabled = offlineCacheEnabled;
    }

    public static boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public static void setNotifyEnabled(boolean notifyEnabled) {
        FeatureFlags.notifyEnabled = notifyEnabled;
    }

    public static boolean isEventEnabled() {
        return eventEnabled;
    }

    public static void setEventEnabled(boolean eventEnabled) {
        FeatureFlags.eventEnabled = eventEnabled;
    }

    public static boolean isTraceEnabled() {
        return traceEnabled;
    }

    public static void setTraceEnabled(boolean traceEnabled) {
        FeatureFlags.traceEnabled = traceEnabled;
    }

    public static boolean isSwarmEnabled() {
        return swarmEnabled;
    }

    public static void setSwarmEnabled(boolean swarmEnabled) {
        FeatureFlags.swarmEnabled = swarmEnabled;
    }

    public static boolean isSecurityScanEnabled() {
        return securityScanEnabled;
    }

    public static void setSecurityScanEnabled(boolean securityScanEnabled) {
        FeatureFlags.securityScanEnabled = securityScanEnabled;
    }

    public static boolean isBlockCheckEnabled() {
        return blockCheckEnabled;
    }

    public static void setBlockCheckEnabled(boolean blockCheckEnabled) {
        FeatureFlags.blockCheckEnabled = blockCheckEnabled;
    }

    public static boolean isDefenseEnabled() {
        return defenseEnabled;
    }

    public static void setDefenseEnabled(boolean defenseEnabled) {
        FeatureFlags.defenseEnabled = defenseEnabled;
    }

    public static boolean isLogBackupEnabled() {
        return logBackupEnabled;
    }

    public static void setLogBackupEnabled(boolean logBackupEnabled) {
        FeatureFlags.logBackupEnabled = logBackupEnabled;
    }

    public static boolean isFindLogEnabled() {
        return findLogEnabled;
    }

    public static void setFindLogEnabled(boolean findLogEnabled) {
        FeatureFlags.findLogEnabled = findLogEnabled;
    }

    public static boolean isLifecycleEnabled() {
        return lifecycleEnabled;
    }

    public static void setLifecycleEnabled(boolean lifecycleEnabled) {
        FeatureFlags.lifecycleEnabled = lifecycleEnabled;
    }

    public static boolean isHitEnabled() {
        return hitEnabled;
    }

    public static void setHitEnabled(boolean hitEnabled) {
        FeatureFlags.hitEnabled = hitEnabled;
    }

    public static boolean isCheckinEnabled() {
        return checkinEnabled;
    }

    public static void setCheckinEnabled(boolean checkinEnabled) {
        FeatureFlags.checkinEnabled = checkinEnabled;
    }

    public static boolean isFeatureListEnabled() {
        return featureListEnabled;
    }

    public static void setFeatureListEnabled(boolean featureListEnabled) {
        FeatureFlags.featureListEnabled = featureListEnabled;
    }

    /**
     * Starts true and stays true until setAlarmEnabled(false), whose setter sits further down.
     */
    public static boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    /**
     * Reads the same field as isDebugToolsOn, so the two always agree; the default is true.
     */
    public static boolean isDebugToolsEnabled() {
        return debugToolsEnabled;
    }

    // Second accessor pair for the same debug tools flag.
    public static boolean isDebugToolsOn() {
        return debugToolsEnabled;
    }

    public static boolean isPluginSlotEnabled() {
        return pluginSlotEnabled;
    }

    public static void setPluginSlotEnabled(boolean pluginSlotEnabled) {
        FeatureFlags.pluginSlotEnabled = pluginSlotEnabled;
    }

    public static void setAlarmEnabled(boolean alarmEnabled) {
        FeatureFlags.alarmEnabled = alarmEnabled;
    }

    public static boolean isWorldEnabled() {
        return worldEnabled;
    }

    public static void setWorldEnabled(boolean worldEnabled) {
        FeatureFlags.worldEnabled = worldEnabled;
    }

    /**
     * Writes the field returned by both isDebugToolsEnabled and isDebugToolsOn, just as
     * setDebugToolsOn does, so the most recent call to either setter wins.
     */
    public static void setDebugToolsEnabled(boolean enabled) {
        debugToolsEnabled = enabled;
    }

    public static void setDebugToolsOn(boolean enabled) {
        debugToolsEnabled = enabled;
    }
}
