package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdCacheShowHandler extends AdLoadController5 {
  public AdCacheShowHandler(ConfigState config) {
    super(config);
    this.logPrefix = StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder2.decode(new byte[]{}, new byte[]{}) + config.getLabel() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + this.slotName + StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void replaceCurrentLoader(AdLoader newLoader, AdLoader oldLoader) {
    long startTime = System.currentTimeMillis();
    if (oldLoader != null) {
      if (oldLoader.getHolder() != null) {
        this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        oldLoader.getHolder().removeLoader(oldLoader);
      }

      if (!oldLoader.isUsed()) {
        this.attachLoader(this.positionBean, oldLoader);
      }
    }

    if (!newLoader.isUsed()) {
      this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      this.detachLoader(newLoader);
      this.attachLoader(this.positionBean, newLoader);
      this.setCurrentLoader(newLoader);
    }

    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1715153578742L) {
      System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

  }

  @Override
  public boolean isAvailable() {
    long startTime = System.currentTimeMillis();
    AdLoader loader = this.getCurrentLoader();
    if (loader != null) {
      boolean busy = loader.isUsed() || loader.isShowing() || loader.isShared();
      if (busy && (loader.isExpired() || AdLoaderItem.isInvalid(loader))) {
        AdLoader backupLoader = this.findBackupLoader(loader.isShared());
        if (backupLoader != null) {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + backupLoader.getSourceName(), this.logToFile);
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader);
          this.setCurrentLoader(backupLoader);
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

      return false;
    }
  }

  @Override
  public void showAd(Activity activity, int i) {
    long startTime = System.currentTimeMillis();
    LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
    AdLoader loader = this.getCurrentLoader();
    if (loader == null) {
      AdLoader[] loaders = AdRequestHelper.collectSortedLoaders(this.placementId, this.controller, null, true, false);
      if (loaders.length > 0) {
        loader = loaders[0];
      }

      if (loader != null) {
        this.pending = true;
        this.setCurrentLoader(loader);
      } else {
        LogUtils.logInfo(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }
    }

    AdLoader cachedLoader;
    if (this.cachedLoaders.size() > 0) {
      cachedLoader = this.cachedLoaders.get(0);
    } else {
      cachedLoader = null;
    }

    if (loader != null) {
      loader.setHandler(this);
      LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
      boolean expired = loader.isExpired();
      boolean invalid = AdLoaderItem.isInvalid(loader);
      if (expired || invalid) {
        String reason;
        if (expired) {
          reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
          reason = StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + reason + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName(), this.logToFile);
        if (cachedLoader != null) {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), this.logToFile);
        } else {
          this.detachLoader(loader);
          cachedLoader = this.findLoader(loader.isShared(), true);
          if (cachedLoader == loader) {
            cachedLoader = null;
          }

          if (cachedLoader != null) {
            LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + cachedLoader.getSourceName(), this.logToFile);
          }
        }

        if (cachedLoader != null) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.markLoader(loader, false);
          this.setCurrentLoader(cachedLoader);
          this.showAd(activity, i);
        } else {
          LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
          loader.setErrorMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}) + reason);
          this.dispatchEvent(new AdError2(503, reason));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715153578742L) {
          System.out.println("" + elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        return;
      }

      LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getSourceName());
      boolean allowReplace = AdShowPolicy.allowsReplacement(loader);
      AdLoader showLoader;
      if (!this.useBackup) {
        int comparison = this.compareLoaders(loader, cachedLoader);
        if (comparison < 0) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(cachedLoader);
          this.setCurrentLoader(cachedLoader);
          loader = cachedLoader;
        }

        showLoader = this.pickReplacement(loader, allowReplace);
        if (showLoader != null) {
          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader);
          this.setCurrentLoader(showLoader);
          if (!loader.isUsed()) {
            this.attachLoader(this.positionBean, loader);
            this.getAdCache().refresh(this.positionBean);
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + showLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
          if (AdShowPolicy.isShowBlocked(loader)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logWarning(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.pending = false;
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
            if (!loader.isUsed()) {
              this.attachLoader(this.positionBean, loader);
              this.getAdCache().refresh(this.positionBean);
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
          showLoader = loader;
        }
      } else {
        AdLoader[] selected = this.selectLoaders(loader, allowReplace);
        showLoader = selected[0];
        AdLoader backupLoader = selected[1];
        if (showLoader != null) {
          if (loader.isUsed()) {
            loader.destroy();
          }

          this.log.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
          this.detachLoader(loader);
          this.setCurrentLoader(showLoader);
          if (!loader.isUsed()) {
            this.attachLoader(this.positionBean, loader);
            this.getAdCache().refresh(this.positionBean);
          }

          if (AdShowPolicy.isShowBlocked(loader)) {
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
          }

          LogUtils.logDebug(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}) + showLoader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
          if (AdShowPolicy.isShowBlocked(loader)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            LogUtils.logWarning(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.pending = false;
            EventReporter.reportAdLoad(loader.getStatInfo(), 1);
            if (!loader.isUsed()) {
              this.attachLoader(this.positionBean, loader);
              this.getAdCache().refresh(this.positionBean);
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
          showLoader = loader;
        }

        AdController5 backupController = this.controller;
        if (backupController != null && !backupController.isBelowEcpmLimit(null, showLoader)) {
          AdLoadDispatcher2.loadAdWithBackup(showLoader, loader, backupLoader);
        }
      }

      AdController5 adController = this.controller;
      if (adController != null && !adController.isBelowEcpmLimit(null, showLoader)) {
        AdLoader showCopy = showLoader.duplicate(this.configBean, this.getAdCache(), this.adConfig, this.key, this.listener);
        showCopy.setHandler(this);
        showCopy.show(activity, i);
      } else {
        this.reportFailure(showLoader);
      }
    } else {
      LogUtils.logInfoWithFile(this.LOG_TAG, this.logPrefix + StringDecoder2.decode(new byte[]{}, new byte[]{}), this.logToFile);
      this.pending = false;
      int code;
      String message;
      if (this.getAdCache().isRequesting(this.key)) {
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
