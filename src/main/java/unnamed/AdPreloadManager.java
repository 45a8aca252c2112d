/*
 * Coordinates ad preloading through one shared manager instance. requestConfigs fetches a preload
 * config, and loadBeanPositions then starts up to adLoadQueueSize position loads from its list.
 * Each loadAd skips a position that is already cached or already in flight; otherwise it marks the
 * position, moves its config into pendingConfigs and starts a controller. That controller's
 * callback unmarks the position and pulls the next config from the same list. With autoShow set,
 * preloadIfIdle starts the high-eCPM refresh once pendingConfigs drains, and preloadPosition and
 * loadFromCache serve single loader chains and controllers through the same in-flight key set.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Reached through getInstance, which hands out the one instance held by InstanceHolder, so every
 * caller shares the flags and in-flight sets below.
 */
public class AdPreloadManager {
  private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
  /**
   * Keys of positions whose request is in flight: the vAdPosId-or-adPosId tag from loadAd, or
   * chain.key from preloadPosition. A key is added before a request starts and removed in both
   * callbacks. HashSet is not thread-safe, so every access goes through cacheLock.
   */
  private final Set<String> loadedPositions = new HashSet<>(); // 正在加载中的广告位标识
  /**
   * Configs whose request has started but not yet called back; its emptiness decides whether
   * preloadIfIdle may start the refresh. The copy-on-write list lets callbacks remove entries and
   * print the list without extra locking.
   */
  private final List<PreLoadBean.AdConfigBean> pendingConfigs =
      new CopyOnWriteArrayList<>(); // 正在加载中的广告位配置
  private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

  /**
   * Set only by the compareAndSet in startPreloadRequest and never cleared in this class, so
   * refreshPositions runs at most once per instance.
   */
  private final AtomicBoolean loading = new AtomicBoolean(false);
  /**
   * Guards requestConfigs so only one config fetch runs; only onError sets it back to false, which
   * allows a retry.
   */
  private final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * One-shot guard for release; it is never cleared, so the bottom ad pool is loaded at most once.
   */
  private final AtomicBoolean released = new AtomicBoolean(false);
  /**
   * Used both as the number of parallel loads and as the refresh count; it stays at 3 until a
   * loaded bean's adLoadQueueSize replaces it.
   */
  private int maxLoadCount = 3;

