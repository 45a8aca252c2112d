/*
 * Connects the WindAds SDK to the BaseAd framework. doLoad resolves an app id and key from
 * AdConfig, falls back to a split header when either is empty, and returns after an error log if
 * one is still missing; otherwise it starts the shared WindAds instance with a custom controller
 * and then calls setReady. The resolved id and key stay in fields read by getAppId and getAppKey.
 * checkAvailable returns false for every input and isBlocked reports types 2 and 3 as blocked.
 * Each method carries the same elapsed-time check that prints only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;

import java.util.List;

public class SigmobAdapter extends BaseAd {
    /**
     * Decoded once when the class loads.
     */
    public static final String TAG = StringDecoder2.decode(
            new byte[] {},
            new byte[] {}
    );

    /**
     * Filled by doLoad; both fields stay null until it runs and keep the last values it resolved.
     */
    private String appId;
    private String appKey;

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String appId = this.appId;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return appId;
    }

    /**
     * Returns false for any value of i; the timing check is the only work done.
     */
    @Override
    public boolean checkAvailable(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return false;
    }

    @Override
    public void doLoad(final Context context, AdConfig adConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // Separator handed to getHeader for the fallback split below.
        String separator = StringDecoder2.decode(new byte[] {}, new byte[] {});

        // Config values are the primary source; the header is consulted only if either comes back
        // empty.
        appId = adConfig.getResolvedTagName();
        appKey = adConfig.getResolvedAppKey();

        // The fallback overwrites both fields from the first two entries: a header list [a, b, c]
        // gives id a and key b, while a null or one-entry list leaves the config values unchanged.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            final List<String> split = adConfig.getHeader(separator);
            if (split != null && split.size() > 1) {
                appId = split.get(0);
                appKey = split.get(1);
            }
        }

        // 数据为空
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            // Logs an error and returns early, so the SDK is not started and setReady is not
            // reached for this load.
            LogUtils.logError(null,
                    StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}
                    ));

            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                        new byte[] {},
                        new byte[] {}
                ));
            }
            return;
        }

        // Process-wide SDK instance, configured below with this adapter's id and key.
        final WindAds sharedAds = WindAds.sharedAds();
        final WindAdOptions windAdOptions = new WindAdOptions(appId, appKey);
        // The controller tells the SDK it may not read phone state or the app list itself, and
        // instead hands it the IMEI and OAID directly.
        windAdOptions.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
                }
                return false;
            }

            @Override
            public boolean isCanUseAppList() {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
                }
                return false;
            }

            @Override
            public String getDevImei() {
                long currentTimeMillis = System.currentTimeMillis();
                // Looked up on each SDK request using the context captured from doLoad.
                final String imei = DeviceInfo2.getImei(context);
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
                }
                return imei;
            }

            @Override
            public String getDevOaid() {
                long currentTimeMillis = System.currentTimeMillis();
                // Read from the tracker when the SDK asks, not when doLoad runs, so a later OAID
                // value is picked up.
                String oaid = AppBootstrap2.getTracker().getOaid();
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
                }
                return oaid;
            }
        });
        // The SDK is started before setReady so the adapter is only marked ready after
        // initialization has been requested.
        sharedAds.startWithOptions(context, windAdOptions);

        setReady();

        // Logs the network name followed by the resolved id and key.
        LogUtils.logInfo(null,
                getNetworkName() +
                        StringDecoder2.decode(
                                new byte[] {},
                                new byte[] {}
                        ) + appId +
                        StringDecoder2.decode(
                                new byte[] {},
                                new byte[] {}
                        ) + appKey);

        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    public String getAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String appKey = this.appKey;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return appKey;
    }

    /**
     * The name is decoded anew on every call rather than cached.
     */
    @Override
    public String getNetworkName() {
        long currentTimeMillis = System.currentTimeMillis();
        String name = StringDecoder2.decode(new byte[] {}, new byte[] {});
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return name;
    }

    @Override
    public boolean isBlocked(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: i of 2 or 3 returns true; 1, 4 or any other value returns false.
        boolean blocked = i == 2 || i == 3;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1715153579087L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder2.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return blocked;
    }
}
