/*
 * Wraps a KsAdSDK full-screen video ad in the inherited bidding-ad lifecycle. reportLoadResult
 * hands requestAd to runWhenSdkReady, and the load callbacks keep the first returned ad, set its
 * eCPM and report success or failure through inherited methods. showAd later attaches an
 * interaction listener to that stored ad and plays it. The fullScreenVideoAd field is the shared
 * state: it stays null until a load delivers an ad, and showAd and getAdObject both read it, so a
 * load must succeed before either does anything useful. The anonymous callbacks reach the
 * inherited adEventListener and reason fields through small static accessors that take the
 * enclosing instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoAdapter extends KuaiShouBiddingAd {
   private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
   /**
    * The ad from the latest successful load. It is assigned only through setFullScreenVideoAd
    * inside onFullScreenVideoAdLoad and is never cleared in this class, so an older ad stays here
    * after a later load fails.
    */
   private KsFullScreenVideoAd fullScreenVideoAd;

   /**
    * Passes every argument to the base class unchanged and does no work of its own; loading starts
    * only when reportLoadResult is called.
    */
   public KsFullScreenVideoAdapter(Context context, BaseAd baseAd, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, ViewState viewState, String extraInfo) {
      super(context, baseAd, positionConfigItem, adListener, viewState, extraInfo);
   }

   /**
    * Builds the request from the inherited buildScene() and gives it to the SDK load manager. The
    * outcome is reported only through the listener's callbacks, so nothing about the result is
    * known when this method returns.
    */
   private void requestAd() {
      // Each method here measures elapsed milliseconds around its body and prints them only when
      // they exceed the large constant in the check.
      long startTime = System.currentTimeMillis();
      KsAdSDK.getLoadManager().loadFullScreenVideoAd(this.buildScene().build(), new KsLoadManager.FullScreenVideoAdListener() {
         @Override
         public void onError(int code, String message) {
            // Load failure path: it logs the SDK code and message, then closes the load and
            // reports the failure with the code and message joined into one string.
            long startTime = System.currentTimeMillis();
            LogUtils.logError(KsFullScreenVideoAdapter.getStatusMessageForError(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            // completeLoad runs before onLoadFailed, the same order the empty-result branch uses,
            // so both failure paths leave the base class in the same state.
            KsFullScreenVideoAdapter.clearAdAfterError(KsFullScreenVideoAdapter.this);
            KsFullScreenVideoAdapter.setStatusMessageAfterError(KsFullScreenVideoAdapter.this, code + StringDecoder2.decode(new byte[]{}, new byte[]{}) + message);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578354L) {
               System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
            long startTime = System.currentTimeMillis();
            LogUtils.logError(KsFullScreenVideoAdapter.getStatusMessageForLoad(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            KsFullScreenVideoAd ad;
            // Only the first element is used. A null list, an empty list or a null first entry all
            // go to the failure branch, so a list with a null head fails even when later entries
            // exist.
            if (list != null && list.size() > 0 && list.get(0) != null) {
               KsFullScreenVideoAdapter.setFullScreenVideoAd(KsFullScreenVideoAdapter.this, list.get(0));
               // The ad is stored before handleExtras runs, and the calls below read it back
               // through getFullScreenVideoAd, so all of them see this same ad.
               KsFullScreenVideoAdapter.this.handleExtras(KsFullScreenVideoAdapter.getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getMediaExtraInfo());
               // The eCPM is set only when the SDK reports a positive value, and it is divided by
               // 100.0 first; for example 1250 becomes 12.5. A value of zero or below leaves the
               // inherited eCPM as it was.
               if (KsFullScreenVideoAdapter.getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getECPM() > 0) {
                  KsFullScreenVideoAdapter adapter = KsFullScreenVideoAdapter.this;
                  ad = KsFullScreenVideoAdapter.getFullScreenVideoAd(adapter);
                  KsFullScreenVideoAdapter.updateEcpm(adapter, ad.getECPM() / 100.0D);
               }

               // onLoaded is called only when a listener is attached. Without one the ad is still
               // stored and shown later, but success is never reported.
               if (KsFullScreenVideoAdapter.getAdListenerForLoadCheck(KsFullScreenVideoAdapter.this) != null) {
                  KsFullScreenVideoAdapter.this.onLoaded();
               }
            } else {
               // An empty result is treated like an error: completeLoad first, then onLoadFailed
               // with a fixed decoded message instead of an SDK code.
               KsFullScreenVideoAdapter.clearAdAfterEmptyLoad(KsFullScreenVideoAdapter.this);
               KsFullScreenVideoAdapter.setStatusMessageAfterEmptyLoad(KsFullScreenVideoAdapter.this, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578354L) {
               System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

         }

         @Override
         public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
            // This callback only runs the timing check; the returned list is ignored, and all load
            // handling happens in onFullScreenVideoAdLoad.
            long startTime = System.currentTimeMillis();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1715153578354L) {
               System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }

         }
      });
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   // Reads the SDK's private AdInfo field via reflection.
   @Override
   public Object getAdObject() throws Throwable {
      long startTime = System.currentTimeMillis();
      // Looks up a field by a decoded name on the runtime class of the stored ad. getDeclaredField
      // sees only fields declared on that exact class, not on its superclasses, so a missing name
      // throws NoSuchFieldException. If no ad has loaded yet, calling getClass on null throws
      // NullPointerException. Both pass out through the throws clause.
      Field field = this.fullScreenVideoAd.getClass().getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      field.setAccessible(true);
      // The value is cast to AdInfo, so a field holding another type throws ClassCastException
      // here. A field holding null is returned as null.
      AdInfo adInfo = (AdInfo)field.get(this.fullScreenVideoAd);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return adInfo;
   }

   @Override
   public AdSourceType getAdSourceType() {
      long startTime = System.currentTimeMillis();
      // Returns the REWARD_VIDEO constant every time, whatever the load state.
      AdSourceType type = AdSourceType.REWARD_VIDEO;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return type;
   }

   @Override
   public void reportLoadResult() {
      long startTime = System.currentTimeMillis();
      // The request is not sent here. It runs only when runWhenSdkReady invokes the lambda, so a
      // maintainer should not expect requestAd to have run when this method returns.
      this.runWhenSdkReady(() -> {
         requestAd();
      });
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   @Override
   public void showAd(Activity activity) {
      long startTime = System.currentTimeMillis();
      // All three conditions must hold: a stored ad, isAdEnable() returning true, and a non-null
      // activity. If any fails the method does nothing and notifies no listener.
      if (this.fullScreenVideoAd != null && this.fullScreenVideoAd.isAdEnable() && activity != null) {
         // A new listener is set on every showAd call, replacing the previous one, so events from
         // each show go to this adapter's current adEventListener.
         this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
               long startTime = System.currentTimeMillis();
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForClick(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               // The null check and the call use two different accessors, but both return the same
               // adEventListener field. Because the field is read twice, the listener that is
               // called is the one present at the second read.
               if (KsFullScreenVideoAdapter.getAdListenerForClickCheck(KsFullScreenVideoAdapter.this) != null) {
                  KsFullScreenVideoAdapter.getAdListenerForClick(KsFullScreenVideoAdapter.this).onAdClicked();
               }

               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onPageDismiss() {
               long startTime = System.currentTimeMillis();
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForDismiss(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               if (KsFullScreenVideoAdapter.getAdListenerForDismissCheck(KsFullScreenVideoAdapter.this) != null) {
                  // On dismiss the listener gets onAdLoadStart and then this adapter's notifyClose
                  // runs. notifyClose sits inside the null check, so with no listener the close is
                  // not reported at all.
                  KsFullScreenVideoAdapter.getAdListenerForDismiss(KsFullScreenVideoAdapter.this).onAdLoadStart();
                  KsFullScreenVideoAdapter.this.notifyClose();
               }

               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onSkippedVideo() {
               long startTime = System.currentTimeMillis();
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForSkip(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               if (KsFullScreenVideoAdapter.getAdListenerForSkipCheck(KsFullScreenVideoAdapter.this) != null) {
                  // A skip is forwarded as onSkippedVideo only when a listener is attached;
                  // otherwise it is only logged.
                  KsFullScreenVideoAdapter.getAdListenerForSkip(KsFullScreenVideoAdapter.this).onSkippedVideo();
               }

               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onVideoPlayEnd() {
               long startTime = System.currentTimeMillis();
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForVideoEnd(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               if (KsFullScreenVideoAdapter.getAdListenerForVideoEndCheck(KsFullScreenVideoAdapter.this) != null) {
                  // The end of playback is forwarded to the listener as onAdStart.
                  KsFullScreenVideoAdapter.getAdListenerForVideoEnd(KsFullScreenVideoAdapter.this).onAdStart();
               }

               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onVideoPlayError(int errorCode, int extraCode) {
               long startTime = System.currentTimeMillis();
               // A playback error is only logged with its two codes. No listener callback is made
               // and neither the stored ad nor the load state changes.
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForVideoPlayError(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + extraCode);
               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }

            @Override
            public void onVideoPlayStart() {
               long startTime = System.currentTimeMillis();
               LogUtils.logInfo(KsFullScreenVideoAdapter.getStatusMessageForVideoPlayStart(KsFullScreenVideoAdapter.this), StringDecoder2.decode(new byte[]{}, new byte[]{}));
               if (KsFullScreenVideoAdapter.getAdListenerForPlayStartCheck(KsFullScreenVideoAdapter.this) != null) {
                  // The start of playback is forwarded to the listener as onAdFinished.
                  KsFullScreenVideoAdapter.getAdListenerForPlayStart(KsFullScreenVideoAdapter.this).onAdFinished();
               }

               long endTime = System.currentTimeMillis();
               if (endTime - startTime > 1715153578354L) {
                  System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
               }

            }
         });
         // The play configuration always requests portrait, because showLandscape is false.
         KsVideoPlayConfig config = (new KsVideoPlayConfig.Builder()).showLandscape(false).build();
         // videoMuteMode 0 leaves the SDK's default sound setting, 1 turns sound off, and any
         // other non-zero value turns it on; for example, 2 leads to setVideoSoundEnable(true).
         if (this.videoMuteMode != 0) {
            config.setVideoSoundEnable(this.videoMuteMode != 1);
         }

         // The ad is shown only after the interaction listener is attached, so callbacks from this
         // show reach the listener set just above.
         this.fullScreenVideoAd.showFullScreenVideoAd(activity, config);
      }

      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Each ...ForX and ...ForXCheck accessor simply reads the inherited adEventListener from the
    * adapter passed in. Paired accessors therefore always return the same object; the split only
    * separates the check from the call site.
    */
   public static AdEventListener3 getAdListenerForClick(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForClickCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   /**
    * Each getStatusMessageFor... accessor returns the inherited reason field. The callbacks pass
    * it as the first argument to LogUtils, so every log line from this class uses that same value.
    */
   public static String getStatusMessageForClick(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   public static AdEventListener3 getAdListenerForClose(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForDismiss(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForDismissCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static String getStatusMessageForDismiss(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   public static AdEventListener3 getAdListenerForSkip(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForSkipCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static String getStatusMessageForSkip(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   public static AdEventListener3 getAdListenerForVideoEnd(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForVideoEndCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static String getStatusMessageForVideoEnd(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   public static String getStatusMessageForVideoPlayError(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   public static AdEventListener3 getAdListenerForPlayStart(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static AdEventListener3 getAdListenerForPlayStartCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   public static String getStatusMessageForVideoPlayStart(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   /**
    * It only calls completeLoad. It is called before setStatusMessageAfterEmptyLoad, and its body
    * matches clearAdAfterError.
    */
   public static void clearAdAfterEmptyLoad(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      adapter.completeLoad();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Writes the field and returns the same ad; the caller in onFullScreenVideoAdLoad ignores the
    * return value.
    */
   public static KsFullScreenVideoAd setFullScreenVideoAd(KsFullScreenVideoAdapter adapter, KsFullScreenVideoAd ad) {
      long startTime = System.currentTimeMillis();
      adapter.fullScreenVideoAd = ad;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return ad;
   }

   /**
    * The double passed in is boxed to Double and handed to the inherited setEcpm. This method is
    * the only place in the class that sets the eCPM.
    */
   public static void updateEcpm(KsFullScreenVideoAdapter adapter, Double ecpm) {
      long startTime = System.currentTimeMillis();
      adapter.setEcpm(ecpm);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Reports the failure through the inherited onLoadFailed, with a message chosen by the caller.
    * setStatusMessageAfterError does the same thing for the error callback.
    */
   public static void setStatusMessageAfterEmptyLoad(KsFullScreenVideoAdapter adapter, String message) {
      long startTime = System.currentTimeMillis();
      adapter.onLoadFailed(message);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   public static AdEventListener3 getAdListenerForLoad(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   /**
    * This accessor decides whether onLoaded runs after a successful load; a null listener
    * suppresses the success report.
    */
   public static AdEventListener3 getAdListenerForLoadCheck(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      AdEventListener3 listener = adapter.adEventListener;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return listener;
   }

   /**
    * It supplies the first argument when a load success is logged, the same reason value that the
    * other status accessors return.
    */
   public static String getStatusMessageForLoad(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   /**
    * It is called by onError with the code and message already joined, and only after
    * clearAdAfterError has run.
    */
   public static void setStatusMessageAfterError(KsFullScreenVideoAdapter adapter, String message) {
      long startTime = System.currentTimeMillis();
      adapter.onLoadFailed(message);
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * It is called from onError and calls completeLoad before the failure is reported.
    */
   public static void clearAdAfterError(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      adapter.completeLoad();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

   }

   /**
    * Returns the stored ad, which is null until the first successful load. The load callback calls
    * it right after setFullScreenVideoAd, so there it always returns the ad just stored.
    */
   public static KsFullScreenVideoAd getFullScreenVideoAd(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      KsFullScreenVideoAd ad = adapter.fullScreenVideoAd;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return ad;
   }

   /**
    * Returns reason, which onError passes as the first argument when logging a load failure.
    */
   public static String getStatusMessageForError(KsFullScreenVideoAdapter adapter) {
      long startTime = System.currentTimeMillis();
      String message = adapter.reason;
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return message;
   }

   /**
    * Always returns true, with no check on the SDK, the stored ad or the configuration.
    */
   @Override
   public boolean canLoad() {
      long startTime = System.currentTimeMillis();
      long endTime = System.currentTimeMillis();
      if (endTime - startTime > 1715153578355L) {
         System.out.println(endTime - startTime + StringDecoder2.decode(new byte[]{}, new byte[]{}));
      }

      return true;
   }
}
