/*
 * Adapts a Tencent RewardVideoAD to the bidding loader: reportLoadResult builds an SDK listener,
 * creates the ad and starts loading, and the SDK's callbacks then update the adapter and forward
 * events to its AdEventListener3. The anonymous listener reaches adapter and parent fields through
 * static accessors, several of which return the same field. adLoaded makes onADLoad act once and
 * tells onError whether a load or a show failed, while adShown limits showAd to one show. showAd
 * registers keywords under adKey that onADShow removes, and win and loss notices reach the SDK
 * only after the ad exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频广告适配器 (Tencent SDK)
 * 继承自 GdtBiddingAdLoader，处理包括竞价在内的激励视频广告逻辑。
 * 各方法中的耗时检查阈值极大，实际不会触发输出。
 */
public class GdtRewardVideoAd extends GdtBiddingAdLoader {

    /**
     * Null until reportLoadResult assigns it. isAdShown, sendBidFinishNotice, reportPrice and
     * showAd check for null, but getRawResponse requires it to be set.
     */
    private RewardVideoAD rewardVideoAd;        // 腾讯广告 SDK 的核心激励视频对象
    /**
     * In this file it only ever becomes true, through setLoaded from the first onADLoad. onError
     * reads it to pick the show-failure or load-failure path.
     */
    private boolean adLoaded = false;           // 广告是否加载成功标志
    /**
     * Set in showAd just before the SDK's showAD and never cleared here, so showAd can show at
     * most once per instance.
     */
    private boolean adShown = false;            // 是否已调用过 show 方法
    /**
     * Built in the constructor from a decoded prefix, the position type and this object's
     * hashCode, so the key also depends on the instance.
     */
    private String adKey;                       // 广告位唯一标识 (用于 ActivityTracker)
    /**
     * Filled with four entries in the constructor and passed whole to putKeywords in showAd.
     */
    private ArrayList<String> trackingUrls;     // 展示时登记的关键词列表

    /**
     * 构造函数
     */
    public GdtRewardVideoAd(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem configItem,
                               AdEventListener3 adEventListener, ViewState viewState, String adTag) {
        // 调用父类构造函数
        super(context, baseAd, configItem, adEventListener, viewState, adTag);

        // 初始化 adKey
        this.adKey = StringDecoder2.decode(new byte[]{}, new byte[]{})
                + configItem.getAdPositionType() + hashCode();

        // 初始化关键词列表
        this.trackingUrls = new ArrayList<>();
        // These entries are registered under adKey only when showAd runs. onADShow and the loaded
        // branch of onError remove them by that same key.
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
        trackingUrls.add(StringDecoder2.decode(new byte[]{},
                new byte[]{}));
    }

