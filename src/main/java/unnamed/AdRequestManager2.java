/*
 * Decides whether an ad may be requested and, if so, waits up to five seconds for a price before
 * loading an ad component and reporting what it shows. A price arrives through onPriceReceived:
 * while waiting it is acted on at once, otherwise it is parked in pendingPrice for dispatchPending
 * to read later. A real price leads to requestAd, which loads the ad and forwards the created
 * ShownAdInfo to reportAd. reportAd sends it to a server, and every outcome ends in notifyResult
 * or, on timeout, resetAndNotify. Both post a sticky EventBus flag and call the shared result
 * handler.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AdRequestManager2 {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile AdRequestManager2 instance;

    /**
     * Holds 0 while no price has arrived, NO_PRICE when a result came without a price, and the
     * price otherwise; a received price of 0 therefore reads as "not yet received" in
     * dispatchPending.
     */
    private final AtomicLong pendingPrice = new AtomicLong(0);
    public static final long NO_PRICE = -1;

    /**
     * True only between dispatchPending finding no price and either a price arriving or the timer
     * firing.
     */
    private AtomicBoolean waiting = new AtomicBoolean(false);

    /**
     * The live ad component; requestAd replaces it and cancelRequest releases it and sets it to
     * null.
     */
    public AdComponent request;
    private Disposable timerDisposable;//计时器

    /**
     * Null until the first canRequest call; nothing in this class clears it, so later settings
     * changes do not alter the answer.
     */
    private Boolean cachedCanRequest;//缓存标志位，缓存就不用每次都判断了

    private AdRequestManager2() {
        // 私有化构造函数
    }
    // 启动计时器，5s后仍未拿到价格则按超时处理
    private void startTimer() {
        //创建超时检测
        timerDisposable = Observable
                .timer(5000L, TimeUnit.MILLISECONDS)//采用Rxjava延迟
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(v -> {
                    // Fires once on an io thread after 5000 ms unless cancelTimer disposes the
                    // subscription first.
                    onDelayElapsed(v);
                });
    }

    /**
     * 正在等待价格时直接处理，否则先把价格存起来
     */
    public void onPriceReceived(long price) {
        // When waiting, the price is consumed and the timer stopped, so the timeout path cannot
        // also run; e.g. price 120 calls requestAd(120), while NO_PRICE reports failure.
        if (waiting.get()) {
            waiting.set(false);
            cancelTimer();
            if (price != NO_PRICE) {
                requestAd(price);
            } else {
                notifyResult(false, false);
            }
        } else {
            // 还没开始等待，先保存价格
            pendingPrice.set(price);
        }
    }

    public void cancelTimer() {
        // Disposing an already finished or disposed subscription does nothing, so this may be
        // called more than once.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    /**
     * Checks run in order and the first match wins: inactive or blocked gives false, an expired
     * date gives true even if a record exists, and a non-empty last record or a stored true flag
     * gives false. Otherwise the result is true.
     */
    public boolean canRequest() {
        if (cachedCanRequest == null) {
            if (!SettingsCache.getInstance().isActiveAndNotBlocked()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanRequest = false;
                return cachedCanRequest;
            }
            if (SettingsCache.getInstance().isExpiredDate()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanRequest = true;
                return cachedCanRequest;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getRecordService().getLastRecord()) || SettingsCache.getInstance().isStoredTrue()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedCanRequest = false;
                return cachedCanRequest;
            }
            cachedCanRequest = true;
        }
        return cachedCanRequest;
    }

    /**
     * 处理已缓存的价格
     */
    public void dispatchPending() {
        // Acts on whatever onPriceReceived stored; if requests are not allowed it reports failure
        // without reading the price.
        boolean canRequest = canRequest();
        if (canRequest) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingPrice.get();
            long value = pendingPrice.get();
            // e.g. value 0 starts the five-second wait, -1 reports failure, and 250 loads an ad
            // priced 250.
            if (value == 0) {
                // 还没有拿到价格，开启计时器
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(true);
                startTimer();
            } else if (value == NO_PRICE) {
                // 拿到结果，但是没有价格
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waiting.set(false);
                notifyResult(false, false);
            } else {
                waiting.set(false);
                requestAd(value);
            }
        } else {
            waiting.set(false);
            notifyResult(false, false);
        }
    }

    private void requestAd(long price) {

        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        // In debug builds a locally configured price can replace the whole network load.
        if (tryLocalReport()) {
            return;
        }

        // Releases any earlier component, so only one listener can report a result.
        cancelRequest();

        AdComponentRequest builder = new AdComponentRequest();
        builder.setContext(AppHelper.getApplication());
        builder.setPrice(String.valueOf(price));
        // The price is passed as its decimal string, e.g. 250 becomes "250".
        request = ComponentManager.Companion.getInstance().getAdProvider().createComponent(builder);
        request.addListener(new EmptyListener() {
            @Override
            public void onMessage(String message) {
                super.onMessage(message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A message from the component ends the flow as enabled but not blocked.
                AdRequestManager2.finishWithResult(AdRequestManager2.this, true, false);
            }

            //拿到广告数据
            @Override
            public void onReady() {
                super.onReady();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdComponent current = AdRequestManager2.this.request;
                // The field may already be null if cancelRequest ran after this load started.
                if (current == null) {
                    AdRequestManager2.finishWithResult(AdRequestManager2.this, true, false);
                    return;
                }
                ShownAdInfo adInfo = current.createView();
                if (adInfo == null) {
                    AdRequestManager2.finishWithResult(AdRequestManager2.this, true, false);
                    return;
                }
                // Only a successfully created view is reported.
                AdRequestManager2.forwardReport(AdRequestManager2.this, adInfo);
            }
        });

        request.load();
    }

    //取消请求，释放请求
    private void cancelRequest() {
        if (request != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Released before being set to null so the old component is not left holding
            // resources.
            request.release();
            request = null;
        }
    }

    private boolean tryLocalReport() {
        // Outside debug mode this always returns false, and requestAd goes to the network.
        if (!FeatureFlags.isDebug()) { // 不是调试模式，不使用本地数据
            return false;
        }
        String priceStr = InformationEdit.getDebugPrice();
        // Runs only for a non-empty price that differs from the decoded comparison string.
        if (!TextUtils.isEmpty(priceStr) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceStr)) {
            ShownAdInfo adInfo = new ShownAdInfo();
            adInfo.setAppName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.setSourceType(AInfoAdSourceType.REWARD_VIDEO);
            adInfo.setSourceName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // A price such as "abc" throws here and returns false, so requestAd falls back to
                // a real load.
                adInfo.setEcpm(Double.parseDouble(priceStr));
            } catch (NumberFormatException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // Returns true so requestAd skips the component load.
            reportAd(adInfo);
            return true;
        }
        return false;
    }

    private void reportAd(ShownAdInfo adInfo) {
        try {
            JSONObject requestParam = new JSONObject();
            // Builds the request body from the ad's type, eCPM, position id and source id.
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getType());
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEcpm());
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPositionId());
            requestParam.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceId());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestParam.toString();
            // The request is asynchronous, and its success or error callback finishes the flow.
            EncryptedApi.getInstance()
                    .sendRequestWithTimeout(requestParam, response -> onReportSuccess(adInfo, response),
                            error -> onRequestError(error));
        } catch (Exception e) {
            // For example, JSONObject.put throws on a NaN or infinite eCPM, and the flow then ends
            // as enabled but not blocked.
            e.printStackTrace();
            notifyResult(true, false);
        }
    }

    //计时器结束
    private void onDelayElapsed(Long aLong) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Clearing the flag makes a later onPriceReceived only store its price instead of
        // requesting.
        waiting.set(false);
        resetAndNotify();
    }

    //重置广告状态并通知超时
    private void resetAndNotify() {
        // A timeout calls onTimeout instead of onResult.
        postStatusEvent(false);
        ComponentManager.Companion.getInstance().getResultHandler().onTimeout();
    }

    //上报请求失败
    private void onRequestError(VolleyError error) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A failed report ends the flow as enabled but not blocked.
        notifyResult(true, false);
    }

    //上报广告数据成功
    private void onReportSuccess(ShownAdInfo adInfo, JSONObject response) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Stores a flag and the reported eCPM before the blocking result is sent.
        SettingsCache.getInstance().saveBoolean(true);
        SettingsCache.getInstance().setStringValue(String.valueOf(adInfo.getEcpm()));

        notifyResult(true, true);
    }

    //发送状态事件并通知结果
    private void notifyResult(boolean enabled, boolean shouldBlock) {
        // The posted flag carries the shouldBlock value, not the enabled value.
        postStatusEvent(shouldBlock);
        ComponentManager.Companion.getInstance().getResultHandler().onResult(enabled, shouldBlock);
    }

    //发送广告状态事件
    private void postStatusEvent(boolean enabled) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled;
        ComponentManager.Companion.getInstance().getStatusService().notifyStatusChanged();
        // Sticky, so subscribers that register later still receive the last flag.
        EventBus.getDefault().postSticky(new EnabledFlag(enabled));
    }

    /**
     * Static entry points the anonymous listener calls with the outer instance.
     */
    public static void finishWithResult(AdRequestManager2 instance, boolean enabled, boolean shouldBlock) {
        instance.notifyResult(enabled, shouldBlock);
    }

    public static void forwardReport(AdRequestManager2 instance, ShownAdInfo adInfo) {
        instance.reportAd(adInfo);
    }

    public static AdRequestManager2 getInstance() {//双重锁
        // The first check skips locking once the instance exists, and the second stops two threads
        // from both creating it.
        if (instance == null) {
            synchronized (AdRequestManager2.class) {
                if (instance == null) {
                    instance = new AdRequestManager2();
                }
            }
        }
        return instance;
    }

}
