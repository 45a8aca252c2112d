/*
 * Builds one ad SDK configuration from route settings, device and environment checks, and fixed
 * configuration values, then keeps it in a process-wide singleton. buildAdRequest fills every
 * builder field on its first call and takes the log tags from buildLogConfigs. Later calls return
 * the stored object and do not read their argument. The holder class creates the single instance
 * that getInstance hands out.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {

    /**
     * Holds the first configuration built; it stays null until a build in buildAdRequest
     * completes.
     */
    private AdConfig adRequest;

    /**
     * Calling SingletonHolder.get() here initializes the holder class, so both INSTANCE fields
     * refer to the same object.
     */
    private static final AdRequestBuilder INSTANCE = SingletonHolder.get();

    private AdRequestBuilder() {
    }

    public static AdRequestBuilder getInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call reads routeConfigEntity. Its singleTop, targetActivity, finishOnOpen and
     * launcher values are fixed into the cached result, and a later call with a different route
     * still gets the first configuration.
     */
    public AdConfig buildAdRequest(@NonNull RouteConfig routeConfigEntity) {
        if (adRequest == null) {
            // environmentMode is 0 when the type A check passes, otherwise 2 when type B passes,
            // otherwise 1, so A wins if both are true. emulatorFlag maps the environment check to
            // 1 or 0. The user id is passed as a supplier, so it is read when the SDK calls it,
            // not now.
            AdConfig.AdConfigBuilder adConfigBuilder = AdConfig.builder()
                    .singleTop(routeConfigEntity.singleTop)
                    .environmentMode(DeviceInfoUtils3.isNetworkTypeA() ? 0 : DeviceInfoUtils3.isNetworkTypeB() ? 2 : 1)
                    .timeZone(ConfigKeys.timeZone)
                    .ipAddress(ConfigKeys.ipAddress)
                    .primaryMacAddress(ConfigKeys.macAddress)
                    .secondaryMacAddress(ConfigKeys.macAddress)
                    .primaryTag(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .screenHeight(ConfigKeys.screenHeight)
                    .channel(ChannelUtil.getChannel(AppHelper.getApplication()))
                    .fileSuffix(ConfigKeys.fileSuffix)
                    .maxItems(ConfigKeys.maxItems)
                    .versionCode(ConfigKeys.versionCode)
                    .appName(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .userIdSupplier(() -> ComponentManager.Companion.getInstance().getAccountProvider().getUserId())
                    .appId(ConfigKeys.appId)
                    .portNumber(ConfigKeys.portNumber)
                    .protocolName(ConfigKeys.protocolName)
                    .regionCode(ConfigKeys.regionCode)
                    .sessionKey(ConfigKeys.sessionKey)
                    .cookieStore(ConfigKeys.cookieStore)
                    .cachePolicy(ConfigKeys.cachePolicy)
                    .storageRoot(ConfigKeys.storageRoot)
                    .manifestMetaData(MetaDataUtils.getMetaDataInApp(StringDecoder2.decode(new byte[]{}, new byte[]{})))
                    .logLevel(ConfigKeys.logLevel)
                    .secondaryTag(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    .targetActivity(routeConfigEntity.targetActivity)
                    .analyticsEnabled(FeatureFlags.isAnalyticsEnabled())
                    .featureSwitch(true)
                    .eventForwarderClass(EventForwarder.class)
                    .packageAllowed(DeviceChecks.isPackageAllowed())
                    .emulatorFlag(EnvironmentDetector.isEnvironmentSuspicious(AppHelper.getApplication()) ? 1 : 0)
                    .secondaryFlag(0)
                    .suspiciousPaths(DeviceChecks.getPresetList())
                    .flagLoader(new FlagLoader())
                    .finishOnOpen(routeConfigEntity.finishOnOpen)
                    .brandName(EnvironmentDetector.getBrandName(AppHelper.getApplication()))
                    .brandCode(EnvironmentDetector.getBrandCode())
                    .logConfigs(buildLogConfigs(routeConfigEntity.launcher));
            // Any Throwable from reading ConfigKeys.threadPoolName or from the setter is dropped,
            // so the build goes on without meteorAppId.
            try {
                adConfigBuilder.meteorAppId(ConfigKeys.threadPoolName);
            } catch (Throwable ignored) {
            }
            // adRequest is assigned only after build returns, so an exception anywhere in the
            // chain above leaves it null and the next call runs the whole build again.
            adRequest = adConfigBuilder.build();
        }
        return adRequest;
    }

    /**
     * Turns the launcher's log switches into the tag array. A null config gives AD_LOAD and
     * AD_SOURCE. Otherwise each enabled switch adds its tag in the order below, so with only push
     * and ad load on the result is [AD_LOAD, PUSH], and with none on it is empty.
     */
    private LogConfigE[] buildLogConfigs(LogSwitchConfig config) {
        if (config == null) {
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE,
            };
        } else {
            List<LogConfigE> list = new ArrayList<>();
            if (config.isUserTagEnabled()) {
                list.add(LogConfigE.USER_TAG);
            }
            if (config.isAdStatUploadEnabled()) {
                list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
            }
            if (config.isAdStatistLogEnabled()) {
                list.add(LogConfigE.AD_STATIST_LOG);
            }
            if (config.isRecordAdShowCountEnabled()) {
                list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
            }
            if (config.isAdLoadEnabled()) {
                list.add(LogConfigE.AD_LOAD);
            }
            if (config.isHighEcpmEnabled()) {
                list.add(LogConfigE.HIGH_ECPM);
            }
            if (config.isNetRequestEnabled()) {
                list.add(LogConfigE.NET_REQUEST);
            }
            if (config.isInnerSensorsDataEnabled()) {
                list.add(LogConfigE.INNER_SENSORS_DATA);
            }
            if (config.isWindControlEnabled()) {
                list.add(LogConfigE.WIND_CONTROL);
            }
            if (config.isBehaviorEnabled()) {
                list.add(LogConfigE.BEHAVIOR);
            }
            if (config.isAdSourceEnabled()) {
                list.add(LogConfigE.AD_SOURCE);
            }
            if (config.isPushEnabled()) {
                list.add(LogConfigE.PUSH);
            }
            if (config.isAdLoaderInterceptEnabled()) {
                list.add(LogConfigE.AD_LOADER_INTERCEPT);
            }
            return list.toArray(new LogConfigE[0]);
        }
    }

    /**
     * Creates the single instance eagerly, and the private constructor below prevents other
     * instances.
     */
    public static class SingletonHolder {
        private static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

        private SingletonHolder() {
        }

        public static AdRequestBuilder get() {
            return INSTANCE;
        }

    }
}
