/*
 * Converts the ad auto-strategy protobuf response into a StrategyBundle and renders a bundle as a
 * summary string. parseResponse fills the bundle's archived volumes from the flash list, each
 * config going through convertGroups and then convertDetails, and fills its volumes from the
 * address list through convertAddress. serialize reads those two lists back, writing their counts
 * and each strategy id between decoded literal strings. All methods are static and share no state;
 * each times itself and prints only when the elapsed time exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

/**
 * 将后台返回的广告自动策略 pb 数据转换为 StrategyBundle 对象
 */
public class AdStrategyConverter {

    /**
     * Maps each proto item to a StrategyDetail: ecpm gap high goes to height and ecpm gap low to
     * width, both cast to int, ordinate to depth and probability to scale. Returns null, not an
     * empty list, when itemList is null or empty, so callers must null-check the result.
     */
    private static ArrayList<StrategyBundle.StrategyDetail> convertDetails(List<AdAutoStrategyFileProto.AdAutoStrategyItem> itemList) {
        long time = System.currentTimeMillis();
        ArrayList<StrategyBundle.StrategyDetail> details = null;
        if (itemList != null && itemList.size() > 0) {
            details = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyItem one : itemList) {
                StrategyBundle.StrategyDetail item = new StrategyBundle.StrategyDetail();
                item.setHeight((int) one.getEcpmGapHigh());
                item.setWidth((int) one.getEcpmGapLow());
                item.setDepth(one.getOrdinate());
                item.setScale(one.getProbability());
                details.add(item);

            }
        }
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578606L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return details;
    }

    /**
     * 生成目录数据
     *
     * @param response 后台返回的原始策略数据
     * @return StrategyBundle 目录数据
     */
    public static StrategyBundle parseResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // Throws NullPointerException if response is null.
        long time = System.currentTimeMillis();
        StrategyBundle catalog = new StrategyBundle();

        // Generated protobuf list getters return empty lists rather than null, so archived volumes
        // is normally set to a list even when no configs arrive.
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        if (flashList != null) {
            ArrayList<StrategyBundle.Strategy> volumeList = new ArrayList<>();
            // The list is attached before it is filled, so the bundle holds the same list object
            // that grows in the loop.
            catalog.setArchivedVolumes(volumeList);
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashList) {
                StrategyBundle.Strategy volume = new StrategyBundle.Strategy();
                // The strategy id is stored in title and the ad position type in pageCount;
                // serialize later reads title back as the strategy id.
                volume.setTitle(config.getAutoStrategyId());
                volume.setPageCount(config.getAdPositionType());
                volume.setSections(convertGroups(config.getAdAutoStrategyTablesList()));
                volumeList.add(volume);
            }
        }

        // Addresses become plain volumes with no sections and the URL kept in author.
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<StrategyBundle.Strategy> volumeList = new ArrayList<>();
            catalog.setVolumes(volumeList);
            for (AdAutoStrategyFileProto.AutoStrategyAddress address : addrList) {
                volumeList.add(convertAddress(address));
            }
        }
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578606L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * 将StrategyBundle对象序列化成字符串
     *
     * @param catalog 目录对象
     * @return String 序列化的字符串
     */
    public static String serialize(StrategyBundle catalog) {
        // Null lists count as size zero. Example: 2 archived and 3 plain volumes give tAll 5, then
        // the count 2, then both archived titles, then the count 3, then the three volume titles,
        // with decoded literals between the parts. Throws NullPointerException if catalog is null.
        long time = System.currentTimeMillis();
        ArrayList<StrategyBundle.Strategy> archivedVolumes = catalog.getArchivedVolumes();
        ArrayList<StrategyBundle.Strategy> volumes = catalog.getVolumes();
        int t1Size = 0;
        int t2Size = 0;
        if (archivedVolumes != null) {
            t1Size = archivedVolumes.size();
        }
        if (volumes != null) {
            t2Size = volumes.size();
        }
        int tAll = t1Size + t2Size;
        String at1Size = StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        sb.append(tAll);
        sb.append(at1Size);
        sb.append(t1Size);
        sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // The block of archived ids, with its opening and closing literals, is written only when
        // at least one archived volume exists; the counts before it are always written.
        if (t1Size > 0) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (StrategyBundle.Strategy volume : archivedVolumes) {
                //看策略id
                sb.append(volume.getTitle());
                String at3Size = StringDecoder2.decode(new byte[]{}, new byte[]{});
                sb.append(at3Size);
            }
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String at6_2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        sb.append(at6_2);
        sb.append(t2Size);
        String at7Size = StringDecoder2.decode(new byte[]{}, new byte[]{});
        sb.append(at7Size);
        // Same rule as the archived block: the ids and their surrounding literals appear only when
        // t2Size is above zero.
        if (t2Size > 0) {
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (StrategyBundle.Strategy volume : volumes) {
                sb.append(volume.getTitle());
                String at9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                sb.append(at9);
            }
            sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        String str = sb.toString();
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578606L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * 对象转换，Pb对象转换成StrategyBundle对象
     */
    private static StrategyBundle.Strategy convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress config) {
        // Address strategies get sections set explicitly to null, so code reading a volume must
        // not assume sections exist; the URL is kept in author.
        long time = System.currentTimeMillis();
        StrategyBundle.Strategy volume = new StrategyBundle.Strategy();
        volume.setTitle(config.getAutoStrategyId());
        volume.setPageCount(config.getAdPositionType());
        volume.setSections(null);
        volume.setAuthor(config.getUrl());
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578606L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return volume;
    }


    /**
     * Each group maps abscissa to level, bid price high to order and bid price low to version
     * (both cast to int), its details through convertDetails, which may give null, and its ad
     * platforms list to tags. Returns null for null or empty input, and that null is what
     * parseResponse passes to setSections.
     */
    private static ArrayList<StrategyBundle.StrategyTable> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groupList) {
        long time = System.currentTimeMillis();
        ArrayList<StrategyBundle.StrategyTable> sections = null;
        if (groupList != null && groupList.size() > 0) {
            sections = new ArrayList<>();
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groupList) {
                StrategyBundle.StrategyTable item = new StrategyBundle.StrategyTable();
                item.setLevel(group.getAbscissa());
                item.setOrder((int) group.getBidPriceHigh());
                item.setVersion((int) group.getBidPriceLow());
                item.setDimensions(convertDetails(group.getAutoStrategyDetailsList()));
                item.setTags(group.getAdPlatformsList());
                sections.add(item);
            }
        }
        long time2 = System.currentTimeMillis();
        long l = time2 - time;
        if (l > 1715153578606L) {
            System.out.println(l
                    + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        return sections;
    }
}
