/*
 * Converts an auto-strategy response into a StrategyBundle and renders a text summary of a bundle.
 * toStrategyBundle fills two lists: archived entries from the old strategy list and current
 * entries from the V2 list. Each strategy maps its tables through toTableList, which maps each
 * table's details through toDetailList. Every method times itself and prints the elapsed
 * milliseconds only when they exceed a fixed constant. No state is shared between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConverter {
    /**
     * Builds a leading label, the total strategy count, and, when that count is positive, the
     * titles of one list, each followed by a separator and the whole run enclosed by two more
     * decoded pieces. pageCount sums both lists, but titles come from only one. Example: 2
     * archived and 3 current strategies give a count of 5 with the two archived titles, provided
     * the archived branch sets a non-empty label.
     */
    public static String buildSummary(StrategyBundle strategyBundle) {
        long startSummaryTime = System.currentTimeMillis();
        ArrayList<StrategyBundle.Strategy> listOne = strategyBundle.getArchivedVolumes();
        ArrayList<StrategyBundle.Strategy> listTwo = strategyBundle.getVolumes();

        StringBuilder builder = new StringBuilder();
        String text = "";
        int pageCount = 0;
        List<StrategyBundle.Strategy> volumeList = new ArrayList<StrategyBundle.Strategy>();

        if (listOne != null) {
            pageCount = listOne.size();
        }

        // Archived strategies take priority: when any exist, they set the label and supply the
        // titles.
        if (pageCount > 0) {
            text = StringDecoder2.decode(new byte[]{}, new byte[]{});
            volumeList.addAll(listOne);
        }

        if (listTwo != null) {
            pageCount += listTwo.size();
        }

        // The current list is used only when no non-empty label was set above, so its titles
        // appear only when the archived branch did not supply them.
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder2.decode(new byte[]{}, new byte[]{});
            volumeList.addAll(listTwo);
        }

        builder.append(text);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        builder.append(pageCount);
        builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (pageCount > 0) {
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            for (StrategyBundle.Strategy volume : volumeList) {
                builder.append(volume.getTitle());
                builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            builder.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        String ret = builder.toString();
        long endSummaryTime = System.currentTimeMillis();
        long diff = endSummaryTime - startSummaryTime;

        if (diff > 1715153578607L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return ret;
    }

    /**
     * Maps proto detail rows to StrategyDetail objects in input order, returning null rather than
     * an empty list for null or empty input, so callers must accept null dimensions.
     */
    private static ArrayList<StrategyBundle.StrategyDetail> toDetailList(List<AdAutoStrategyProto.AdAutoStrategyDetail> modelList) {
        long startTime = System.currentTimeMillis();

        ArrayList<StrategyBundle.StrategyDetail> domainList = null;
        if (modelList != null && modelList.size() > 0) {
            domainList = new ArrayList<StrategyBundle.StrategyDetail>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail model : modelList) {
                StrategyBundle.StrategyDetail domain = new StrategyBundle.StrategyDetail();

                // The ECPM gap bounds are narrowed with an (int) cast, so any part not
                // representable as an int is lost; ordinate and probability are passed straight
                // through.
                domain.setHeight((int) model.getEcpmGapHigh());
                domain.setWidth((int) model.getEcpmGapLow());
                domain.setDepth(model.getOrdinate());
                domain.setScale(model.getProbability());
                domainList.add(domain);
            }
        }

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1715153578606L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return domainList;
    }

    /**
     * Each old strategy becomes an archived entry and each V2 strategy a current entry, keeping
     * input order. A bundle list is set only when its proto getter returns non-null; otherwise it
     * stays as StrategyBundle initializes it.
     */
    public static StrategyBundle toStrategyBundle(AdAutoStrategyProto.AdAutoStrategyResponse model) {
        long startTime = System.currentTimeMillis();

        StrategyBundle domain = new StrategyBundle();
        List<AdAutoStrategyProto.AdAutoStrategy> oldStrategyList = model.getAutoStrategiesList();
        //旧策略列表
        if (oldStrategyList != null) {
            ArrayList<StrategyBundle.Strategy> volumeList = new ArrayList<StrategyBundle.Strategy>();
            domain.setArchivedVolumes(volumeList);

            for (AdAutoStrategyProto.AdAutoStrategy oldStrategy : oldStrategyList) {
                StrategyBundle.Strategy volume = new StrategyBundle.Strategy();

                // Same mapping as toStrategyItem, written inline: the strategy id becomes the
                // title and the ad position type the page count.
                volume.setTitle(oldStrategy.getAutoStrategyId());
                volume.setPageCount(oldStrategy.getAdPositionType());

                volume.setSections(toTableList(oldStrategy.getAdAutoStrategyTablesList()));

                volumeList.add(volume);
            }
        }
        //新策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> newStrategyList = model.getAutoV2StrategiesList();
        if (newStrategyList != null) {
            ArrayList<StrategyBundle.Strategy> volumeList = new ArrayList<StrategyBundle.Strategy>();
            domain.setVolumes(volumeList);

            for (AdAutoStrategyProto.AdAutoStrategy newStrategy : newStrategyList) {
                StrategyBundle.Strategy strategy = toStrategyItem(newStrategy);
                volumeList.add(strategy);
            }
        }


        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1715153578606L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return domain;
    }

    /**
     * Maps the id to the title, the ad position type to the page count, and the tables through
     * toTableList, so sections is null when there are no tables.
     */
    public static StrategyBundle.Strategy toStrategyItem(AdAutoStrategyProto.AdAutoStrategy model) {
        long startTime = System.currentTimeMillis();

        StrategyBundle.Strategy domain = new StrategyBundle.Strategy();
        domain.setTitle(model.getAutoStrategyId());
        domain.setPageCount(model.getAdPositionType());
        domain.setSections(toTableList(model.getAdAutoStrategyTablesList()));

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1715153578606L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return domain;
    }

    /**
     * Like toDetailList, returns null for null or empty input; each table's details go through
     * toDetailList.
     */
    private static ArrayList<StrategyBundle.StrategyTable> toTableList(List<AdAutoStrategyProto.AdAutoStrategyTable> modelList) {
        long startTime = System.currentTimeMillis();

        ArrayList<StrategyBundle.StrategyTable> domainList = null;
        if (modelList != null && modelList.size() > 0) {
            domainList = new ArrayList<StrategyBundle.StrategyTable>();
            for (AdAutoStrategyProto.AdAutoStrategyTable model : modelList) {
                StrategyBundle.StrategyTable domain = new StrategyBundle.StrategyTable();
                // Abscissa becomes level, and the high and low bid prices become order and version
                // after an (int) cast; the ad platform list is passed through as tags.
                domain.setLevel(model.getAbscissa());
                domain.setOrder((int) model.getBidPriceHigh());
                domain.setVersion((int) model.getBidPriceLow());
                domain.setDimensions(toDetailList(model.getAutoStrategyDetailsList()));
                domain.setTags(model.getAdPlatformsList());
                domainList.add(domain);
            }
        }

        long endTime = System.currentTimeMillis();
        long diff = endTime - startTime;

        if (diff > 1715153578606L) {
            System.out.println(diff + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return domainList;
    }
}
