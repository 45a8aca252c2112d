package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 */
public class AdLoaderFactory6 {

  public AdLoaderFactory6() {
  }

  public static AdLoader createAdLoader(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ViewState viewState, String positionId) {
    long l = System.currentTimeMillis();
    String networkName  = baseAd != null ? baseAd.getNetworkName() : "";
    int adType  = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
    AdLoader adLoader;
    if (networkName.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
      switch (adType) {
        case 1:
          adLoader = new TypeOneAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 2:
          adLoader = new TypeTwoAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 3:
          adLoader = new TypeThreeAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 4:
          adLoader = new TypeFourAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 5:
          adLoader = new TypeFiveAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 7:
          adLoader = new TypeSevenAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 9:
          adLoader = new TypeNineAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 10:
          adLoader = new TypeTenAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        case 11:
          adLoader = new TypeElevenAdLoader(context, baseAd, positionConfigItem, adEventListener, viewState, positionId);
          break;
        default:
          adLoader = null;
          break;
      }
    } else {
      adLoader = null;
    }

    long l2 = System.currentTimeMillis() - l;
    if (l2 > 1715153578368L) {
      System.out.println(l2 + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    return adLoader;
  }
}
