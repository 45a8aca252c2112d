/*
 * Decides which ad loader a placement shows, replacing the current one with a cached or backup
 * loader when it is stale. The constructor builds a log prefix once. `replaceCurrentLoader` moves
 * loaders between owner chains and this handler's registry under `key`. `isAvailable` checks
 * `currentLoader` and recurses onto a backup from `pickLoader`. `showAd` resolves a loader, swaps
 * out stale ones by calling itself again, and compares the loader with cached alternatives before
 * it shows the loader, reports failure or dispatches an error. All methods share the inherited
 * fields `currentLoader`, `cachedLoaders`, `key`, `pending`, `listener` and `config`.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheShowHandler extends AdLoadController5 {
  public AdCacheShowHandler(ConfigState config) {
    super(config);
    // The inherited placement id, config label and priority are read once here, so later changes
    // to those fields do not show up in the prefix.
    this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.priority + StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void replaceCurrentLoader(AdLoader newLoader, AdLoader oldLoader) {
    long startTime = System.currentTimeMillis();
    // A null old loader skips both the detach step and the re-registration.
    if (oldLoader != null) {
      if (oldLoader.getOwnerChain() != null) {
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        oldLoader.getOwnerChain().detachLoader(oldLoader, false);
      }

      if (!oldLoader.isUsed()) {
        this.registerLoader(this.key, oldLoader);
      }
    }

    if (!newLoader.isUsed()) {
      this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      // The new loader is detached from this handler before being registered and made current.
      this.detachLoader(newLoader, false);
      this.registerLoader(this.key, newLoader);
      this.currentLoader = newLoader;
    }

    // Each method times itself and prints the elapsed milliseconds only past the fixed threshold.
    // The same check closes every return path in this class.
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153578742L) {
      System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

  }

  @Override
  public boolean isAvailable() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = this.currentLoader;
    if (loader != null) {
      // A loader counts as busy when it is used, showing or shared. Only a busy loader that is
      // also expired or invalid gets replaced. For example, used=true with expired=false returns
      // true, and used=false with expired=true also returns true, because busy is false.
      boolean busy = loader.isUsed() || loader.isShowing() || loader.isShared();
      if (busy && (loader.isExpired() || loader.isInvalid())) {
        // The shared flag is passed on so the backup is picked in the same shared mode as the
        // loader it replaces.
        AdLoader backupLoader = this.pickLoader(loader.isShared());
        if (backupLoader != null) {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceName(), this.logToFile);
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader, false);
          this.currentLoader = backupLoader;
          // The recursive call re-checks the backup with the same rule now that it is
          // `currentLoader`.
          boolean available = this.isAvailable();
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1715153578742L) {
            System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }

          return available;
        } else {
          long elapsed = System.currentTimeMillis() - startTime;
          if (elapsed > 1715153578742L) {
            System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          }

          // This path is a stale busy loader with no backup available.
          return false;
        }
      } else {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578742L) {
          System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return true;
      }
    } else {
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1715153578742L) {
        System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      // Without a current loader, nothing is available.
      return false;
    }
  }

  @Override
  public void showAd(Activity activity, int i) {
    long startTime = System.currentTimeMillis();
    LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
    AdLoader loader = this.currentLoader;
    if (loader == null) {
      // With no current loader, the first entry of the sorted list is taken. Setting `pending`
      // marks that this loader was adopted during the show call.
      AdLoader[] loaders = AdRequestHelper.collectSortedLoaders(this.placementId, this.config, null, true, false);
      if (loaders.length > 0) {
        loader = loaders[0];
      }

      if (loader != null) {
        this.pending = true;
        this.currentLoader = loader;
      } else {
        LogUtils.logInfo(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

    AdLoader cachedLoader;
    // The first cached loader is kept as a replacement candidate and as the rival in the ECPM
    // comparison below.
    if (this.cachedLoaders.size() > 0) {
      cachedLoader = this.cachedLoaders.get(0);
    } else {
      cachedLoader = null;
    }

    if (loader != null) {
      // The owner chain is set before any checks, so later detach calls act on this handler.
      loader.setOwnerChain(this);
      LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
      boolean expired = loader.isExpired();
      boolean invalid = loader.isInvalid();
      // Expired takes precedence over invalid when the reason text is chosen.
      if (expired || invalid) {
        String reason;
        if (expired) {
          reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
          reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName(), this.logToFile);
        // An existing cached loader is preferred. Otherwise the stale loader is detached and
        // `selectLoader` is asked. If it returns the same stale loader, that counts as no
        // replacement.
        if (cachedLoader != null) {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), this.logToFile);
        } else {
          this.detachLoader(loader, false);
          cachedLoader = this.selectLoader(loader.isShared(), true);
          if (cachedLoader == loader) {
            cachedLoader = null;
          }

          if (cachedLoader != null) {
            LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), this.logToFile);
          }
        }

        if (cachedLoader != null) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader, false);
          this.currentLoader = cachedLoader;
          // The recursive call re-runs the whole flow with the replacement as `currentLoader`. The
          // stale loader is never shown, because the method returns right after.
          this.showAd(activity, i);
        } else {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
          loader.setReason(StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
          // When no replacement exists, the caller gets error 503 carrying the expiry or invalid
          // reason.
          this.dispatchEvent(new AdError2(503, reason));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578742L) {
          System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return;
      }

      LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
      // Whether a cached ad exists decides if `fetchBestAd` or `getSortedLoaders` may substitute
      // another loader.
      boolean allowReplace = AdLoadCache.hasCachedAd(loader);
      AdLoader showLoader;
      if (!this.featureEnabled) {
        // A negative result means the cached loader wins; it becomes both current and the base
        // loader. `cachedLoader` may be null here.
        int comparison = this.compareLoaders(loader, cachedLoader);
        if (comparison < 0) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(cachedLoader, false);
          this.currentLoader = cachedLoader;
          loader = cachedLoader;
        }

        // A non-null result is a better loader. The base loader is detached and, if unused,
        // returned to the registry and counted as a cache hit.
        showLoader = this.fetchBestAd(loader, allowReplace);
        if (showLoader != null) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader, false);
          this.currentLoader = showLoader;
          if (!loader.isUsed()) {
            this.registerLoader(this.key, loader);
            this.getAdCache().markCacheHit(this.key);
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + showLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
          // With no better loader but a valid cache, the method reports the load, then registers
          // or destroys the base loader. It notifies the listener's `onStart` with a -500 error
          // and returns without showing anything.
          if (AdLoadCache.isCacheValid(loader)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logWarning(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.pending = false;
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
            if (!loader.isUsed()) {
              this.registerLoader(this.key, loader);
              this.getAdCache().markCacheHit(this.key);
            } else {
              LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              loader.destroy();
            }

            LoaderListener loaderListener = this.listener;
            if (loaderListener != null) {
              loaderListener.onStart(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578742L) {
              System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          // Otherwise the base loader itself is shown.
          showLoader = loader;
        }
      } else {
        // Index 0 holds the loader to show and index 1 holds a backup; either may be null.
        AdLoader[] selected = this.getSortedLoaders(loader, allowReplace);
        showLoader = selected[0];
        AdLoader backupLoader = selected[1];
        if (showLoader != null) {
          // A used base loader is destroyed before it is detached.
          if (loader.isUsed()) {
            loader.destroy();
          }

          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader, false);
          this.currentLoader = showLoader;
          if (!loader.isUsed()) {
            this.registerLoader(this.key, loader);
            this.getAdCache().markCacheHit(this.key);
          }

          // A load event is reported only when the base loader's cache is still valid.
          if (AdLoadCache.isCacheValid(loader)) {
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + showLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
          if (AdLoadCache.isCacheValid(loader)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logWarning(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.pending = false;
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
            if (!loader.isUsed()) {
              this.registerLoader(this.key, loader);
              this.getAdCache().markCacheHit(this.key);
            } else {
              LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
              loader.destroy();
            }

            LoaderListener loaderListener = this.listener;
            if (loaderListener != null) {
              loaderListener.onStart(new AdError2(-500, StringDecoder2.decode(new byte[]{}, new byte[]{})));
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715153578742L) {
              System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            return;
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
          // With no selected loader and an invalid cache, the base loader itself is shown.
          showLoader = loader;
        }

        AdLoadController4 backupController = this.config;
        // Loading with the backup only happens when a config exists and the chosen loader is not
        // below its ECPM limit.
        if (backupController != null && !backupController.isBelowEcpmLimit(null, showLoader)) {
          AdLoadDispatcher2.loadAdWithBackup(showLoader, loader, backupLoader);
        }
      }

      AdLoadController4 adController = this.config;
      // This is the final gate before display. The listener and owner chain are attached before
      // `show` so callbacks reach this handler; a loader below the limit, or a missing config,
      // leads to `reportFailure` instead.
      if (adController != null && !adController.isBelowEcpmLimit(null, showLoader)) {
        showLoader.setListener(this.listener);
        showLoader.setOwnerChain(this);
        showLoader.show(activity);
      } else {
        this.reportFailure(showLoader);
      }
    } else {
      LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
      // When no loader could be found, `pending` is cleared before the error goes out.
      this.pending = false;
      int code;
      String message;
      // Code 509 is used when the cache already holds an entry for `key`, and code 500 when it
      // does not.
      if (this.getAdCache().containsKey(this.key)) {
        code = 509;
        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
      } else {
        code = 500;
        message = StringDecoder2.decode(new byte[]{}, new byte[]{});
      }

      this.dispatchEvent(new AdError2(code, message));
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153578742L) {
      System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

  }
}