  /**
   * Returns whether the key is currently in flight; the read lock lets several checks run together
   * but blocks while markPositionLoading or unmarkPositionLoading writes.
   */
  private boolean isPositionLoaded(String positionKey) {
    long time = System.currentTimeMillis();
    try {
      cacheLock.readLock().lock();
      return loadedPositions.contains(positionKey);
    } finally {
      cacheLock.readLock().unlock();
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * 获取单例实例（在线程安全的方式下进行懒加载）。
   *
   * @return AdPreloadManager的单例实例。
   */
  public static AdPreloadManager getInstance() {
    long time = System.currentTimeMillis();
    AdPreloadManager manager = InstanceHolder.getInstance();
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return manager;
  }

  /**
   * 从队列中加载下一个广告。
   *
   * @param configs 广告配置列表。
   * @param autoShow 是否自动展示广告。
   */
  private void loadNextFromQueue(List<PreLoadBean.AdConfigBean> configs, boolean autoShow) {
    long time = System.currentTimeMillis();
    // loadAd removes each config it handles from the list, so index 0 is always the next
    // unprocessed config; an empty list ends the chain.
    if (!configs.isEmpty()) {
      PreLoadBean.AdConfigBean sub = configs.get(0);
      loadAd(configs, sub, autoShow);
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 加载广告位。若命中缓存或正在加载，则不会发起请求。否则发起请求
   *
   * @param configs 广告配置列表。
   * @param config 单个广告位配置。
   * @param autoShow 是否自动展示广告
   */
  private void loadAd(List<PreLoadBean.AdConfigBean> configs, PreLoadBean.AdConfigBean config, boolean autoShow) {
    long time = System.currentTimeMillis();
    String positionCode = config.adPosId;
    String positionCode2 = config.vAdPosId;
    // The tag prefers vAdPosId when it is non-empty. For example, adPosId "A" with an empty
    // vAdPosId gives tag "A", and vAdPosId "V" gives "V". The request itself is still built from
    // adPosId further down.
    String tag = TextUtils.isEmpty(positionCode2) ? positionCode : positionCode2;
    // Already cached by the report sink, so the config is dropped and the next one is tried at
    // once. A run of cached configs recurses once per config.
    if (AdLoaderCache.getReportSink().isPositionCached(tag)) {
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode2);
      configs.remove(config);
      loadNextFromQueue(configs, autoShow);
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // Already in flight, possibly started by preloadPosition under the same key, so this config is
    // dropped instead of being requested twice.
    if (isPositionLoaded(tag)) {
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode2);
      configs.remove(config);
      loadNextFromQueue(configs, autoShow);
    } else {
      // The key is marked before the request starts, so a concurrent loadAd or preloadPosition
      // sees it as in flight.
      markPositionLoading(tag);
      StringWrapper positionId = new StringWrapper(positionCode);
      AdLoadController4 controllerProxy =
          new AdLoadController4(
              AppBootstrap2.getApp(),
              positionId,
              new ViewState(),
              new NoOpAdListener() {
                @Override
                public void onAdFailed(String error) {
                  long time = System.currentTimeMillis();
                  super.onAdFailed(error);
                  // Unmarking on failure lets a later pass request this position again. The config
                  // then leaves pendingConfigs before preloadIfIdle checks whether the queue is
                  // idle.
                  unmarkPositionLoading(tag);
                  pendingConfigs.remove(config);
                  LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode2);
                  LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                  // Each completion pulls one more config from the shared list, which keeps about
                  // maxLoadCount requests in flight. With 5 configs and a limit of 3, three start
                  // at first, the 4th starts when one of them finishes, and the 5th starts on the
                  // next finish.
                  loadNextFromQueue(configs, autoShow);
                  preloadIfIdle(autoShow);
                  long time1 = System.currentTimeMillis() - time;
                  if (time1 > 1715153578746L) {
                    System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                }

                @Override
                public void onAdLoaded() {
                  long time = System.currentTimeMillis();
                  super.onAdLoaded();
                  // The success path mirrors the failure path: unmark, leave pendingConfigs, chain
                  // the next config, then try the idle refresh.
                  unmarkPositionLoading(tag);
                  pendingConfigs.remove(config);
                  LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode2);
                  LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
                  loadNextFromQueue(configs, autoShow);
                  preloadIfIdle(autoShow);
                  long time1 = System.currentTimeMillis() - time;
                  if (time1 > 1715153578746L) {
                    System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                }
              });
      // The config is removed from the list before the load starts, so a callback's
      // loadNextFromQueue never picks it again. It is added to pendingConfigs first as well, so a
      // callback that fires synchronously finds it there to remove.
      configs.remove(config);
      pendingConfigs.add(config);
      if (!TextUtils.isEmpty(positionCode2)) {
        controllerProxy.loadWithDefaults(null, null);
      } else {
        controllerProxy.loadWithDefaults(null, null);
      }
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode2);
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + pendingConfigs.toString());
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * The compareAndSet lets only the first caller trigger refreshPositions, passing the current
   * maxLoadCount as its count.
   */
  private void startPreloadRequest() {
    long time = System.currentTimeMillis();
    if (loading.compareAndSet(false, true)) {
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      HighEcpmPositionLoader.getManager().refreshPositions(maxLoadCount);
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void markPositionLoading(String positionKey) {
    long time = System.currentTimeMillis();
    cacheLock.writeLock().lock();
    try {
      loadedPositions.add(positionKey);
    } finally {
      cacheLock.writeLock().unlock();
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  private void preloadIfIdle(boolean autoShow) {
    long time = System.currentTimeMillis();
    // When autoShow is false this method only logs, so the refresh must then be started through
    // startPreload.
    if (autoShow && pendingConfigs.isEmpty()) { // 自动展示且队列空闲时开始预加载
      startPreloadRequest();
    } else {
      if (!autoShow) {
        LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  private void loadBeanPositions(PreLoadBean bean, boolean autoShow) {
    long time = System.currentTimeMillis();
    // The SDK is not initialized, so the method returns before any load. The started flag stays
    // true, so later requestConfigs calls only log a warning.
    if (!AppBootstrap2.isInitialized()) {
      LogUtils.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // The bean's queue size replaces the default. With a value of 0 or less, the loop below runs
    // no times and preloadIfIdle is never reached.
    maxLoadCount = bean.adLoadQueueSize;
    LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLoadCount);
    List<PreLoadBean.AdConfigBean> configs = bean.positionList;
    LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + configs.toString());
    // An empty list would produce no callbacks, so the idle check is made here directly.
    if (configs.isEmpty()) {
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      preloadIfIdle(autoShow);
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    // The number of loads to start is the smaller of the list size and maxLoadCount; for example,
    // 2 configs with a limit of 3 gives 2.
    int size = configs.size() < maxLoadCount ? configs.size() : maxLoadCount;
    for (int i = 0; i < size; i++) {
      // One loadAd call can consume several configs by skipping cached or in-flight ones, so the
      // list can run out before size rounds; the loop then stops.
      if (!configs.isEmpty()) {
        loadAd(configs, configs.get(0), autoShow);
      } else {
        long time1 = System.currentTimeMillis() - time;
        if (time1 > 1715153578747L) {
          System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return;
      }
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Releases the in-flight mark under the write lock; both success and failure callbacks call it,
   * so a position never stays marked after its request ends.
   */
  private void unmarkPositionLoading(String positionKey) {
    long time = System.currentTimeMillis();
    cacheLock.writeLock().lock();
    try {
      loadedPositions.remove(positionKey);
    } finally {
      cacheLock.writeLock().unlock();
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  /**
   * Fetches the config with autoShow set to true, so draining the queue will also trigger the
   * refresh.
   */
  public void preloadAll() {
    long time = System.currentTimeMillis();
    requestConfigs(true);
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reports whether the refresh has been triggered; once true, it stays true.
   */
  public boolean isLoading() {
    long time = System.currentTimeMillis();
    boolean is = loading.get();
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return is;
  }

  /**
   * Loads one loader chain's position, using chain.key as the in-flight key. Unlike loadAd, it
   * never touches pendingConfigs or the config list.
   */
  public void preloadPosition(AdLoaderChain chain, boolean needPreload) {
    long time = System.currentTimeMillis();
    if (chain == null) {
      LogUtils.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    } else {
      String configKey = chain.adUnitCode;
      String tag = chain.key;

      // With needPreload set, the position config decides. If isCacheEmptyAutoPush is false,
      // nothing loads; if it is true but the chain is empty, nothing loads either; a missing
      // config falls through to loading.
      if (needPreload) {
        LogUtils.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
            chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        PositionConfigBean bean = PositionConfigCache.getPositionConfig(configKey);
        if (bean != null) {
          if (!bean.isCacheEmptyAutoPush()) {
            LogUtils.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
                chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long time1 = System.currentTimeMillis() - time;
            if (time1 > 1715153578747L) {
              System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
          } else {
            LogUtils.logInfo(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
                chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (chain.isEmpty()) {
              LogUtils.logInfo(
                  StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
                  chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
              long time1 = System.currentTimeMillis() - time;
              if (time1 > 1715153578747L) {
                System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
              }
              return;
            }
          }
        } else {
          LogUtils.logInfo(
              StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
              chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      } else {
        LogUtils.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
            chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      // This check shares one key set with loadAd, so a key already marked there is not requested
      // again from here.
      if (isPositionLoaded(tag)) {
        LogUtils.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
            chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
      } else {
        markPositionLoading(tag);
        LogUtils.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + chain.tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A new controller is built with the chain's cached controller's position code and
        // callback. Its own listener only clears the in-flight mark.
        AdLoadController4 manager = chain.getAdCache();
        AdLoadController4 managerProxy = new AdLoadController4(AppBootstrap2.getApp(),
            new StringWrapper(manager.getPositionCode()), manager.getCallback(),
            new NoOpAdListener() {
              @Override
              public void onAdFailed(String error) {
                long time = System.currentTimeMillis();
                super.onAdFailed(error);
                unmarkPositionLoading(tag);
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1715153578747L) {
                  System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
              }

              @Override
              public void onAdLoaded() {
                long time = System.currentTimeMillis();
                super.onAdLoaded();
                unmarkPositionLoading(tag);
                long time1 = System.currentTimeMillis() - time;
                if (time1 > 1715153578747L) {
                  System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
              }
            });
        if (manager.isLoading()) {
          if (needPreload) {
            managerProxy.loadWithDefaults(null, null);
          } else {
            managerProxy.loadWithDefaults(null, null);
          }
        } else {
          if (needPreload) {
            managerProxy.loadWithDefaults(null, null);
          } else {
            managerProxy.loadWithDefaults(null, null);
          }
        }
      }
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 拉取预加载配置，并按配置加载广告位。
   *
   * @param autoShow 预拉取后是否自动展示，true自动展示，false不展示
   */
  public void requestConfigs(boolean autoShow) {
    long time = System.currentTimeMillis();
    // Only one fetch runs at a time; calls made while started is true only log a warning.
    if (started.compareAndSet(false, true)) {
      AdTrackReporter.reportStartup();
      PositionConfigManager.getInstance(AppBootstrap2.getApp())
          .loadPreLoadConfig(
              new ResultCallback10() {
                public void onBeanLoaded(PreLoadBean bean) {
                  long time = System.currentTimeMillis();
                  loadBeanPositions(bean, autoShow);
                  long time1 = System.currentTimeMillis() - time;
                  if (time1 > 1715153578746L) {
                    System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                }

                @Override
                public void onError(String error) {
                  long time = System.currentTimeMillis();
                  // Clearing the flag lets a later requestConfigs call fetch again after a failed
                  // fetch.
                  started.set(false);
                  long time1 = System.currentTimeMillis() - time;
                  if (time1 > 1715153578746L) {
                    System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                }

                @Override
                public void onSuccess(Object result) {
                  long time = System.currentTimeMillis();
                  // The result is cast to PreLoadBean, so a result of any other type throws
                  // ClassCastException here.
                  onBeanLoaded((PreLoadBean) result);
                  long time1 = System.currentTimeMillis() - time;
                  if (time1 > 1715153578746L) {
                    System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                  }
                }
              });
    } else {
      LogUtils.logWarning(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 若缓存中已有该广告位的广告，把它的信息设置给广告加载控制管理器的副本。
   *
   * @param adCache 广告加载控制管理器
   */
  public void loadFromCache(AdLoadController4 adCache) {
    long time = System.currentTimeMillis();
    if (adCache == null) {
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    String positionCode = adCache.getPositionCode();
    PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionCode);
    if (positionConfig != null) {
      if (positionConfig.isCacheNotEmptyAutoBidding()) {
        // The config sink is searched first by position code (passed twice) and the second id. If
        // that finds nothing, the report sink is searched by the controller's cache key.
        AdLoader adLoader =
            AdLoaderCache.getConfigSink()
                .findLoader(
                    adCache.getPositionCode(),
                    adCache.getPositionCode(),
                    adCache.getPositionId2(),
                    false);
        if (adLoader != null) {
          LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
          LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
          adLoader = AdLoaderCache.getReportSink().findByCacheKey(adCache.getCacheKey());
          if (adLoader != null) {
            LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
          } else {
            LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }

        // No cached loader was found, so adCache keeps its current price provider.
        if (adLoader == null) {
          long time1 = System.currentTimeMillis() - time;
          if (time1 > 1715153578747L) {
            System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          return;
        }

        LogUtils.logInfo(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + positionCode,
            StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getSource().getNetworkName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getLoaderName()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adLoader.getWeight());
        // manager2 is the same object as adCache, so the record set below changes the caller's
        // controller in place.
        AdLoadController4 manager2 = adCache;
        // The record copies the loader's name, network name, weight, ad id and request time, and
        // is then installed as adCache's price provider.
        ScoredRecord cacheInfo = new ScoredRecord();
        cacheInfo.setTitle(adLoader.getLoaderName());
        cacheInfo.setLabel(adLoader.getSource().getNetworkName());
        cacheInfo.setWeight(adLoader.getWeight());
        cacheInfo.setCode(adLoader.getAdId());
        cacheInfo.setTimestamp(adLoader.getRequestTime());
        LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getWeight());
        manager2.setPriceProvider(cacheInfo);
      } else {
        LogUtils.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 仅在首次调用时触发底部广告池加载。
   */
  public void release() {
    long time = System.currentTimeMillis();
    if (released.compareAndSet(false, true)) {
      LogUtils.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
      BottomAdPoolManager.getInstance().loadAds();
    }
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Starts the refresh directly, without the pendingConfigs check in preloadIfIdle; it is still
   * one-shot through the loading flag.
   */
  public void startPreload() {
    long time = System.currentTimeMillis();
    startPreloadRequest();
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Same as the two-argument form with needPreload set to true, so the position config is always
   * consulted.
   */
  public void preloadPosition(AdLoaderChain chain) {
    long time = System.currentTimeMillis();
    preloadPosition(chain, true);
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * True from the first requestConfigs call until a fetch error; it stays true after a successful
   * fetch.
   */
  public boolean isStarted() {
    long time = System.currentTimeMillis();
    boolean is = started.get();
    long time1 = System.currentTimeMillis() - time;
    if (time1 > 1715153578747L) {
      System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return is;
  }

  /**
   * Holder idiom: INSTANCE is created when this class is first initialized, which happens on the
   * first getInstance call.
   */
  public static class InstanceHolder {
    private static final AdPreloadManager INSTANCE = new AdPreloadManager();

    private InstanceHolder() {}

    public static AdPreloadManager getInstance() {
      long time = System.currentTimeMillis();
      AdPreloadManager manager = INSTANCE;
      long time1 = System.currentTimeMillis() - time;
      if (time1 > 1715153578747L) {
        System.out.println(time1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return manager;
    }
  }
}
