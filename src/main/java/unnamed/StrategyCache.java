/*
 * Keeps ad placement strategies in a local file cache and merges them into the in-memory snapshot
 * held by PositionConfigCache. processAdItems and processJsonAdItems match each incoming entry by
 * title against the snapshot's volumes, then its archived volumes, and hand every entry to the
 * callback at once. Entries with no matching tables are then passed to downloadMissingAds, which
 * asks the requester for them. Each successful request leads to cacheStrategy, which reads the
 * protobuf file for that title, converts it and saves it into the snapshot. If no file is usable,
 * it calls requester.saveData instead. setRequester must be called before any entry can go
 * missing.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * 广告投放策略的本地缓存.
 * 策略以文件形式缓存在本地, 本地快照中缺失的广告条目会异步请求补全.
 */
public class StrategyCache {
    /**
     * Name of the subdirectory created under the files root; getCacheFile puts one file per title
     * inside it.
     */
    private final static String cacheDirName =  StringDecoder2.decode(new byte[]{},
            new byte[]{});
    /**
     * Passed as the type argument to FileUtils2.getFilesDirOrExternal when the cache root is
     * resolved.
     */
    private final static String cacheRootType = null;
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static StrategyCache instance;
    private final Context context;
    /**
     * Used both to fetch missing entries and to call saveData when a cached file yields no tables;
     * it stays null until setRequester runs.
     */
    private AdAutoStrategyLoader requester;

    private StrategyCache(Context context) {
        this.context = context;
    }

