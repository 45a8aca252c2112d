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
public class RewardVideoAdapter2 extends BaseCsjBiddingAd {
    public final AtomicBoolean rewardGiven = new AtomicBoolean(false);
    public String cacheKey;
    public ArrayList<String> tags;
    public TTRewardVideoAd rewardVideoAd;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;

    public RewardVideoAdapter2(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdEventListener3 adEventListener, ViewState adParam, String adRequestId) {
        super(context, baseAd, positionConfigItem, adEventListener, adParam, adRequestId);
        this.cacheKey = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        this.tags = new ArrayList<>();
        this.tags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void reportLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        // 调用穿山甲 API 加载激励视频广告
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 打印错误日志
                LogUtils.logError(
                        RewardVideoAdapter2.getAdCodeId(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.getClass().getSimpleName()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + RewardVideoAdapter2.getPositionNameForError(RewardVideoAdapter2.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + RewardVideoAdapter2.getRequestId(RewardVideoAdapter2.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + code
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message
                );
                // 释放广告资源
                RewardVideoAdapter2.releaseAd(RewardVideoAdapter2.this);
                // 报告加载错误
                RewardVideoAdapter2.reportLoadError(RewardVideoAdapter2.this,  code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1715153579157L) {
                    System.out.println(currentTimeMillis3 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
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

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 打印加载成功日志
                LogUtils.logInfo(
                        RewardVideoAdapter2.getAdCodeIdForLog(RewardVideoAdapter2.this),
                        RewardVideoAdapter2.this.getClass().getSimpleName()
                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                + RewardVideoAdapter2.getPositionName(RewardVideoAdapter2.this)
                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getRequestIdForLog(RewardVideoAdapter2.this)
                );
                // 保存广告实例用于后续展示
                RewardVideoAdapter2.this.rewardVideoAd = ad;
                // 处理竞价额外数据
                RewardVideoAdapter2.this.handleBidExtras(rewardVideoAd.getMediaExtraInfo());
                // 设置下载监听器
                RewardVideoAdapter2.this.rewardVideoAd.setDownloadListener(new AppDownloadListener());
                // 创建并设置激励视频交互监听器
                RewardVideoAdapter2.this.rewardInteractionListener =
                        new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdVideoBarClick() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        RewardVideoAdapter2.getAdCodeIdForClick(RewardVideoAdapter2.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );
                                if (RewardVideoAdapter2.getAdCallback14(RewardVideoAdapter2.this) != null) {
                                    // 设置点击统计信息
                                    RewardVideoAdapter2.getStatsTracker2(RewardVideoAdapter2.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                                    // 通知广告被点击
                                    RewardVideoAdapter2.getAdCallback17(RewardVideoAdapter2.this).onAdClicked();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdShow() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        RewardVideoAdapter2.getAdCodeIdForShow(RewardVideoAdapter2.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + RewardVideoAdapter2.getPositionNameForLog(RewardVideoAdapter2.this)
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getRequestIdForShow(RewardVideoAdapter2.this)
                                );
                                // 移除该广告的缓存关键词记录
                                boolean isRemoved = ActivityTracker3.getInstance().removeKeyed(RewardVideoAdapter2.this.cacheKey);
                                RewardVideoAdapter2.getStatsTracker1(RewardVideoAdapter2.this).setVisible(isRemoved);
                                boolean isRepeat = ActivityTracker3.getInstance().isRepeat(
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                        RewardVideoAdapter2.getStatsTracker3(RewardVideoAdapter2.this).getLegacyName()
                                );
                                RewardVideoAdapter2.getStatsTracker5(RewardVideoAdapter2.this).setEnabled(isRepeat);
                                // 通知回调广告已展示
                                if (RewardVideoAdapter2.getAdCallback6(RewardVideoAdapter2.this) != null) {
                                    RewardVideoAdapter2.getAdCallbackForShow(RewardVideoAdapter2.this).onAdFinished();
                                }
                                // 记录统计事件
                                TrackerManager.getInstance(RewardVideoAdapter2.getApplication2(RewardVideoAdapter2.this)).logEvent(RewardVideoAdapter2.getAdParamsForLog(RewardVideoAdapter2.this) != null ? RewardVideoAdapter2.getAdParams(RewardVideoAdapter2.this).getTitle() : "");

                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onAdClose() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(
                                        RewardVideoAdapter2.getAdCodeIdForClose(RewardVideoAdapter2.this),
                                        RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );
                                if (RewardVideoAdapter2.getAdCallback2(RewardVideoAdapter2.this) != null) {
                                    RewardVideoAdapter2.getAdCallbackForClose(RewardVideoAdapter2.this).onAdLoadStart();
                                    // 设置关闭统计信息
                                    RewardVideoAdapter2.getStatsTracker4(RewardVideoAdapter2.this).setEnabledFlag(ActivityTracker3.getInstance().isSizeUnchanged());
                                    // 通知广告被关闭
                                    RewardVideoAdapter2.this.notifyClose();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onVideoError() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 移除该广告的缓存关键词记录
                                ActivityTracker3.getInstance().removeKeyed(RewardVideoAdapter2.this.cacheKey);
                                LogUtils.logInfo(
                                        RewardVideoAdapter2.getAdCodeIdForVideoError(RewardVideoAdapter2.this),
                                        RewardVideoAdapter2.this.getClass().getSimpleName()
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter2.getPositionNameForVideoError(RewardVideoAdapter2.this)
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + RewardVideoAdapter2.getRequestIdForError(RewardVideoAdapter2.this)
                                );
                                TrackerManager.getInstance(RewardVideoAdapter2.getApplication3(RewardVideoAdapter2.this)).onAdReady();
                                // 检查广告是否过期
                                boolean isExpired = RewardVideoAdapter2.this.rewardVideoAd != null && System.currentTimeMillis() > RewardVideoAdapter2.this.rewardVideoAd.getExpirationTimestamp();
                                RewardVideoAdapter2.recordError(RewardVideoAdapter2.this, StringDecoder2.decode(new byte[]{}, new byte[]{}) + (isExpired ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : ""));
                                // 通知广告错误
                                RewardVideoAdapter2.notifyAdError(RewardVideoAdapter2.this, -500, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            @Deprecated
                            public void onRewardVerify(boolean status, int rewardType, String rewardName, int rewardAmount, String errorMessage) {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 打印奖励验证结果
                                LogUtils.logDebug(
                                        RewardVideoAdapter2.getAdCodeIdForBidding(RewardVideoAdapter2.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + status
                                );
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onRewardArrived(boolean status, int rewardType, Bundle bundle) {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                // 从 Bundle 中获取奖励相关信息
                                int errorCode = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                String errorMessage = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                String rewardName = bundle.getString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                int rewardAmount = bundle.getInt(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                float extraInfo = bundle.getFloat(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                LogUtils.logInfo(
                                        RewardVideoAdapter2.getAdCodeIdForRewardArrived(RewardVideoAdapter2.this),
                                        StringDecoder2.decode(new byte[]{}, new byte[]{}) + status
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                                + rewardType
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardName
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                                + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraInfo
                                );
                                if (!status) {
                                    LogUtils.logWarning(
                                            RewardVideoAdapter2.getAdCodeIdForSkip(RewardVideoAdapter2.this),
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode
                                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorMessage
                                    );
                                    if (RewardVideoAdapter2.getAdCallback13(RewardVideoAdapter2.this) != null) {
                                        ((LoaderListener) RewardVideoAdapter2.getAdCallback12(RewardVideoAdapter2.this)).onStart(new AdError2(errorCode, errorMessage));
                                    }
                                } else if (rewardType == 0) {
                                    LogUtils.logDebug(
                                            RewardVideoAdapter2.getAdCodeIdForReward(RewardVideoAdapter2.this),
                                            StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardName
                                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + rewardAmount
                                    );
                                    if (RewardVideoAdapter2.getAdCallback18(RewardVideoAdapter2.this) != null && RewardVideoAdapter2.this.rewardGiven.compareAndSet(false, true)) {
                                        RewardVideoAdapter2.getAdCallback9(RewardVideoAdapter2.this).onAdTimeout();
                                    }
                                } else if (RewardVideoAdapter2.getAdCallback7(RewardVideoAdapter2.this) != null && RewardVideoAdapter2.this.rewardGiven.compareAndSet(false, true)) {
                                    RewardVideoAdapter2.getAdCallback8(RewardVideoAdapter2.this).onAdTimeout();
                                }

                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                long currentTimeMillis3 = System.currentTimeMillis();
                                LogUtils.logInfo(RewardVideoAdapter2.getAdCodeIdForComplete(RewardVideoAdapter2.this),
                                        RewardVideoAdapter2.this.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                                );

                                if (RewardVideoAdapter2.getAdCallback11(RewardVideoAdapter2.this) != null) {
                                    RewardVideoAdapter2.getAdCallback15(RewardVideoAdapter2.this).onAdStart();
                                }
                                TrackerManager.getInstance(RewardVideoAdapter2.getApplication1(RewardVideoAdapter2.this)).onAdReady();
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                long currentTimeMillis3 = System.currentTimeMillis();

                                if (RewardVideoAdapter2.getAdCallback19(RewardVideoAdapter2.this) != null) {
                                    // 通知视频被跳过
                                    RewardVideoAdapter2.getAdCallback4(RewardVideoAdapter2.this).onSkippedVideo();
                                }
                                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis3;
                                if (currentTimeMillis4 > 1715153579173L) {
                                    System.out.println(currentTimeMillis4 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        };
                // 设置激励视频交互监听器
                RewardVideoAdapter2.this.rewardVideoAd.setRewardAdInteractionListener(RewardVideoAdapter2.this.rewardInteractionListener);
                if (RewardVideoAdapter2.getAdCallback10(RewardVideoAdapter2.this) != null) {
                    RewardVideoAdapter2.this.onLoaded();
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

    @Override
    public void showAd(Activity activity) {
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

    @Override
    public Object getRawError() throws Throwable {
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

    @Override
    public boolean isBidSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static String getAdCodeId(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForShow(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getRequestId(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static AdEventListener3 getAdCallbackForClose(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback10(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback11(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback12(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback13(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static String getAdCodeIdForClose(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static ConfigSnapshot getStatsTracker1(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static String getAdCodeIdForBidding(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdEventListener3 getAdCallback14(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback15(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback16(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback17(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static String getAdCodeIdForClick(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForComplete(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForVideoError(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForReward(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getAdCodeIdForRewardArrived(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static Application getApplication1(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static Application getApplication2(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static Application getApplication3(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = (Application) rewardAd.context.getApplicationContext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    public static ConfigSnapshot getStatsTracker2(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker3(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker4(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static ConfigSnapshot getStatsTracker5(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ConfigSnapshot configSnapshot = rewardAd.statInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return configSnapshot;
    }

    public static String getAdCodeIdForLog(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static String getPositionName(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForLog(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForError(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getPositionNameForVideoError(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionName = rewardAd.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return positionName;
    }

    public static String getRequestIdForError(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getRequestIdForShow(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getRequestIdForLog(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String requestId = rewardAd.requestId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return requestId;
    }

    public static String getAdCodeIdForSkip(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String adCodeId = rewardAd.codeId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCodeId;
    }

    public static AdEventListener3 getAdCallback18(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback19(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback2(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback3(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback4(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallbackForShow(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback6(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback7(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback8(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static AdEventListener3 getAdCallback9(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 adCallback = rewardAd.adEventListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return adCallback;
    }

    public static void notifyAdError(RewardVideoAdapter2 rewardAd, int i, String str) {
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

    public static void recordError(RewardVideoAdapter2 rewardAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.setReason(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseAd(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.completeLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportLoadError(RewardVideoAdapter2 rewardAd, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardAd.onLoadFailed(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static ViewState getAdParams(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = rewardAd.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    public static ViewState getAdParamsForLog(RewardVideoAdapter2 rewardAd) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewState viewState = rewardAd.viewState;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715153579142L) {
            System.out.println(currentTimeMillis2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

}