    // 供匿名回调访问本类及父类字段的静态访问方法
    public static AdEventListener3 getListener(GdtRewardVideoAd adapter) {
        // Reads the parent's adEventListener with no null check; onADShow tests the same field
        // through getRewardListenerB before calling onAdFinished on this result.
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns codeId, not adUnitId; codeId is also what reportLoadResult passes to
     * createRewardVideoAd. onError appends it to its log line.
     */
    public static String getAdUnitId(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String placementId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adUnitId; onADClose uses it as its log tag.
     */
    public static String getAdTagKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Reads adLoaded. onADLoad uses it as a duplicate guard, and onError uses it to separate load
     * failures from show failures.
     */
    public static boolean isAdLoaded(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        boolean loaded = adapter.adLoaded;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns the parent's statInfo; onADShow records the removeKeyed result on it with
     * setVisible.
     */
    public static ConfigSnapshot getReporter(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        ConfigSnapshot reporter = adapter.statInfo;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Writes the parent's loadSucceeded, not adLoaded, and echoes the argument back. onADLoad
     * calls it with true after the price and tracking data are applied.
     */
    public static boolean setReady(GdtRewardVideoAd adapter, boolean ready) {
        long timeStart = System.currentTimeMillis();
        adapter.loadSucceeded = ready;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns adUnitId; onVideoComplete uses it as its log tag.
     */
    public static String getAdUnitKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static AdEventListener3 getCallback(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener; onReward calls onAdTimeout on it after getRewardListener has
     * checked the same field for null.
     */
    public static AdEventListener3 getRewardCallback(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns codeId; it is appended to onADLoad's log line.
     */
    public static String getPlacementKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String placementId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adKey, the key that onADShow and onError pass to removeKeyed.
     */
    public static String getAdKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String key = adapter.adKey;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Returns adEventListener; onADClose calls onAdLoadStart on it after getListenerB has
     * null-checked the same field.
     */
    public static AdEventListener3 getAdListenerRef(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns statInfo; onADClick sets its enabled flag through it.
     */
    public static ConfigSnapshot getStats(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        ConfigSnapshot reporter = adapter.statInfo;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Stores the message with setReason. On the load-failure path, failLoad reads it back with
     * getReason, so this call must come first.
     */
    public static void setLastError(GdtRewardVideoAd adapter, String error) {
        long timeStart = System.currentTimeMillis();
        adapter.setReason(error);
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitId; onADShow uses it as its log tag.
     */
    public static String getShowTag(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static AdEventListener3 getDelegate(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns positionId; it is appended to onADShow's log line.
     */
    public static String getAdPosition(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String position = adapter.positionId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Writes adLoaded and echoes the argument. After it runs with true, later onADLoad calls
     * return early and onError treats errors as show failures.
     */
    public static boolean setLoaded(GdtRewardVideoAd adapter, boolean loaded) {
        long timeStart = System.currentTimeMillis();
        adapter.adLoaded = loaded;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return loaded;
    }

    /**
     * Returns statInfo; onADClose sets its enabled flag through it.
     */
    public static ConfigSnapshot getTracker(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        ConfigSnapshot reporter = adapter.statInfo;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns adUnitId; onReward uses it as the tag of its first log line.
     */
    public static String getRewardKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adEventListener; onADClose checks it for null before notifying.
     */
    public static AdEventListener3 getListenerB(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener; onVideoComplete calls onAdStart on it.
     */
    public static AdEventListener3 getCloseListener(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId; onVideoCached uses it as its log tag.
     */
    public static String getCacheKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns statInfo; onADShow stores the isRepeat result through it with setEnabled.
     */
    public static ConfigSnapshot getReporterB(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        ConfigSnapshot reporter = adapter.statInfo;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns statInfo; onADShow passes its getCode3 value to isRepeat.
     */
    public static ConfigSnapshot getRecorder(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        ConfigSnapshot reporter = adapter.statInfo;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns adEventListener; onReward checks it for null.
     */
    public static AdEventListener3 getRewardListener(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId; onError uses it as its log tag.
     */
    public static String getErrorKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adEventListener; onADClick calls onAdClicked on it.
     */
    public static AdEventListener3 getClickListener(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same effect as setLastError, but used on onError's show-failure path before dispatchError.
     */
    public static void setErrorMsg(GdtRewardVideoAd adapter, String error) {
        long timeStart = System.currentTimeMillis();
        adapter.setReason(error);
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitId; onADExpose uses it as its log tag.
     */
    public static String getExposeKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns codeId; it is appended to onADExpose's log line.
     */
    public static String getExposeId(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String placementId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Passes the parent's current reason to onLoadFailed, so whatever setLastError stored last is
     * what gets reported.
     */
    public static void failLoad(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        adapter.onLoadFailed(adapter.getReason());
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns positionId; it is appended to onError's log line.
     */
    public static String getPosKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String position = adapter.positionId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns adUnitId; onADClick uses it as its log tag.
     */
    public static String getLoadKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns positionId; it is appended to onADExpose's log line.
     */
    public static String getExposePos(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String position = adapter.positionId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns adEventListener; onADShow checks it for null before onAdFinished.
     */
    public static AdEventListener3 getRewardListenerB(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns codeId; it is appended to onADShow's log line.
     */
    public static String getShowKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String placementId = adapter.codeId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    /**
     * Returns adEventListener; onVideoComplete checks it for null.
     */
    public static AdEventListener3 getCompleteListener(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adUnitId; onReward uses it as the tag of its second log line.
     */
    public static String getRewardLogKey(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns the SDK object without a null check. onADLoad calls it three times, for the ECPM,
     * the ECPM level and the extra info.
     */
    public static RewardVideoAD getRewardVideoAd(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        RewardVideoAD ad = adapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns positionId; it is appended to onADLoad's log line.
     */
    public static String getLoadPos(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String position = adapter.positionId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Returns adUnitId; onADLoad uses it as its log tag.
     */
    public static String getLoadTag(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        String adUnitId = adapter.adUnitId;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns adEventListener; onADClick checks it for null.
     */
    public static AdEventListener3 getClickDelegate(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns adEventListener; onADLoad calls onLoaded only when this is non-null.
     */
    public static AdEventListener3 getCloseDelegate(GdtRewardVideoAd adapter) {
        long timeStart = System.currentTimeMillis();
        AdEventListener3 listener = adapter.adEventListener;
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * 检查 Activity 是否可用，始终返回 true。
     */
    public boolean isActivityAvailable() {
        long timeStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 检查广告是否已经展示：自己标记过展示，或者 SDK 自身返回 hasShown() 为 true。
     */
    
    public boolean isAdShown() {
        long timeStart = System.currentTimeMillis();
        // adShown covers shows started through showAd, and hasShown covers what the SDK object
        // itself reports. With no ad created and adShown false, the result is false.
        boolean shown = this.adShown || (rewardVideoAd != null && rewardVideoAd.hasShown());
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return shown;
    }

    /**
     * 向腾讯 SDK 上报竞价成功。
     */
    @Override
    public void sendBidFinishNotice() {
        long timeStart = System.currentTimeMillis();
        LiteAbstractAD ad = rewardVideoAd;
        // Without an ad, for example before reportLoadResult has run, the win notice carrying the
        // parent's winPrice is dropped with no log.
        if (ad != null) {
            ad.sendWinNotification(winPrice);
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查是否可以发起加载请求，始终返回 true。
     */
    @Override
    public boolean canLoad() {
        long timeStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 向腾讯 SDK 上报竞价失败。
     * @param result 竞价结果描述
     * @param price 竞价结果对应的价格
     */
    @Override
    public void reportPrice(String result, int price) {
        long timeStart = System.currentTimeMillis();
        // With no ad this does nothing, not even the log line. Otherwise it logs the network name,
        // codeId, result and price, then passes price, a fixed 1 and result, in that order, to the
        // SDK's loss notification.
        if (rewardVideoAd != null) {
            // 记录日志
            LogUtils.logDebug(adUnitId, StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + getSource().getNetworkName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + result + StringDecoder2.decode(new byte[]{},
                    new byte[]{}) + price);

            // 上报竞价结果给腾讯 SDK
            rewardVideoAd.sendLossNotification(price, 1, result);
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取原始的广告响应数据 (JSONObject)。通过反射从 SDK 内部获取。
     * 此方法依赖腾讯 SDK 内部实现结构。
     * @return 广告响应的 JSONObject
     * @throws Throwable 反射过程中的异常
     */
    public JSONObject getRawResponse() throws Throwable {
        long timeStart = System.currentTimeMillis();
        RewardVideoAD ad = rewardVideoAd;
        // The reflective walk starts at a field declared two superclasses above the ad's runtime
        // class. A null rewardVideoAd throws NullPointerException here, and any failure propagates
        // as a Throwable.
        Object videoParams = ReflectUtils2.getFieldValue(ad, ad.getClass().getSuperclass().getSuperclass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Each hop reads a named field from the previous object's own runtime class, so a null
        // value at any step makes the next getClass() call throw.
        Object videoParamsInstance = ReflectUtils2.getFieldValue(videoParams, videoParams.getClass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        Object videoParamsInstance2 = ReflectUtils2.getFieldValue(videoParamsInstance, videoParamsInstance.getClass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The last field is looked up on the superclass of the third object and cast to
        // JSONObject; a value of any other type raises ClassCastException.
        JSONObject jsonObject = (JSONObject) ReflectUtils2.getFieldValue(videoParamsInstance2, videoParamsInstance2.getClass().getSuperclass(),
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 获取额外的广告数据。返回原始响应的 JSONObject。
     * @return 额外的广告数据 (JSONObject)
     * @throws Throwable 获取过程中的异常
     */
    @Override
    public Object getResponseData() throws Throwable {
        long timeStart = System.currentTimeMillis();
        // Exceptions from the reflective walk are not caught here and reach the caller of
        // getResponseData.
        JSONObject jsonObject = getRawResponse();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jsonObject;
    }

    /**
     * 展示激励视频广告。
     * 使用 adShown 标志来防止重复展示。
     */
    @Override
    public void showAd(Activity activity) {
        long timeStart = System.currentTimeMillis();
        // 防止重复展示
        if (adShown) {
            LogUtils.logWarning(null,
                    StringDecoder2.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - timeStart;
            if (elapsed > 1715153578475L) {
                System.out.println(elapsed
                        + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // With no ad yet, the call returns without logging and adShown stays false.
        if (rewardVideoAd != null) {
            // 检查 SDK 内部状态
            if (!rewardVideoAd.hasShown()) {
                // The flag is set before the keywords are registered and showAD is called, so a
                // later showAd is refused even if showAD throws. Keywords go under adKey first so
                // that onADShow can remove them when the SDK reports the show.
                adShown = true;
                // 记录关键词 (ActivityTracker)
                ActivityTracker3.getInstance().putKeywords(adKey, trackingUrls);
                // 调用 SDK 展示方法
                rewardVideoAd.showAD();
            } else {
                // When the SDK reports the ad as already shown, only a warning is logged. adShown
                // stays false and no keywords are registered.
                LogUtils.logWarning(null,
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 创建腾讯激励视频广告并设置回调 (点击、关闭、曝光、加载成功、展示、错误、奖励等)，然后开始加载。
     */
    @Override
    public void reportLoadResult() {
        long timeStart = System.currentTimeMillis();

        // The listener must exist before createRewardVideoAd, which takes it. Each callback
        // reaches this adapter through GdtRewardVideoAd.this and the static accessors.
        RewardVideoADListener adListener = new RewardVideoADListener() {

            /**
             * 广告点击事件回调。
             */
            @Override
            public void onADClick() {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getLoadKey(GdtRewardVideoAd.this),
                        StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                // getClickDelegate and getClickListener both return adEventListener, so this check
                // guards the call below. With no listener, the click is only logged.
                if (getClickDelegate(GdtRewardVideoAd.this) != null) {
                    // The click-time enabled flag on statInfo comes from ActivityTracker3's
                    // isSizeUnchanged. It is set before the listener hears of the click.
                    getStats(GdtRewardVideoAd.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                    getClickListener(GdtRewardVideoAd.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告关闭事件回调。
             */
            @Override
            public void onADClose() {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getAdTagKey(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // getListenerB and getAdListenerRef both read adEventListener. With a listener,
                // the order is onAdLoadStart, then the statInfo flag, then notifyClose. With no
                // listener, the close is only logged and notifyClose does not run.
                if (getListenerB(GdtRewardVideoAd.this) != null) {
                    getAdListenerRef(GdtRewardVideoAd.this).onAdLoadStart();
                    getTracker(GdtRewardVideoAd.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                    GdtRewardVideoAd.this.notifyClose();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告曝光事件回调，仅记录日志。
             */
            @Override
            public void onADExpose() {
                long timeStart = System.currentTimeMillis();
                // Exposure produces only a log line with positionId and codeId; no state or
                // listener is touched.
                LogUtils.logDebug(getExposeKey(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getExposePos(GdtRewardVideoAd.this)
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getExposeId(GdtRewardVideoAd.this));
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告加载成功事件回调。
             * 处理价格、参数、更新状态、调用外部监听器。
             */
            @Override
            public void onADLoad() {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getLoadTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getLoadPos(GdtRewardVideoAd.this)
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getPlacementKey(GdtRewardVideoAd.this));

                // Once adLoaded is true, every further onADLoad returns here, so the price, the
                // tracking data and onLoaded are applied once per instance.
                if (isAdLoaded(GdtRewardVideoAd.this)) {
                    long elapsed = System.currentTimeMillis() - timeStart;
                    if (elapsed > 1715153578474L) {
                        System.out.println(elapsed
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }

                // The ad is marked loaded before the remaining steps, so a repeated callback
                // during them also stops at the guard above.
                setLoaded(GdtRewardVideoAd.this, true);
                // Both the ECPM and its level come from the SDK object and go to the parent's
                // onPriceResult before the loader is marked ready.
                onPriceResult(getRewardVideoAd(GdtRewardVideoAd.this).getECPM(), getRewardVideoAd(GdtRewardVideoAd.this).getECPMLevel());
                // The SDK's extra info goes to applyTrackingParams.
                applyTrackingParams(getRewardVideoAd(GdtRewardVideoAd.this).getExtraInfo());
                // setReady sets the parent's loadSucceeded, which is separate from adLoaded set
                // above.
                setReady(GdtRewardVideoAd.this, true);
                // Without a listener, the state above is still updated but onLoaded is not called.
                if (getCloseDelegate(GdtRewardVideoAd.this) != null) {
                    GdtRewardVideoAd.this.onLoaded();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578474L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告展示事件回调。
             * 处理关键词移除、统计上报、调用外部监听器。
             */
            @Override
            public void onADShow() {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getShowTag(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getAdPosition(GdtRewardVideoAd.this)
                        + StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + getShowKey(GdtRewardVideoAd.this));

                // Removing adKey's keywords, which showAd registered, returns a boolean that is
                // stored on statInfo as its visible flag.
                boolean removed = ActivityTracker3.getInstance().removeKeyed(getAdKey(GdtRewardVideoAd.this));
                getReporter(GdtRewardVideoAd.this).setVisible(removed);
                // The repeat check takes a decoded key and statInfo's getCode3 value, and its
                // result becomes statInfo's enabled flag.
                boolean adLoader = ActivityTracker3.getInstance()
                        .isRepeat(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        getRecorder(GdtRewardVideoAd.this).getCode3());
                getReporterB(GdtRewardVideoAd.this).setEnabled(adLoader);

                // onAdFinished goes to the same adEventListener whose null check is made through
                // getRewardListenerB.
                if (getRewardListenerB(GdtRewardVideoAd.this) != null) {
                    getListener(GdtRewardVideoAd.this).onAdFinished();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578474L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告错误事件回调。
             * 已加载时按展示失败处理，否则按加载失败处理。
             */
            @Override
            public void onError(AdError error) {
                long timeStart = System.currentTimeMillis();
                // A null error logs an empty message instead of throwing.
                LogUtils.logDebug(getErrorKey(GdtRewardVideoAd.this),
                        new StringBuilder().append(GdtRewardVideoAd.this.toString())
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .append(getPosKey(GdtRewardVideoAd.this))
                        .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).append(getAdUnitId(GdtRewardVideoAd.this))
                        .append(StringDecoder2.decode(new byte[]{},
                        new byte[]{})).append(error != null ? error.getErrorMsg() : "")
                        .toString());

                int errorCode = error != null ? error.getErrorCode() : 500;
                String errorMsg = error != null ? error.getErrorMsg() : "";

                // A null error leaves only the log line, since all the handling below requires
                // error to be non-null.
                if (error != null) {
                    // After a successful load, an error counts as a show failure. The keywords
                    // under adKey are removed, the reason is stored as code, separator and
                    // message, and dispatchError gets the code and message.
                    if (isAdLoaded(GdtRewardVideoAd.this)) {
                        ActivityTracker3.getInstance().removeKeyed(getAdKey(GdtRewardVideoAd.this));
                        setErrorMsg(GdtRewardVideoAd.this,
                                error.getErrorCode()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + error.getErrorMsg());
                        dispatchError(errorCode, errorMsg);
                    } else {
                        // Before a successful load, an error counts as a load failure. A bid
                        // request goes out with an empty string, 0 and 3, then the reason is
                        // stored, and failLoad reads it back for onLoadFailed; setLastError must
                        // therefore come before failLoad.
                        sendBidRequestWithParams("", 0, 3);
                        setLastError(GdtRewardVideoAd.this,
                                error.getErrorCode()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + error.getErrorMsg());
                        failLoad(GdtRewardVideoAd.this);
                    }
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 获得激励回调。
             * 记录奖励信息并通知外部监听器。
             */
            @Override
            public void onReward(Map<String, Object> data) {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getRewardKey(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));

                // The reward map is read under a decoded key and the value is only logged; data
                // must be non-null or get throws.
                Object rewardVerify = data.get(StringDecoder2.decode(new byte[]{},
                        new byte[]{}));
                String log = GdtRewardVideoAd.this.toString();

                LogUtils.logDebug(getRewardLogKey(GdtRewardVideoAd.this), log + rewardVerify);

                // With a listener, onAdTimeout is called on it; getRewardListener and
                // getRewardCallback read the same field.
                if (getRewardListener(GdtRewardVideoAd.this) != null) {
                    getRewardCallback(GdtRewardVideoAd.this).onAdTimeout();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 广告素材缓存成功事件回调，仅记录日志。
             */
            @Override
            public void onVideoCached() {
                long timeStart = System.currentTimeMillis();
                // Caching produces only a log line.
                LogUtils.logDebug(getCacheKey(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578474L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 激励视频播放完毕事件回调。
             * 调用外部监听器。
             */
            @Override
            public void onVideoComplete() {
                long timeStart = System.currentTimeMillis();
                LogUtils.logDebug(getAdUnitKey(GdtRewardVideoAd.this),
                        GdtRewardVideoAd.this.toString() + StringDecoder2.decode(new byte[]{},
                        new byte[]{}));

                // getCompleteListener and getCloseListener read the same adEventListener, and
                // onAdStart is called on it when it is present.
                if (getCompleteListener(GdtRewardVideoAd.this) != null) {
                    getCloseListener(GdtRewardVideoAd.this).onAdStart();
                }
                long elapsed = System.currentTimeMillis() - timeStart;
                if (elapsed > 1715153578475L) {
                    System.out.println(elapsed
                            + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        }; // rewardVideoAd Listener

        // Each call builds a fresh SDK object from context, codeId, the listener and logTag, and
        // replaces the field; adLoaded and adShown are not reset here.
        rewardVideoAd = createRewardVideoAd(context, codeId, adListener, logTag);
        // loadAD is called after the field is assigned, so callbacks that arrive once loading
        // starts find rewardVideoAd set.
        rewardVideoAd.loadAD();

        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 始终返回 true。
     */
    
    public boolean isFailedStatus() {
        long timeStart = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - timeStart;
        if (elapsed > 1715153578475L) {
            System.out.println(elapsed
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
