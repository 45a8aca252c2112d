/*
 * Loads and shows one reward video ad through the ByteDance open ad SDK and passes its lifecycle
 * events to the shared adEventListener held by the base class. reportLoadResult starts an
 * asynchronous load. On failure the loader logs, calls completeLoad and then onLoadFailed. On
 * success it stores the ad, hands the ad's media extra info to handleBidExtras, attaches a
 * download listener and an interaction listener, and calls onLoaded. showAd does nothing until
 * that success path has set rewardVideoAd; it registers cacheKey with ActivityTracker3, which
 * onAdShow and onVideoError remove again. The rewardGiven flag lets each loader deliver at most
 * one reward notification, and the static accessors read inherited fields for the anonymous
 * listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 穿山甲激励视频广告适配器
 */
public class TtRewardVideoAdLoader extends BaseCsjBiddingAd {
    /**
     * Guards reward delivery. onRewardArrived only notifies the listener when compareAndSet(false,
     * true) succeeds, so the first qualifying event flips the flag and later ones are ignored,
     * even if the SDK reports the reward twice. The shown code never resets it, so a loader
     * instance grants at most once.
     */
    public final AtomicBoolean rewardGiven = new AtomicBoolean(false);
    /**
     * Key under which this loader's tags are registered with ActivityTracker3 in showAd; onAdShow
     * and onVideoError remove it. Appending hashCode() ties the key to this loader object, so two
     * loaders for the same position type get different keys whenever their hash codes differ.
     */
    public String cacheKey;
    /**
     * Single-entry list filled in the constructor and passed to ActivityTracker3.putKeywords
     * together with cacheKey at show time.
     */
    public ArrayList<String> tags;
    /**
     * Null until onRewardVideoAdLoad runs. showAd checks it before showing, and getRawError and
     * onVideoError's expiry check read it.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Created once per successful load. showAd attaches it to the ad again before each show, so
     * the same callbacks stay in effect for that display.
     */
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    /**
     * Passes every argument to the base class, then builds the per-instance cache key and tag
     * list. Nothing is loaded until reportLoadResult is called.
     */
    public TtRewardVideoAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdEventListener3 adEventListener, ViewState adParam, String adRequestId) {
        super(context, baseAd, positionConfigItem, adEventListener, adParam, adRequestId);
        // Key = decoded prefix + position type + this object's hash code; for example, a position
        // type of 3 and a hash code of 12345 give the prefix followed by "312345".
        this.cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.tags = new ArrayList<>();
        this.tags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Starts the SDK load and returns at once. The outcome arrives later on the anonymous
     * RewardVideoAdListener, where exactly one of onError or onRewardVideoAdLoad decides whether
     * the base class sees a failure or a successful load.
     */
    @Override
    public void reportLoadResult() {
        // buildAdSlot and createAdNative2 come from the base class; the slot built there decides
        // what the SDK requests for this code id.
        long currentTimeMillis = System.currentTimeMillis();
        // 调用穿山甲 API 加载激励视频广告
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            // Load failure path: logs code and message with the code id, position id and request
            // id, then calls completeLoad before onLoadFailed. The failure reason passed on is the
            // numeric code, a decoded separator and the SDK message joined into one string.
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 打印错误日志
                LogUtils.logError(
                        TtRewardVideoAdLoader.getAdCodeId(TtRewardVideoAdLoader.this),
                        TtRewardVideoAdLoader.this.getClass().getSimpleName()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + TtRewardVideoAdLoader.getPositionNameForError(TtRewardVideoAdLoader.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + TtRewardVideoAdLoader.getRequestId(TtRewardVideoAdLoader.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + code
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message
                );
                // 释放广告资源
                TtRewardVideoAdLoader.releaseAd(TtRewardVideoAdLoader.this);
                // 报告加载错误
                TtRewardVideoAdLoader.reportLoadError(TtRewardVideoAdLoader.this,  code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1715153579157L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Neither cache callback reports anything. The loader signals readiness from
            // onRewardVideoAdLoad, so the base class is told the ad is loaded before these caching
            // events arrive.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1715153579157L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1715153579157L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Success path. Steps run in order: log, store the ad, pass its media extra info to
            // handleBidExtras, attach a download listener, build and attach the interaction
            // listener, then report the load. The ad must be stored first because the following
            // steps read it through the rewardVideoAd field rather than the parameter.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 打印加载成功日志
                LogUtils.logInfo(
                        TtRewardVideoAdLoader.getAdCodeIdForLog(TtRewardVideoAdLoader.this),
                        TtRewardVideoAdLoader.this.getClass().getSimpleName()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + TtRewardVideoAdLoader.getPositionName(TtRewardVideoAdLoader.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtRewardVideoAdLoader.getRequestIdForLog(TtRewardVideoAdLoader.this)
                );
                // 保存广告实例用于后续展示
                TtRewardVideoAdLoader.this.rewardVideoAd = ad;
                // 处理竞价额外数据
                TtRewardVideoAdLoader.this.handleBidExtras(rewardVideoAd.getMediaExtraInfo());
                // 设置下载监听器
                TtRewardVideoAdLoader.this.rewardVideoAd.setDownloadListener(new AppDownloadListener());
                // 创建并设置激励视频交互监听器
                TtRewardVideoAdLoader.this.rewardInteractionListener =
                        new TTRewardVideoAd.RewardAdInteractionListener() {
                            // Click handler: when a listener exists, the stat info's enabled flag
                            // is set from ActivityTracker3.isSizeUnchanged() before onAdClicked is
                            // sent, so the listener sees an updated flag. getAdCallback14 and
                            // getAdCallback17 read the same field, so the null check covers the
                            // call.
                            @Override
                            public void onAdVideoBarClick() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        TtRewardVideoAdLoader.getAdCodeIdForClick(TtRewardVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );
                                if (TtRewardVideoAdLoader.getAdCallback14(TtRewardVideoAdLoader.this) != null) {
                                    // 设置点击统计信息
                                    TtRewardVideoAdLoader.getStatsTracker2(TtRewardVideoAdLoader.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                                    // 通知广告被点击
                                    TtRewardVideoAdLoader.getAdCallback17(TtRewardVideoAdLoader.this).onAdClicked();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Runs when the video is displayed. It takes back the registration
                            // made in showAd and records the outcome, updates a second stat flag
                            // from isRepeat, forwards onAdFinished to the listener when one is
                            // set, and logs an event to TrackerManager.
                            @Override
                            public void onAdShow() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        TtRewardVideoAdLoader.getAdCodeIdForShow(TtRewardVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + TtRewardVideoAdLoader.getPositionNameForLog(TtRewardVideoAdLoader.this)
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtRewardVideoAdLoader.getRequestIdForShow(TtRewardVideoAdLoader.this)
                                );
                                // 移除该广告的缓存关键词记录
                                boolean isRemoved = ActivityTracker3.getInstance().removeKeyed(TtRewardVideoAdLoader.this.cacheKey);
                                // setVisible receives removeKeyed's result, so the stat reflects
                                // whether the key registered by showAd was still present at
                                // display time.
                                TtRewardVideoAdLoader.getStatsTracker1(TtRewardVideoAdLoader.this).setVisible(isRemoved);
                                // The enabled flag comes from isRepeat, called with a decoded key
                                // and the stat info's legacy name.
                                boolean isRepeat = ActivityTracker3.getInstance().isRepeat(
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        TtRewardVideoAdLoader.getStatsTracker3(TtRewardVideoAdLoader.this).getLegacyName()
                                );
                                TtRewardVideoAdLoader.getStatsTracker5(TtRewardVideoAdLoader.this).setEnabled(isRepeat);
                                // 通知回调广告已展示
                                if (TtRewardVideoAdLoader.getAdCallback6(TtRewardVideoAdLoader.this) != null) {
                                    // Guarded by getAdCallback6, which returns the same
                                    // adEventListener, so onAdFinished is skipped only when no
                                    // listener is set. The TrackerManager event below runs either
                                    // way and uses the view state's title, or an empty string when
                                    // viewState is null.
                                    TtRewardVideoAdLoader.getAdCallbackForShow(TtRewardVideoAdLoader.this).onAdFinished();
                                }
                                // 记录统计事件
                                TrackerManager.getInstance(TtRewardVideoAdLoader.getApplication2(TtRewardVideoAdLoader.this)).logEvent(TtRewardVideoAdLoader.getAdParamsForLog(TtRewardVideoAdLoader.this) != null ? TtRewardVideoAdLoader.getAdParams(TtRewardVideoAdLoader.this).getTitle() : "");

                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Close handler: everything after the log, including notifyClose, is
                            // inside the listener check. When no listener is set, closing the ad
                            // produces no onAdLoadStart, no stat update and no notifyClose.
                            @Override
                            public void onAdClose() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        TtRewardVideoAdLoader.getAdCodeIdForClose(TtRewardVideoAdLoader.this),
                                        TtRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );
                                // Inside this branch, onAdLoadStart is sent before the stat flag
                                // is set from isSizeUnchanged, and notifyClose comes last.
                                if (TtRewardVideoAdLoader.getAdCallback2(TtRewardVideoAdLoader.this) != null) {
                                    TtRewardVideoAdLoader.getAdCallbackForClose(TtRewardVideoAdLoader.this).onAdLoadStart();
                                    // 设置关闭统计信息
                                    TtRewardVideoAdLoader.getStatsTracker4(TtRewardVideoAdLoader.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                                    // 通知广告被关闭
                                    TtRewardVideoAdLoader.this.notifyClose();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Playback failure path. It first removes the cacheKey registration so
                            // the tracker does not keep the key of an ad that cannot play, then
                            // logs, notifies TrackerManager.onAdReady, stores a reason and reports
                            // an error to the listener.
                            @Override
                            public void onVideoError() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 移除该广告的缓存关键词记录
                                ActivityTracker3.getInstance().removeKeyed(TtRewardVideoAdLoader.this.cacheKey);
                                LogUtils.logInfo(
                                        TtRewardVideoAdLoader.getAdCodeIdForVideoError(TtRewardVideoAdLoader.this),
                                        TtRewardVideoAdLoader.this.getClass().getSimpleName()
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + TtRewardVideoAdLoader.getPositionNameForVideoError(TtRewardVideoAdLoader.this)
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + TtRewardVideoAdLoader.getRequestIdForError(TtRewardVideoAdLoader.this)
                                );
                                // TrackerManager is reached through the application context
                                // returned by getApplication3.
                                TrackerManager.getInstance(TtRewardVideoAdLoader.getApplication3(TtRewardVideoAdLoader.this)).onAdReady();
                                // 检查广告是否过期
                                boolean isExpired = TtRewardVideoAdLoader.this.rewardVideoAd != null && System.currentTimeMillis() > TtRewardVideoAdLoader.this.rewardVideoAd.getExpirationTimestamp();
                                // The ad counts as expired only when it is loaded and the current
                                // time is past getExpirationTimestamp(); for example, an
                                // expiration of 1000 and a current time of 1500 add the decoded
                                // expiry suffix to the reason. notifyAdError then reports the
                                // fixed code -500, whatever the cause.
                                TtRewardVideoAdLoader.recordError(TtRewardVideoAdLoader.this, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (isExpired ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""));
                                // 通知广告错误
                                TtRewardVideoAdLoader.notifyAdError(TtRewardVideoAdLoader.this, -500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // This legacy callback only logs the verification status. Reward
                            // delivery is driven by onRewardArrived.
                            @Override
                            @Deprecated
                            public void onRewardVerify(boolean status, int rewardType, String rewardName, int rewardAmount, String errorMessage) {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 打印奖励验证结果
                                LogUtils.logDebug(
                                        TtRewardVideoAdLoader.getAdCodeIdForBidding(TtRewardVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + status
                                );
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Decides whether to grant the reward. If status is false, the error
                            // code and message read from the bundle go to notifyAdError. If status
                            // is true, either branch grants through onAdTimeout, but only once,
                            // because both branches share rewardGiven. For example, a first call
                            // with status true and type 0 fires onAdTimeout, and a later call with
                            // type 1 finds the flag already set and does nothing.
                            @Override
                            public void onRewardArrived(boolean status, int rewardType, Bundle bundle) {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 从 Bundle 中获取奖励相关信息
                                int errorCode = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                // Values are read by decoded keys. Under standard Bundle
                                // behaviour, a missing key yields 0 for getInt, 0.0 for getFloat
                                // and null for getString, so absent fields show up as those
                                // defaults in the log and in the error report. The bundle itself
                                // must be non-null.
                                String errorMessage = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                String rewardName = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                int rewardAmount = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                float extraInfo = bundle.getFloat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                LogUtils.logInfo(
                                        TtRewardVideoAdLoader.getAdCodeIdForRewardArrived(TtRewardVideoAdLoader.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + status
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + rewardType
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardName
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo
                                );
                                // A failed reward goes through notifyAdError with the bundle's own
                                // code and message, so the listener sees the SDK's reason rather
                                // than a fixed code.
                                if (!status) {
                                    LogUtils.logWarning(
                                            TtRewardVideoAdLoader.getAdCodeIdForSkip(TtRewardVideoAdLoader.this),
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode
                                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage
                                    );
                                    if (TtRewardVideoAdLoader.getAdCallback13(TtRewardVideoAdLoader.this) != null) {
                                        TtRewardVideoAdLoader.notifyAdError(TtRewardVideoAdLoader.this, errorCode, errorMessage);
                                    }
                                } else if (rewardType == 0) {
                                    // Type 0 gets its own debug log of reward name and amount;
                                    // otherwise the grant below matches the other-type branch.
                                    LogUtils.logDebug(
                                            TtRewardVideoAdLoader.getAdCodeIdForReward(TtRewardVideoAdLoader.this),
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardName
                                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                    );
                                    // The listener check comes before compareAndSet, so with no
                                    // listener the flag stays false and a later event can still
                                    // grant once a listener is present.
                                    if (TtRewardVideoAdLoader.getAdCallback18(TtRewardVideoAdLoader.this) != null && TtRewardVideoAdLoader.this.rewardGiven.compareAndSet(false, true)) {
                                        TtRewardVideoAdLoader.getAdCallback9(TtRewardVideoAdLoader.this).onAdTimeout();
                                    }
                                } else if (TtRewardVideoAdLoader.getAdCallback7(TtRewardVideoAdLoader.this) != null && TtRewardVideoAdLoader.this.rewardGiven.compareAndSet(false, true)) {
                                    // Any reward type other than 0 with status true grants here,
                                    // under the same once-only flag.
                                    TtRewardVideoAdLoader.getAdCallback8(TtRewardVideoAdLoader.this).onAdTimeout();
                                }

                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Completion handler: onAdStart is sent only when a listener exists,
                            // but TrackerManager.onAdReady runs in every case.
                            @Override
                            public void onVideoComplete() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(TtRewardVideoAdLoader.getAdCodeIdForComplete(TtRewardVideoAdLoader.this),
                                        TtRewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );

                                if (TtRewardVideoAdLoader.getAdCallback11(TtRewardVideoAdLoader.this) != null) {
                                    TtRewardVideoAdLoader.getAdCallback15(TtRewardVideoAdLoader.this).onAdStart();
                                }
                                TrackerManager.getInstance(TtRewardVideoAdLoader.getApplication1(TtRewardVideoAdLoader.this)).onAdReady();
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            // Skips are forwarded to the listener's onSkippedVideo when one is
                            // set; otherwise nothing happens.
                            @Override
                            public void onSkippedVideo() {
                                long currentTimeMillis3 = System.currentTimeMillis();

                                if (TtRewardVideoAdLoader.getAdCallback19(TtRewardVideoAdLoader.this) != null) {
                                    // 通知视频被跳过
                                    TtRewardVideoAdLoader.getAdCallback4(TtRewardVideoAdLoader.this).onSkippedVideo();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        };
                // 设置激励视频交互监听器
                TtRewardVideoAdLoader.this.rewardVideoAd.setRewardAdInteractionListener(TtRewardVideoAdLoader.this.rewardInteractionListener);
                // The load is reported through onLoaded only when a listener exists. Without one,
                // the ad stays stored and can still be shown, but no success signal is sent.
                if (TtRewardVideoAdLoader.getAdCallback10(TtRewardVideoAdLoader.this) != null) {
                    TtRewardVideoAdLoader.this.onLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1715153579157L) {
                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Displays the loaded ad. It does nothing when rewardVideoAd is still null (not loaded or load
     * failed) or when activity is null.
     */
    @Override
    public void showAd(Activity activity) {
        // Inside the check, the tags are registered under cacheKey before showRewardVideoAd, so
        // the entry exists by the time onAdShow calls removeKeyed. Reversing the order would make
        // that removal miss the key.
        long currentTimeMillis = System.currentTimeMillis();
        // 确保激励视频广告实例和激活的 Activity 不为空
        if (rewardVideoAd != null && activity != null) {
            // 设置激励视频交互监听器
            rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
            // 记录该广告的缓存关键词
            ActivityTracker3.getInstance().putKeywords(cacheKey, tags);
            // 展示激励视频广告
            rewardVideoAd.showRewardVideoAd(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK ad manager for a bidding token for a freshly built ad slot, passing true and 7
     * as given, and returns it unchanged. No load is needed first.
     */
    @Override
    public String getBidToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Reads internal data from the loaded ad by reflection with the blankj ReflectUtils library.
     * It reads one field of the ad, then a field of that value, then invokes a method on the
     * result and casts its return value to JSONObject.
     */
    @Override
    public Object getRawError() throws Throwable {
        // rewardVideoAd must be loaded. Reflection failures and a non-JSONObject result surface as
        // exceptions, which the throws Throwable clause passes to the caller.
        long currentTimeMillis = System.currentTimeMillis();
        // 使用反射读取广告对象内部的附加信息
        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object)
                        ReflectUtils.reflect((Object)
                                ReflectUtils.reflect(this.rewardVideoAd).
                                        field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                                        .get()).
                        field(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                        .get()).
                method(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                .get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * Returns true on every call, so this loader always takes part in bidding wherever the base
     * class consults this flag.
     */
    @Override
    public boolean isBidSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Static accessors like this one give the anonymous listeners access to inherited fields. Each
     * returns a single field (codeId here) without changing anything, and the many near-identical
     * copies return the same values, so siblings can be swapped freely.
     */
    public static String getAdCodeId(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForShow(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    /**
     * Returns the inherited requestId used in load, show and error logs.
     */
    public static String getRequestId(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Every getAdCallback variant returns the same inherited adEventListener, which may be null;
     * callers check one variant and then call through another.
     */
    public static AdEventListener3 getAdCallbackForClose(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback10(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback11(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback12(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback13(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static String getAdCodeIdForClose(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    /**
     * Every getStatsTracker variant returns the same inherited statInfo object, so the flags set
     * in the click, show and close handlers all land on one ConfigSnapshot.
     */
    public static ConfigSnapshot getStatsTracker1(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static String getAdCodeIdForBidding(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdEventListener3 getAdCallback14(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback15(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback16(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback17(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static String getAdCodeIdForClick(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForComplete(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForVideoError(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForReward(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForRewardArrived(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    /**
     * Each getApplication variant casts the context's application context to Application, which
     * TrackerManager.getInstance takes; the cast relies on that context being an Application
     * instance.
     */
    public static Application getApplication1(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static Application getApplication2(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static Application getApplication3(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static ConfigSnapshot getStatsTracker2(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker3(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker4(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker5(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static String getAdCodeIdForLog(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    /**
     * Every getPositionName variant returns the inherited positionId, used only in log messages
     * here.
     */
    public static String getPositionName(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForLog(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForError(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForVideoError(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getRequestIdForError(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getRequestIdForShow(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getRequestIdForLog(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    /**
     * Returns codeId for the warning logged when a reward fails.
     */
    public static String getAdCodeIdForSkip(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdEventListener3 getAdCallback18(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback19(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback2(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback3(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback4(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallbackForShow(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback6(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback7(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback8(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback9(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    /**
     * Sends an error to the listener in one of two ways. A LoaderListener receives onStart with an
     * AdError2 built from the code and message; any other listener only gets onAdReady, without
     * the code or message. With no listener, nothing is sent.
     */
    public static void notifyAdError(TtRewardVideoAdLoader rewardAd, int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardAd.adEventListener != null) {
            if (rewardAd.adEventListener instanceof LoaderListener) {
                ((LoaderListener) rewardAd.adEventListener).onStart(new AdError2(i, str));
            } else {
                rewardAd.adEventListener.onAdReady();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the given text as the reason through the base class's setReason; onVideoError uses it
     * to record the playback failure and possible expiry.
     */
    public static void recordError(TtRewardVideoAdLoader rewardAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.setReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls the base class's completeLoad; onError runs it before reportLoadError, so the load is
     * finished before the failure is reported.
     */
    public static void releaseAd(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.completeLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the combined code-and-message string to the base class's onLoadFailed as the load
     * failure reason.
     */
    public static void reportLoadError(TtRewardVideoAdLoader rewardAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited viewState, which can be null; onAdShow checks it with
     * getAdParamsForLog before reading its title through this accessor.
     */
    public static ViewState getAdParams(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = rewardAd.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    public static ViewState getAdParamsForLog(TtRewardVideoAdLoader rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = rewardAd.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

}