    /**
     * Returns the tables of the first strategy whose title equals volTitle, or null if the catalog
     * is null or nothing matches. A match with an empty tables list is returned as is, so callers
     * must check for both null and empty. volTitle must be non-null, since equals is called on it.
     */
    private ArrayList<StrategyBundle.StrategyTable> findAdItems(StrategyBundle catalog, String volTitle) {
        long start = System.currentTimeMillis();
        try {
            if (null == catalog) {
                return null;
            }
            // Active volumes are searched before archived ones, so a title present in both
            // resolves to the active entry.
            if (null != catalog.getVolumes() && catalog.getVolumes().size() > 0) {
                for (StrategyBundle.Strategy v : catalog.getVolumes()) {
                    if (volTitle.equals(v.getTitle())) {
                        return v.getSections();
                    }
                }
            }
            if (null != catalog.getArchivedVolumes() && catalog.getArchivedVolumes().size() > 0) {
                for (StrategyBundle.Strategy v : catalog.getArchivedVolumes()) {
                    if (volTitle.equals(v.getTitle())) {
                        return v.getSections();
                    }
                }
            }
        } finally {
            // Like every method here, the body is timed, and a line is printed only when the
            // elapsed milliseconds exceed the fixed constant.
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578591L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
        return null;
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static StrategyCache getInstance() {
        long start = System.currentTimeMillis();
        try {
            // The instance is bound to the application context from AppBootstrap2, not to a
            // caller's context.
            if (instance == null) {
                instance = new StrategyCache(AppBootstrap2.getApp());
            }
            return instance;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 异步下载缺失的广告投放策略
     *
     * @param missAdList 缺失配置
     */
    private void downloadMissingAds(List<StrategyBundle.Strategy> missAdList) {
        // An empty list returns at once, without creating a latch or starting a background wait.
        long start = System.currentTimeMillis();
        try {
            if (missAdList.size() == 0) {
                return;
            }
            // 使用闭锁等待所有缺失的广告条目处理完成
            final CountDownLatch latch = new CountDownLatch(missAdList.size());
            // Taken before any request is sent, so the logged cost covers all requests plus the
            // wait.
            final long startTime = System.currentTimeMillis();
            for (final StrategyBundle.Strategy missingItem : missAdList) {
                final String volTitle = missingItem.getTitle();
                final String volAuthor = missingItem.getAuthor();
                // Only entries without tables are requested; any entry that already has tables
                // counts down the latch at once. Example: three entries, one with tables, give a
                // latch of 3 that drops to 2 immediately, with two requests sent.
                if (null == missingItem.getSections() || missingItem.getSections().size() <= 0) {
                    requester.requestData(volAuthor, volTitle, new ResultCallback10() {

                        @Override
                        public void onSuccess(Object o) {
                            long start2 = System.currentTimeMillis();
                            try {
                                handleSuccess((String) o);
                            } finally {
                                long cost = System.currentTimeMillis() - start2;
                                if (cost > 1715153578590L) {
                                    System.out.println(cost + StringDecoder2.decode(new byte[]{},
                                            new byte[]{}));
                                }
                            }
                        }

                        public void handleSuccess(String sRes) {
                            long start2 = System.currentTimeMillis();
                            try {
                                // The latch is counted down before cacheStrategy runs, so the
                                // waiter can finish while the last entry is still being read and
                                // saved.
                                latch.countDown();
                                cacheStrategy(volTitle, volAuthor);
                            } finally {
                                long cost = System.currentTimeMillis() - start2;
                                if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
                            }
                        }

                        @Override
                        public void onError(String e) {
                            long start2 = System.currentTimeMillis();
                            try {
                                // Failures also count down, so a failed request never holds the
                                // waiter for the whole timeout.
                                latch.countDown();
                            } finally {
                                long cost = System.currentTimeMillis() - start2;
                                if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
                            }
                        }

                    });
                } else {
                    // Keeps the latch count equal to the list size even for entries that need no
                    // request.
                    latch.countDown();
                }
            }

            // The wait runs on a background thread, so this method returns right after sending the
            // requests.
            MainThreadRunner.runInBackground(() -> {
                long start2 = System.currentTimeMillis();
                try {
                    try {
                        // The wait ends after 30 seconds even if some callbacks never arrive.
                        // finished selects which of two texts is logged, and getCount shows how
                        // many entries were still pending.
                        boolean finished = latch.await(30, TimeUnit.SECONDS);
                        String issue = finished ?
                            StringDecoder2.decode(new byte[]{},
                            new byte[]{})
                            :
                            StringDecoder2.decode(new byte[]{},
                            new byte[]{});
                        long cost = System.currentTimeMillis() - startTime;
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}),
                                StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + issue + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + latch.getCount() + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + cost +
 StringDecoder2.decode(new byte[]{},
 new byte[]{}));
                    } catch (InterruptedException e) {
                        // 被中断时不输出日志
                    }
                } finally {
                    long cost = System.currentTimeMillis() - start2;
                    if (cost > 1715153578591L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
                }
            });
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 读取策略缓存文件并尝试从二进制中反序列化为 AdAutoStrategy 对象
     *
     * @param file 策略缓存文件
     * @return AdAutoStrategy 对象
     * @throws Exception 反序列化异常
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategyFile(File file) throws Exception {
        long start = System.currentTimeMillis();
        // try-with-resources closes the stream whether parsing succeeds or throws. Malformed bytes
        // surface as an exception from parseFrom to the caller.
        try (FileInputStream in = new FileInputStream(file)) {
            final AdAutoStrategyProto.AdAutoStrategy adAutoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(in);
            return adAutoStrategy;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 持久化广告条目配置
     *
     * @param localVol 广告条目配置
     */
    public void persistAdItem(StrategyBundle.Strategy localVol) {
        long start = System.currentTimeMillis();
        try {
            // Removes the given entry from the PositionConfigCache snapshot; nothing is written to
            // the file cache here.
            PositionConfigCache.removeSnapshotItem(localVol);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 缓存广告投放策略
     * <p>
     * 本地缓存中没有可用的策略时, 交给 requester 处理
     *
     * @param volTitle  卷宗
     * @param volAuthor 卷宗作者
     */
    public void cacheStrategy(String volTitle, String volAuthor) {
        long start = System.currentTimeMillis();
        try {
            AdAutoStrategyProto.AdAutoStrategy localStrategy = null;
            try {
                // Read or parse failures are caught and printed, and leave localStrategy null, so
                // they take the same path as a missing file.
                localStrategy = loadStrategy(volTitle);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 可能出现解析Error，返回 null
            if (null == localStrategy || null == localStrategy.getAdAutoStrategyTablesList() || localStrategy.getAdAutoStrategyTablesList().size() <= 0) {
                // A missing file, a failed parse or a strategy with zero tables all fall back to
                // the requester.
                LogUtils.logWarning(StringDecoder2.decode(new byte[]{},
                        new byte[]{}),
                         StringDecoder2.decode(new byte[]{},
                        new byte[]{}) + volTitle);
                requester.saveData(volTitle, volAuthor);
            } else {
                // 将策略缓存更新到本地
                final StrategyBundle.Strategy item = AutoStrategyConverter.toStrategyItem(localStrategy);
                // The author is not taken from the file; it is set from the caller's argument so
                // the saved entry keeps it.
                item.setAuthor(volAuthor);
                // The converted entry is written into the snapshot, so later findAdItems lookups
                // by this title can find its tables.
                PositionConfigCache.saveSnapshotItem(item);
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578591L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 处理广告条目
     *
     * @param localVolumes 从广告配置文件中加载广告条目的属性
     * @param callback     结果回调
     */
    @WorkerThread
    public void processAdItems(ArrayList<StrategyBundle.Strategy> localVolumes, ResultCallback2<List<StrategyBundle.Strategy>> callback) {
        long start = System.currentTimeMillis();
        try {
            // A null or empty input still calls the callback, when one is given, with an empty
            // list, so callers always receive a result.
            if (null == localVolumes || localVolumes.size() == 0) {
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
                return;
            }

            List<StrategyBundle.Strategy> warmList = new ArrayList<>();
            List<StrategyBundle.Strategy> coldList = new ArrayList<>();

            // The snapshot is read once, and every entry in this call is matched against that
            // single copy.
            final StrategyBundle localCatalog = PositionConfigCache.getCacheSnapshot();
            for (int i = 0; i < localVolumes.size(); i++) {
                final StrategyBundle.Strategy item = localVolumes.get(i);
                final String title = item.getTitle();
                // Entries are matched by title only. A null result and an empty list are logged
                // with different messages, but both count as missing.
                final ArrayList<StrategyBundle.StrategyTable> localCatalogItems = findAdItems(localCatalog, title);
                if (null == localCatalogItems || localCatalogItems.size() <= 0) {
                    if (null == localCatalogItems) {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + title + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                    } else {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + title + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    // A missing entry goes into both lists: the caller receives it without tables
                    // now, and downloadMissingAds tries to fill it in later.
                    coldList.add(item);
                    // 缺失的条目也放入返回列表, 稍后异步补全
                    warmList.add(item);
                } else {
                    // The found tables replace whatever tables the incoming entry carried.
                    item.setSections(localCatalogItems);
                    warmList.add(item);
                }
            }
            // The callback fires before any download starts, so its list never contains tables
            // fetched in this call.
            callback.onResult(warmList);
            if (coldList.size() > 0) {
                downloadMissingAds(coldList);
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 加载策略数据
     *
     * @param title 接口 title
     * @return AdAutoStrategy 对象，缓存文件不存在或不可读时返回 null
     * @throws Exception 反序列化异常
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy loadStrategy(String title) throws Exception {
        long start = System.currentTimeMillis();
        try {
            final File cacheFile = getCacheFile(title);
            if (cacheFile.exists() && cacheFile.canRead()) {
                return readStrategyFile(cacheFile);
            }
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 删除已经缓存的广告投放策略文件
     *
     * @param targetFile 对象文件
     * @return 是否删除成功
     */
    public boolean deleteCacheFile(File targetFile) {
        long start = System.currentTimeMillis();
        try {
            // Returns false for a null or absent file, when delete reports failure, and when
            // delete throws; in that last case the path is also logged.
            if (targetFile != null && targetFile.exists()) {
                try {
                    return targetFile.delete();
                } catch (Exception e) {
                    LogUtils.logWarning(null, StringDecoder2.decode(new byte[]{},
                            new byte[]{}) + targetFile.getAbsoluteFile());
                }
            }
            return false;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 获取缓存文件
     *
     * @param title 接口卷宗 id
     * @return 数据文件
     */
    public File getCacheFile(String title) {
        long start = System.currentTimeMillis();
        try {
            // Resolves root/cacheDirName/title. For example, title "abc" maps to a file named abc
            // inside the cache subdirectory, and the title is used unchanged as the file name.
            final File cacheDir = FileUtils2.getFilesDirOrExternal(context, cacheRootType);
            File dir2 = new File(cacheDir, cacheDirName);
            // The subdirectory is created on demand by each call, so callers never need to prepare
            // it; the mkdirs result is not checked.
            if (!dir2.exists()) {
                dir2.mkdirs();
            }
            return new File(dir2, title);
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * 获取已经存在且可读的缓存文件
     *
     * @param track 广告接口
     * @return 存在的 File 对象，不存在则返回 null
     */
    public File getExistingCacheFile(String track) {
        long start = System.currentTimeMillis();
        try {
            // Applies the same exists-and-readable test as loadStrategy, but returns the File
            // instead of parsing it.
            final File cacheFile = getCacheFile(track);
            if (cacheFile.exists() && cacheFile.canRead()) {
                return cacheFile;
            }
            return null;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * Sets the loader used by downloadMissingAds and cacheStrategy, and must run before any call
     * that can find missing entries.
     */
    public void setRequester(AdAutoStrategyLoader requester) {
        long start = System.currentTimeMillis();
        try {
            this.requester = requester;
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }

    /**
     * Follows the same steps as processAdItems, except that each array element is first turned
     * into a Strategy by fastjson. Elements must be JSON objects, because the result of
     * optJSONObject is used directly.
     */
    @WorkerThread
    public void processJsonAdItems(JSONArray localVolumes, ResultCallback2<List<StrategyBundle.Strategy>> callback) {
        long start = System.currentTimeMillis();
        try {
            if (null == localVolumes || localVolumes.length() == 0) {
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
                return;
            }

            List<StrategyBundle.Strategy> warmList = new ArrayList<>();
            List<StrategyBundle.Strategy> coldList = new ArrayList<>();

            final StrategyBundle localCatalog = PositionConfigCache.getCacheSnapshot();
            for (int i = 0; i < localVolumes.length(); i++) {
                // Each entry is parsed fresh from its JSON text, so setting its tables later does
                // not touch the input array.
                final StrategyBundle.Strategy item = JSON.parseObject(localVolumes.optJSONObject(i).toString(), StrategyBundle.Strategy.class);
                final String title = item.getTitle();
                final ArrayList<StrategyBundle.StrategyTable> localCatalogItems = findAdItems(localCatalog, title);
                if (null == localCatalogItems || localCatalogItems.size() <= 0) {
                    if (null == localCatalogItems) {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + title + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                    } else {
                        LogUtils.logDebug(StringDecoder2.decode(new byte[]{},
                                new byte[]{}), StringDecoder2.decode(new byte[]{},
                                        new byte[]{}) + title + StringDecoder2.decode(new byte[]{},
                                        new byte[]{}));
                    }
                    coldList.add(item);
                    // 缺失的条目也放入返回列表, 稍后异步补全
                    warmList.add(item);
                } else {
                    item.setSections(localCatalogItems);
                    warmList.add(item);
                }
            }
            // All parsed entries, found or missing, are passed to the callback in array order
            // before missing ones are requested.
            callback.onResult(warmList);
            if (coldList.size() > 0) {
                downloadMissingAds(coldList);
            }
        } finally {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1715153578590L) {
 System.out.println(cost + StringDecoder2.decode(new byte[]{},
                 new byte[]{})); }
        }
    }


}
