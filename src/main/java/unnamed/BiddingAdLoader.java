package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞价加载对象
 */
public abstract class BiddingAdLoader extends AdLoader {
    public String adUnitId;
    public String bidId;
    public String fallbackUrl;
    public Double price;

    public AdLoader upstreamLoader;
    public AdLoader pendingLoader;
    public int bidPrice;
    public AdLoader winningLoader;
    public int winPrice;
    @Deprecated
    public boolean lowerPriority;

    /** The native ad this loader got from its network, for the views to show. */

    public BiddingAdLoader(Context context, BaseAd ad, PositionConfigBean.PositionConfigItem adItmBean, AdEventListener3 adEventListener3, ViewState viewState, String logTag) {
        super(context, ad, adItmBean, adEventListener3, viewState, logTag);
    }

    /**
     * 开始竞价
     * @param adUnitId adunitid
     * @param price 广告供应的价格
     * @param bidId 非空时竞价失败会上报
     * @param fallbackUrl 非空时竞价成功会上报
     */
    public void startLoad(String adUnitId, Double price, String fallbackUrl, String bidId) {
        this.adUnitId = adUnitId;
        this.price = price;
        this.bidId = bidId;
        this.fallbackUrl = fallbackUrl;
        setBidEcpm(price);
        prepareLoad();
        statInfo.setStartTime(SystemClock.uptimeMillis());
        applyPriceRatio();
        LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + price);
        loadAd();
    }


    /**
     * 竞价成功
     * @param winLoader
     */
    @Override
    public void onBidWin(AdLoader winLoader) {
        super.onBidWin(winLoader);

        if (isBidding()) {
            lowerPriority = false;

            setBidStatus(8);

            setLoadStatus(4);

            winningLoader = winLoader;
            winPrice = calcWinPrice(winLoader.getEcpm());
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + winningLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            notifyWin();
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + winPrice);

            if (!AdConfigManager.getInstance().shouldRefresh()) {
                setReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            if (!TextUtils.isEmpty(fallbackUrl)) {
                EventReporter.sendEvent(statInfo, false, winPrice);
            }

        }
    }


    /**
     * 竞价失败
     * @param loser
     */
    @Override
    public void onBidLose(AdLoader loser) {
        super.onBidLose(loser);

        if (isBidding()) {
            lowerPriority = true;

            setBidStatus(4);

            setLoadStatus(8);

            upstreamLoader = loser;
            bidPrice = calcBidPrice();
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidPrice
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));

            notifyLose();
            LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName()
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + bidPrice);

            if (!TextUtils.isEmpty(bidId)) {
                EventReporter.sendEvent(statInfo, true, bidPrice);
            }

        }
    }

    public boolean isBiddingEnabled() {
        return true;
    }

    /**
     * 赢得单价
     * 赢得单价 = 上游单价 + 售价系数，取整后转换为分
     */
    public int calcWinPrice(double winPrice) {
        BigDecimal sellRatio = AdConfigManager.getInstance().getSellRatio();
        return BigDecimal.valueOf(winPrice)
                .add(sellRatio)
                .setScale(0, RoundingMode.DOWN)
                .multiply(BigDecimal.valueOf(100))
                .intValue();
    }

    /**
     * 竞价单价
     * 上游有就拿上游价格，没有就拿自身价格，再加上价格系数；
     * 与自身价格减去 1~5 分钱的随机数比较取较小值，转换为分，最小为 0
     */
    public int calcBidPrice() {
        BigDecimal sellRatio = AdConfigManager.getInstance().getPriceRatio();

        int random = (int) Math.floor(1 + Math.random() * 5);

        // 竞价广告单价  参与竞价的单价，0.01 就是一分钱
        double bidPrice = 0;
        // 上游有就是拿上游最高出价
        double upstreamPrice = upstreamLoader != null ? upstreamLoader.getEcpm() : getEcpm();
        // 自身价格减去随机的几分钱
        double selfPrice = getEcpm() - 0.01 * random;
        bidPrice = Math.min(selfPrice, upstreamPrice + sellRatio.doubleValue());

        // 转换为分
        return Math.max(0, BigDecimal.valueOf(bidPrice)
                .multiply(BigDecimal.valueOf(100))
                .intValue());
    }

    @Override
    public boolean canLoad() {
        return true;
    }

    /**
     * 结束加载并上报结果
     */
    public void finishLoad() {
        LogUtils.logDebug(logTag, StringDecoder2.decode(new byte[]{}, new byte[]{}) + getAdSource().getNetworkName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        completeLoad();
        reportLoadResult();
    }

    /** Loads through the network (the subclasses' request hook). */
    @Override
    protected void loadAd() {
        reportLoadResult();
    }

    /** Asks the maker's server for a bid; the answer starts the load (startLoad) or fails it. */
    public abstract void startBidding();

    /** Whether a failed bid goes unreported. */
    public boolean skipReport;
    /** The bid request's signature, when the config asks for signed bids. */
    public String sign;
    /** The network's preloading hints (primary slot, load sequence). */
    public String primeRit;
    public int adloadSeq;
    private final StringBuilder bidReport = new StringBuilder();

    /** Starts the report of a bid's result. */
    public void prepareReport() {
        bidReport.setLength(0);
    }

    /** Adds to the bid's report; the report is the load's reason. */
    public void appendReport(String text) {
        bidReport.append(text);
        setReason(bidReport.toString());
    }

    /** The network's own data of the loaded ad (read by reflection), for its report; none by default. */
    public Object getRawError() throws Throwable {
        return null;
    }


    /** Hooks the networks fill: impression tracking, error details, the price ratio in a bid's markup. */
    public void requestTrackUrls() {
    }

    /** Records what is known of the loaded ad (AdInfoReporter), once the network answered. */
    public void reportAdInfo() {
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        reportAdInfo();
    }

    public void applyPriceRatio() {
    }

    public boolean isBidSupported() {
        return true;
    }

    /**
     * 竞价成功通知
     */
    public abstract void notifyWin();

    /**
     * 竞价失败通知
     */
    public abstract void notifyLose();

    /**
     * 结束加载后调用
     */
    public abstract void reportLoadResult();
}
