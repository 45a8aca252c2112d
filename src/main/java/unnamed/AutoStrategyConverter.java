package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConverter {
    public static String buildSummary(Catalog strategyBundle) {
        long startSummaryTime = System.currentTimeMillis();
        ArrayList<Catalog.Volume> listOne = strategyBundle.getArchivedVolumes();
        ArrayList<Catalog.Volume> listTwo = strategyBundle.getVolumes();

        StringBuilder builder = new StringBuilder();
        String text = "";
        int pageCount = 0;
        List<Catalog.Volume> volumeList = new ArrayList<Catalog.Volume>();

        if (listOne != null) {
            pageCount = listOne.size();
        }

        if (pageCount > 0) {
            text = StringDecoder2.decode(new byte[]{}, new byte[]{});
            volumeList.addAll(listOne);
        }

        if (listTwo != null) {
            pageCount += listTwo.size();
        }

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
            for (Catalog.Volume volume : volumeList) {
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

    private static ArrayList<Catalog.Dimensions> toDetailList(List<AdAutoStrategyProto.AdAutoStrategyDetail> modelList) {
        long startTime = System.currentTimeMillis();

        ArrayList<Catalog.Dimensions> domainList = null;
        if (modelList != null && modelList.size() > 0) {
            domainList = new ArrayList<Catalog.Dimensions>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail model : modelList) {
                Catalog.Dimensions domain = new Catalog.Dimensions();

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

    public static Catalog toStrategyBundle(AdAutoStrategyProto.AdAutoStrategyResponse model) {
        long startTime = System.currentTimeMillis();

        Catalog domain = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> oldStrategyList = model.getAutoStrategiesList();
        //旧策略列表
        if (oldStrategyList != null) {
            ArrayList<Catalog.Volume> volumeList = new ArrayList<Catalog.Volume>();
            domain.setArchivedVolumes(volumeList);

            for (AdAutoStrategyProto.AdAutoStrategy oldStrategy : oldStrategyList) {
                Catalog.Volume volume = new Catalog.Volume();

                volume.setTitle(oldStrategy.getAutoStrategyId());
                volume.setPageCount(oldStrategy.getAdPositionType());

                volume.setSections(toTableList(oldStrategy.getAdAutoStrategyTablesList()));

                volumeList.add(volume);
            }
        }
        //新策略列表
        List<AdAutoStrategyProto.AdAutoStrategy> newStrategyList = model.getAutoV2StrategiesList();
        if (newStrategyList != null) {
            ArrayList<Catalog.Volume> volumeList = new ArrayList<Catalog.Volume>();
            domain.setVolumes(volumeList);

            for (AdAutoStrategyProto.AdAutoStrategy newStrategy : newStrategyList) {
                Catalog.Volume strategy = toStrategyItem(newStrategy);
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

    public static Catalog.Volume toStrategyItem(AdAutoStrategyProto.AdAutoStrategy model) {
        long startTime = System.currentTimeMillis();

        Catalog.Volume domain = new Catalog.Volume();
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

    private static ArrayList<Catalog.Section> toTableList(List<AdAutoStrategyProto.AdAutoStrategyTable> modelList) {
        long startTime = System.currentTimeMillis();

        ArrayList<Catalog.Section> domainList = null;
        if (modelList != null && modelList.size() > 0) {
            domainList = new ArrayList<Catalog.Section>();
            for (AdAutoStrategyProto.AdAutoStrategyTable model : modelList) {
                Catalog.Section domain = new Catalog.Section();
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
