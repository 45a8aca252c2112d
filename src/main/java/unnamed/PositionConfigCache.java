/*
 * Persists ad configuration and display counters as fastjson text in MMKV key-value stores, and
 * keeps two small in-memory structures beside them. The config readers load a string and parse it
 * into a bean. If the read or the parse throws, they send an AdErrorResponse through EventReporter
 * with the raw text and return null. The show-stat readers instead fall back to a fresh object, so
 * callers always get one. Writers serialize and encode while swallowing errors; the show-stat and
 * async position writers do this on a background thread, and strategy snapshot calls go straight
 * to MmkvItemCache. All fields and methods are static, so the stores and in-memory maps are shared
 * process-wide.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {

  // 位置广告配置的存储区
  private static final String positionStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});

  // 主数据区
  private static final String mainStoreId = StringDecoder.decode(new byte[]{}, new byte[]{});

  // 缓存位置广告配置列表信息key
  private static final String positionListKey = StringDecoder.decode(new byte[]{},
      new byte[]{});

  // 缓存位置广告配置列表时间key
  private static final String positionListTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

  // ADSourceID Map
  private static final String sourceMapKey = StringDecoder.decode(new byte[]{},
      new byte[]{});

  // ADSourceIDConfig 广告源参数配置
  private static final String adSourceConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

  // 缓存高价广告位信息
  private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{},
      new byte[]{});

  // 缓存广告位展示次数统计Key
  private static final String positionShowStatsKey = StringDecoder.decode(new byte[]{},
      new byte[]{});
  // 缓存广告类型展示次数统计Key
  private static final String typeShowStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  // 缓存广告源展示次数统计Key
  private static final String sourceShowStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static final String cacheTagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * 记录广告源ID
   */
  private static final Set<String> sourceIdSet = new HashSet<>();
  /**
   * Fallback that getPositionConfig consults only after the persisted store gave no usable entry.
   * It is never written to disk, so its contents last only for the life of the process. A null
   * bean can be stored, and it reads back the same as a missing entry.
   */
  private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

  /**
   * 获取广告位配置中的stgId
   *
   * @param adPosId 广告位ID
   * @return stgId，配置不存在或存在限制词时为null
   */
  public static String getStgId(String adPosId) {
    long startTime = System.currentTimeMillis();
    // Reads only the persisted store, so a config held only in memoryPositionConfigs gives null
    // here even though getPositionConfig would return it.
    PositionConfigBean config = getPositionConfigFromCache(adPosId);
    if (config != null) {
      // 存在限制词时不返回ID
      if (!TextUtils.isEmpty(config.getLimitStg())) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578768L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
      }
      String stgId = config.getStgId();
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return stgId;
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return null;
  }

  /**
   * 获取获取高价广告位信息
   *
   * @return 高价广告位信息
   */
  public static HighEcpmPositionConfigBean getHighEcpmConfig() {
    long startTime = System.currentTimeMillis();
    // Declared outside the try so the catch can report whatever raw text was read before the
    // failure, or null if opening the store threw.
    String config = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      config = mmkv.decodeString(highEcpmConfigKey, null);
      HighEcpmPositionConfigBean highEcpmPositionConfigBean =
          JSON.parseObject(config, HighEcpmPositionConfigBean.class);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return highEcpmPositionConfigBean;
    } catch (Exception e) {
      // Any exception, from opening the store or from parsing, is reported with its error type and
      // then becomes a null return.
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = config;
      response.errorType = StringDecoder.decode(new byte[]{},
          new byte[]{});
      EventReporter.sendPayload(response);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
  }

  /**
   * Delegates to MmkvItemCache.getGroup; this class adds no parsing or error reporting for the
   * strategy snapshot.
   */
  public static StrategyBundle getCacheSnapshot() {
    long startTime = System.currentTimeMillis();
    StrategyBundle itemsGroup = MmkvItemCache.getGroup();
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return itemsGroup;
  }

  /**
   * 缓存高价广告位数据
   */
  public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
    long startTime = System.currentTimeMillis();
    // Failures are swallowed, so the caller gets no sign that the previous stored value was kept.
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      String content = JSON.toJSONString(bean);
      mmkv.encode(highEcpmConfigKey, content);
    } catch (Exception e) {
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取位置广告配置列表信息
   *
   * @return 位置广告配置列表信息
   */
  public static GlobalConfig getPositionConfigList() {
    long startTime = System.currentTimeMillis();
    String config = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      config = mmkv.decodeString(positionListKey, null);
      GlobalConfig positionList = JSON.parseObject(config, GlobalConfig.class);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return positionList;
    } catch (Exception e) {
      // The report carries the unparsed list text, which lets the bad stored value be inspected;
      // the caller only sees null.
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = config;
      response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
      EventReporter.sendPayload(response);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
  }

  /**
   * 保存位置广告配置列表信息
   *
   * @param adConfig 位置广告配置列表信息
   */
  public static void savePositionConfigList(GlobalConfig adConfig) {
    long startTime = System.currentTimeMillis();
    // A null config, or a null or empty positionAdTypeConfigs, is ignored entirely. Neither the
    // stored list nor its timestamp changes, so the last non-empty list stays cached.
    if (adConfig != null && adConfig.positionAdTypeConfigs != null
        && !adConfig.positionAdTypeConfigs.isEmpty()) {
      try {
        MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
        String content = JSON.toJSONString(adConfig);
        mmkv.encode(positionListKey, content);
        // The timestamp is written after the list. If encoding the list throws, this line is
        // skipped and getListSavedTime keeps reporting the earlier save.
        mmkv.encode(positionListTimeKey, System.currentTimeMillis());
      } catch (Exception e) {
      }
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取广告源ID的Map
   */
  public static Map<String, String> getSourceMap() {
    long startTime = System.currentTimeMillis();
    String data = null;
    try {
      // Opens a store named by the same key rather than mainStoreId; saveSourceMap does the same,
      // so the two must change together.
      MMKV mmkv = MmkvFactory.getMmkv(sourceMapKey);
      data = mmkv.decodeString(sourceMapKey, null);
      HashMap<String, String> sourceMap =
          JSON.parseObject(data, new TypeReference<HashMap<String, String>>() {
          });
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return sourceMap;
    } catch (Exception e) {
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = data;
      response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
      EventReporter.sendPayload(response);
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return null;
    }
  }

  /**
   * Builds a lookup keyed by upper-cased platform from the JSON array stored by
   * saveEncodedAdSourceConfig, and never returns null. A missing value or any exception leaves the
   * map empty, or holding only the entries added before the failure.
   */
  public static Map<String, AdSourceIDConfig> getAdSourceConfigMap() {
    long startTime = System.currentTimeMillis();
    Map<String, AdSourceIDConfig> sourceMap = new HashMap<>();
    try {
      String encodeString = MmkvFactory.getMmkv(mainStoreId).decodeString(adSourceConfigKey);
      List<AdSourceIDConfig> sourceIDConfigs =
          JSON.parseArray(encodeString, AdSourceIDConfig.class);
      if (sourceIDConfigs != null) {
        for (AdSourceIDConfig sourceIDConfig : sourceIDConfigs) {
          if (sourceIDConfig.platform != null) {
            // Upper-casing merges platforms that differ only by case, and a later entry replaces
            // an earlier one. For example, entries "abc" then "ABC" leave a single key "ABC"
            // mapped to the second entry. Entries with a null platform are skipped.
            sourceMap.put(sourceIDConfig.platform.toUpperCase(), sourceIDConfig);
          }
        }
      }
    } catch (Exception e) {
    }

    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return sourceMap;
  }

  /**
   * 保存广告源ID的Map
   */
  public static void saveSourceMap(Map<String, String> map) {
    long startTime = System.currentTimeMillis();
    try {
      MMKV mmkv = MmkvFactory.getMmkv(sourceMapKey);
      String content = JSON.toJSONString(map);
      // The whole map is replaced as one JSON string, so entries missing from the argument are
      // dropped from the store.
      mmkv.encode(sourceMapKey, content);
    } catch (Exception e) {
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Decrypts the argument with EncryptedJsonUtil and stores the plain result, which is the text
   * getAdSourceConfigMap parses. An empty argument leaves the previous value in place, and any
   * failure, including in decryption, is swallowed.
   */
  public static void saveEncodedAdSourceConfig(String adSourcecConfig) {
    long startTime = System.currentTimeMillis();
    if (!TextUtils.isEmpty(adSourcecConfig)) {
      try {
        MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
        String decryptString = EncryptedJsonUtil.decryptString(adSourcecConfig);
        mmkv.encode(adSourceConfigKey, decryptString);
      } catch (Exception e) {
      }
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取广告位对应的广告配置信息
   *
   * @param adPosId 广告位ID
   * @return 位置广告配置信息
   */
  public static PositionConfigBean getPositionConfig(String adPosId) {
    long startTime = System.currentTimeMillis();
    // The persisted entry takes priority, so putMemoryPositionConfig cannot override a position
    // that already has a stored config.
    PositionConfigBean configBean = getPositionConfigFromCache(adPosId);
    if (configBean != null) {
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return configBean;
    }
    // Beans from this map do not pass through setConfigFromCache(true), unlike those loaded from
    // the store.
    configBean = memoryPositionConfigs.get(adPosId);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return configBean;

  }

  /**
   * 设置广告位对应的广告配置信息
   *
   * @param adPosId 广告位ID
   * @param bean    位置广告配置信息
   */
  public static void putMemoryPositionConfig(String adPosId, PositionConfigBean bean) {
    long startTime = System.currentTimeMillis();
    // Affects only the fallback in getPositionConfig; getStgId and getPositionConfigFromCache
    // never see this entry.
    memoryPositionConfigs.put(adPosId, bean);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 从缓存获取广告位对应的广告配置信息
   *
   * @param adPosId 广告位ID
   * @return 位置广告配置信息
   */
  public static PositionConfigBean getPositionConfigFromCache(String adPosId) {
    long startTime = System.currentTimeMillis();
    String config = null;
    PositionConfigBean configBean = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(positionStoreId);
      // The position id is used directly as the MMKV key inside positionStoreId.
      config = mmkv.decodeString(adPosId, null);
      // An absent entry returns null without an error report; only an exception during the read or
      // the parse is reported.
      if (config == null) {
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1715153578768L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
      }
      configBean = JSON.parseObject(config, PositionConfigBean.class);
    } catch (Exception e) {
      AdErrorResponse response = new AdErrorResponse();
      // Unlike the other readers, the report also carries the position id, so the failing entry
      // can be found.
      response.adposId = adPosId;
      response.resultInfo = config;
      response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
      EventReporter.sendPayload(response);
    }

    // Reached with a bean only after a successful parse; when the parse throws, configBean stays
    // null and null is returned after the report.
    if (configBean != null) {
      configBean.setConfigFromCache(true);
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return configBean;
  }

  /**
   * 获取广告位的展示统计
   *
   * @return 广告位展示统计
   */
  @NonNull
  public static PositionShowStats getPositionShowStats() {
    long startTime = System.currentTimeMillis();
    PositionShowStats positionShowStats = null;
    String data = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      data = mmkv.decodeString(positionShowStatsKey);
      // Null or empty text skips parsing and falls through to the fresh object below, with no
      // error report.
      if (!TextUtils.isEmpty(data)) {
        positionShowStats = JSON.parseObject(data, PositionShowStats.class);
      }
    } catch (Exception e) {
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = data;
      response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
      EventReporter.sendPayload(response);
    }
    // A fresh record gets creationTime set to now. A loaded record keeps its stored creationTime
    // even when its map is rebuilt below.
    if (positionShowStats == null) {
      positionShowStats = new PositionShowStats();
      positionShowStats.creationTime = System.currentTimeMillis();
      positionShowStats.positionCurrentShowCounts = new ConcurrentHashMap<>();
    }
    // Covers stored JSON that lacks the map field, so callers can update counts on the returned
    // object without a null check.
    if (positionShowStats.positionCurrentShowCounts == null) {
      positionShowStats.positionCurrentShowCounts = new ConcurrentHashMap<>();
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return positionShowStats;
  }

  /**
   * 异步保存广告位的展示统计
   *
   * @param positionShowStats 广告位展示统计
   */
  public static void savePositionShowStats(PositionShowStats positionShowStats) {
    long startTime = System.currentTimeMillis();
    // Serialization runs later on the background thread, so the object is read when the task runs,
    // not when this method returns. Changes made in between are written too, and nothing is
    // guaranteed stored when the call returns.
    BackgroundExecutor2.executeOnBackground(() -> {
      long startTime1 = System.currentTimeMillis();
      try {
        MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
        String data = JSON.toJSONString(positionShowStats);
        mmkv.encode(positionShowStatsKey, data);
      } catch (Exception e) {
        // ignore
      }
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime1;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取广告类型的展示统计
   *
   * @return 广告类型展示统计
   */
  public static TypeShowStats getTypeShowStats() {
    long startTime = System.currentTimeMillis();
    TypeShowStats typeShowStats = null;
    String data = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      data = mmkv.decodeString(typeShowStatsKey);
      // No emptiness check comes first here. Whether parseObject returns null or throws for
      // missing text, both end in the fresh-object branch below.
      typeShowStats = JSON.parseObject(data, TypeShowStats.class);
    } catch (Exception e) {
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = data;
      response.errorType = StringDecoder.decode(new byte[]{},
          new byte[]{});
      EventReporter.sendPayload(response);
    }
    // All three maps are created here, which makes the null checks below no-ops for a fresh
    // record. Those checks matter for stored JSON that lacks one of the map keys.
    if (typeShowStats == null) {
      typeShowStats = new TypeShowStats();
      typeShowStats.creationTime = System.currentTimeMillis();
      typeShowStats.todayTypeShowCounts = new ConcurrentHashMap<>();
      typeShowStats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
      typeShowStats.totalTypeShowCounts = new ConcurrentHashMap<>();
    }
    if (typeShowStats.todayTypeShowCounts == null) {
      typeShowStats.todayTypeShowCounts = new ConcurrentHashMap<>();
    }
    if (typeShowStats.totalTypeShowCounts == null) {
      typeShowStats.totalTypeShowCounts = new ConcurrentHashMap<>();
    }
    if (typeShowStats.todayTypeShowCountsExcludingBingomobi == null) {
      typeShowStats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return typeShowStats;
  }

  /**
   * 异步保存广告类型的展示统计
   *
   * @param typeShowStats 广告类型展示统计
   */
  public static void saveTypeShowStats(TypeShowStats typeShowStats) {
    long startTime = System.currentTimeMillis();
    // Same deferred, fire-and-forget write as savePositionShowStats, but to typeShowStatsKey.
    BackgroundExecutor2.executeOnBackground(() -> {
      long startTime1 = System.currentTimeMillis();
      try {
        MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
        String data = JSON.toJSONString(typeShowStats);
        mmkv.encode(typeShowStatsKey, data);
      } catch (Exception e) {
        // ignore
      }
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime1;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 获取广告源的展示统计
   *
   * @return 广告源展示统计
   */
  public static SourceShowStats getSourceShowStats() {
    long startTime = System.currentTimeMillis();
    SourceShowStats sourceShowStats = null;
    String data = null;
    try {
      MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
      data = mmkv.decodeString(sourceShowStatsKey);
      sourceShowStats = JSON.parseObject(data, SourceShowStats.class);
    } catch (Exception e) {
      AdErrorResponse response = new AdErrorResponse();
      response.resultInfo = data;
      response.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
      EventReporter.sendPayload(response);
    }
    // Same recovery as the other stat readers: a fresh record stamped with the current time, or a
    // rebuilt map for stored JSON missing it.
    if (sourceShowStats == null) {
      sourceShowStats = new SourceShowStats();
      sourceShowStats.creationTime = System.currentTimeMillis();
      sourceShowStats.todaySourceShowCounts = new ConcurrentHashMap<>();
    }
    if (sourceShowStats.todaySourceShowCounts == null) {
      sourceShowStats.todaySourceShowCounts = new ConcurrentHashMap<>();
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return sourceShowStats;
  }

  /**
   * 异步保存广告源的展示统计
   *
   * @param sourceShowStats 广告源展示统计
   */
  public static void saveSourceShowStats(SourceShowStats sourceShowStats) {
    long startTime = System.currentTimeMillis();
    // Deferred write like the other stat savers; the object is serialized when the background task
    // runs.
    BackgroundExecutor2.executeOnBackground(() -> {
      long startTime1 = System.currentTimeMillis();
      try {
        MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
        String data = JSON.toJSONString(sourceShowStats);
        mmkv.encode(sourceShowStatsKey, data);
      } catch (Exception e) {
        // ignore
      }
      long endTime = System.currentTimeMillis();
      long duration = endTime - startTime1;
      if (duration > 1715153578768L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Hands the item to MmkvItemCache.saveItemAsync and adds no logic of its own.
   */
  public static void removeSnapshotItem(StrategyBundle.Strategy item) {
    long startTime = System.currentTimeMillis();
    MmkvItemCache.saveItemAsync(item);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Hands the item to MmkvItemCache.updateItem and adds no logic of its own.
   */
  public static void saveSnapshotItem(StrategyBundle.Strategy volume) {
    long startTime = System.currentTimeMillis();
    MmkvItemCache.updateItem(volume);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 保存位置广告配置信息
   *
   * @param adPosId 位置广告配置位置id
   * @param bean    位置广告配置信息
   */
  public static void savePositionConfig(String adPosId, PositionConfigBean bean) {
    long startTime = System.currentTimeMillis();
    try {
      MMKV mmkv = MmkvFactory.getMmkv(positionStoreId);
      String content = JSON.toJSONString(bean);
      // Logs the full serialized config at debug level before it is written.
      LogUtils.logDebug(StringDecoder.decode(new byte[]{},
          new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
      // Overwrites any earlier config for this position id; errors are swallowed, so a failed
      // write leaves the old entry in place.
      mmkv.encode(adPosId, content);
    } catch (Exception e) {
    }
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Delegates to MmkvItemCache.putGroup; reading it back goes through getCacheSnapshot.
   */
  public static void saveCacheSnapshot(StrategyBundle itemsGroup) {
    long startTime = System.currentTimeMillis();
    MmkvItemCache.putGroup(itemsGroup);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 异步保存位置广告配置信息
   *
   * @param adPosId  位置广告配置位置id
   * @param bean     位置广告配置信息
   * @param callback 保存完成回调
   */
  public static void savePositionConfigAsync(String adPosId, PositionConfigBean bean,
      Runnable callback) {
    long startTime = System.currentTimeMillis();
    // The write runs through MainThreadRunner.runInBackground, and this method returns at once.
    MainThreadRunner.runInBackground(() -> {
      long startTime1 = System.currentTimeMillis();
      try {
        MMKV mmkv = MmkvFactory.getMmkv(positionStoreId);
        String content = JSON.toJSONString(bean);
        mmkv.encode(adPosId, content);
      } catch (Exception e) {
      } finally {
        // Inside finally, so the callback is posted to the main thread whether the write succeeded
        // or threw; the callback alone cannot tell the two apart.
        MainThreadRunner.postToMainThread(callback);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime1;
        if (duration > 1715153578768L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports MmkvItemCache.hasStoredData, and so whether a snapshot has been stored.
   */
  public static boolean isCacheSnapshotReady() {
    long startTime = System.currentTimeMillis();
    boolean hasStoredData = MmkvItemCache.hasStoredData();
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return hasStoredData;
  }

  /**
   * 获取配置列表的缓存时间
   */
  public static long getListSavedTime() {
    long startTime = System.currentTimeMillis();
    MMKV mmkv = MmkvFactory.getMmkv(mainStoreId);
    // Without a saved list this returns MMKV's default of 0. There is no try here, so an exception
    // while opening or reading the store reaches the caller, unlike in the other readers.
    long result = mmkv.decodeLong(positionListTimeKey);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  public static boolean containsSourceId(String adSourceId) {
    long startTime = System.currentTimeMillis();
    // The set lives only in memory and starts empty in each process, so this answers only for ids
    // added since startup.
    boolean contains = sourceIdSet.contains(adSourceId);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return contains;
  }

  public static void addSourceId(String adSourceId) {
    long startTime = System.currentTimeMillis();
    // Adding an id that is already present leaves the set unchanged.
    sourceIdSet.add(adSourceId);
    long endTime = System.currentTimeMillis();
    long duration = endTime - startTime;
    if (duration > 1715153578768L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The JSONField names are the keys in the stored JSON. If they change, records saved earlier
   * load with creationTime 0 and get an empty map from getSourceShowStats.
   */
  public static class SourceShowStats {

    @JSONField(name = "creationTime")
    public long creationTime;
    /**
     * The Java name differs from the stored key todaySourcesShowCountMap; renaming the field is
     * harmless, but changing the annotation is not.
     */
    @JSONField(name = "todaySourcesShowCountMap")
    public ConcurrentHashMap<String, Integer> todaySourceShowCounts;
  }

  /**
   * Counts keyed by integer ad type; after loading, getTypeShowStats guarantees that all three
   * maps are non-null.
   */
  public static class TypeShowStats {

    @JSONField(name = "creationTime")
    public long creationTime;
    @JSONField(name = "todayTypeShowCountMap")
    public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;
    @JSONField(name = "totalTypeShowCountMap")
    public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
    public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludingBingomobi;
  }

  /**
   * Counts keyed by position id string, stored under the JSON key adPositionCurrentShowCountMap.
   */
  public static class PositionShowStats {

    @JSONField(name = "creationTime")
    public long creationTime;
    @JSONField(name = "adPositionCurrentShowCountMap")
    public ConcurrentHashMap<String, Integer> positionCurrentShowCounts;
  }

}
