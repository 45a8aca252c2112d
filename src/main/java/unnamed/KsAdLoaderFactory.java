/*
 * Maps an ad type code from the position config to a Kuaishou loader class, building one only when
 * the base ad's network name equals one decoded name; every other name or type code yields null,
 * so callers must handle a null loader. Every loader gets the same six arguments passed through
 * unchanged.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 * Kuaishou's loaders by the network's type codes (AdSourceMapping's map with 2 full-screen video, 3 to 5 feed,
 * 7 splash; the interstitials 9 and 10 give their kind themselves). No Kuaishou loader of the first commit serves
 * 1 (reward video), 5 or 11: those codes get no loader.
 */
public class KsAdLoaderFactory {

  public KsAdLoaderFactory() {
  }

  public static AdLoader createAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String positionId) {
    // The start time is used only for the elapsed-time check after the switch; that check never
    // changes the returned loader.
    long l = System.currentTimeMillis();
    // A null base ad gives an empty name, and a null config item gives -1, which falls to the
    // default case and returns null.
    String networkName  = baseAd != null ? baseAd.getNetworkName() : "";
    int adType  = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
    AdLoader adLoader;
    // Only this one network name gets a loader; the switch below is skipped for every other name.
    if (networkName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
      switch (adType) {
        case 1:
          adLoader = null;
          break;
        case 2:
          adLoader = new KsFullScreenVideoAdapter(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 3:
          adLoader = new KsNativeAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 4:
          adLoader = new DrawAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 5:
          adLoader = null;
          break;
        case 7:
          adLoader = new KsSplashAdapter(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 9:
          adLoader = new InterstitialAdPresenter(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 10:
          adLoader = new InteractionAdAdapter(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 11:
          adLoader = null;
          break;
        default:
          adLoader = null;
          break;
      }
    } else {
      adLoader = null;
    }

    // Elapsed milliseconds of the lookup; text is printed only when they pass the fixed threshold.
    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1715153578368L) {
      System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }
}
