/*
 * Connects one ad loader, adManager, to the AdComponent interface. The host's lifecycle calls go
 * straight to adManager; load and onExpose first pass through TagRunQueue for this tag and a block
 * check and a rule check, and they report through onMessage on the main thread when either check
 * stops them. AdEventListener gets the loader's callbacks and passes them to request.listener
 * under other event names, and it tracks the shown ad on AdSourceStack. The controller and
 * listener share three flags: rewardPending, shown and adActive. resetFlags clears the first two
 * before each bind, attach and resume, while the TagRunQueue state is set and cleared only when
 * the current ad is a reward video.
 */
package unnamed

import android.app.Activity
import android.view.KeyEvent
import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class AdController(holder: AdComponentRequest) : AdComponent(holder) {
    /**
     * adManager is built once from the first request: the tag wrapped in StringWrapper, a
     * ViewState, and a listener that calls back into this controller; bind later builds a new
     * ViewState the same way for loadAd.
     */
    private val adManager: AdManager =
        AdManager(holder.context, StringWrapper(holder.tag), ViewState().apply {
            // container and listener are set only when the request supplies them; otherwise
            // ViewState keeps its defaults.
            holder.container?.let { container = it }
            holder.viewHolder?.let { adView ->
                listener = AdViewFactory { _, ctx, parent, _ ->
                    val adapter = BannerAdapter(ctx, parent, adView)
                    adapter.getRenderer()
                }
            }
            // If reading isCacheEnabled throws, runCatching swallows it and isCached keeps its
            // default.
            kotlin.runCatching { isCached = holder.isCacheEnabled }
        }, AdEventListener(holder, this))
    /**
     * True once notifyClosed has sent onResume, so the back-key path reports close at most once
     * until resetFlags runs.
     */
    private var rewardPending: Boolean = false
    /**
     * True only between onAdFinished pushing a record onto AdSourceStack and onAdClosed removing
     * it.
     */
    private var adActive: Boolean = false
    /**
     * One-shot guard for onBack in notifySkipped, cleared by resetFlags.
     */
    private var shown: Boolean = false

    /**
     * Passes loader callbacks to request.listener under other names, e.g. onAdFinished→onStop,
     * onAdTimeout→onFinish, onFailure→onClose, onAdStart→onInit, onAdReady→onPause,
     * onAdClicked→onLoad, onAdLoaded→onReady; with a null listener each event is dropped.
     */
    class AdEventListener(private val request: AdComponentRequest, private val controller: AdController) :
        LoaderListener {
        /**
         * Keeps the pushed record so onAdClosed removes the same object from AdSourceStack.
         */
        private var adRecord: ActivityRecord? = null

        /**
         * onAdClosed sends onResume directly without checking this flag.
         */
        private fun notifyClosed() {
            if (!controller.rewardPending) {
                request.listener?.onResume()
                controller.rewardPending = true
            }
        }

        private fun notifySkipped() {
            if (!controller.shown) {
                request.listener?.onBack()
                controller.shown = true
            }
        }

        /**
         * A null error still reaches onError, with name null and code 0.
         */
        override fun onStart(error: AdError2?) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.tag +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()) +
                if (error == null) "" else StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + error
            request.listener?.let { listener ->
                val info = AdErrorInfo()
                info.name = error?.message
                info.code = error?.code ?: 0
                listener.onError(info)
            }
        }

        /**
         * clearRewardVideoFlag changes TagRunQueue only if the loader's current ad is a reward
         * video.
         */
        override fun onAdLoadStart() {
            controller.clearRewardVideoFlag()
        }

        override fun onAdTimeout() {
            request.listener?.onFinish()
        }

        override fun onAdFinished() {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.tag +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            // from may return null; extra is set only on a record, but push below receives
            // adRecord even when it is null.
            val record = ActivityRecord.from(controller.createView())
            adRecord = record
            if (record != null) {
                record.extra = request.extraData
            }
            AdSourceStack.getInstance().push(adRecord)
            // adActive is set before listeners run, so a later onAdClosed removes this record.
            controller.adActive = true
            controller.setRewardVideoFlag()
            request.listener?.onStop()
            AdCounter.getInstance().recordEvent(request.tag)
            // The back key is intercepted only for reward and full-screen video and only when a
            // top activity exists; any exception building or showing the dialog is swallowed.
            if (request.interceptBackKey) {
                val type = controller.createView().sourceType
                if (type != null) {
                    if (type == AInfoAdSourceType.REWARD_VIDEO || type == AInfoAdSourceType.FULL_VIDEO) {
                        val topActivity = ActivityUtils.getTopActivity()
                        if (topActivity != null) {
                            try {
                                // Dialog over the ad: the back key finishes the ad's activity and reports skip and close
                                val dialog = BackKeyDialog(topActivity)
                                // closingByBackKey stays true only while notifySkipped and
                                // notifyClosed run. Returning false leaves the key event
                                // unconsumed.
                                dialog.setOnKeyListener { _, keyCode, _ ->
                                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                                        try {
                                            topActivity.finish()
                                        } catch (e: Exception) {
                                        }
                                        request.closingByBackKey = true
                                        notifySkipped()
                                        notifyClosed()
                                        request.closingByBackKey = false
                                    }
                                    false
                                }
                                dialog.show()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure(info: PlaceholderHolder2?) {
            request.listener?.onClose()
        }

        override fun onAdStart() {
            request.listener?.onInit()
        }

        override fun onAdReady() {
            request.listener?.onPause()
        }

        override fun onAdClicked() {
            request.listener?.onLoad()
        }

        /**
         * The record is removed only if onAdFinished marked the ad active, so a close without a
         * show skips AdSourceStack.
         */
        override fun onAdClosed() {
            if (controller.adActive) {
                if (adRecord != null) {
                    AdSourceStack.getInstance().remove(adRecord)
                }
                controller.adActive = false
            }
            controller.clearRewardVideoFlag()
            request.listener?.onResume()
        }

        /**
         * Like onAdLoaded, removes the tag from TagRunQueue, so both load failure and success
         * clear it.
         */
        override fun onAdFailed(msg: String?) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.tag +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            TagRunQueue.getInstance().removeTag(request.tag)
            request.listener?.onMessage(msg)
        }

        override fun onAdLoaded() {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + request.tag +
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            TagRunQueue.getInstance().removeTag(request.tag)
            request.listener?.onReady()
        }

        override fun onSkippedVideo() {
            request.listener?.onBack()
        }

        /**
         * Intentionally does nothing.
         */
        override fun onSuccess(error: AdError2?) {
        }
    }

    /**
     * Runs through TagRunQueue.runWhenTagged for this tag. It stops with a main-thread onMessage
     * when the component is blocked for the tag or when AdRuleManager.isAllowed returns true, and
     * only otherwise calls adManager.onPause.
     */
    override fun load() {
        TagRunQueue.getInstance().runWhenTagged(holder.tag) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
            if (ComponentManager.getInstance().adComponent().isBlocked(holder.tag)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
                MainThreadPoster.runOnMain {
                    holder.listener?.onMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenTagged
            }
            if (AdRuleManager.getInstance().isAllowed(holder.tag)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val ruleMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
                MainThreadPoster.runOnMain {
                    holder.listener?.onMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenTagged
            }
            adManager.onPause()
        }
    }

    /**
     * Same two checks as load, but on success it calls adManager.onResume.
     */
    override fun onExpose() {
        TagRunQueue.getInstance().runWhenTagged(holder.tag) {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
            if (ComponentManager.getInstance().adComponent().isBlocked(holder.tag)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val blockedMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
                MainThreadPoster.runOnMain {
                    holder.listener?.onMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenTagged
            }
            if (AdRuleManager.getInstance().isAllowed(holder.tag)) {
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                val ruleMessage = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag
                MainThreadPoster.runOnMain {
                    holder.listener?.onMessage(StringDecoder2.decode(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenTagged
            }
            adManager.onResume()
        }
    }

    /**
     * pause, update, close and release each forward to one adManager method: onStop, onStart,
     * destroyAd and release.
     */
    override fun pause() {
        adManager.onStop()
    }

    override fun update() {
        adManager.onStart()
    }

    override fun close() {
        adManager.destroyAd()
    }

    /**
     * With no loader yet, the ad counts as not ready.
     */
    override fun isReady(): Boolean {
        return adManager.adLoader?.isReady ?: false
    }

    override fun release() {
        adManager.release()
    }

    /**
     * Clears the reward flag and the one-shot flags before binding, so the next show can report
     * skip and close once each.
     */
    override fun attachActivity(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        resetFlags()
        adManager.bindActivity(activity)
    }

    /**
     * Same reset as attachActivity, then shows the ad in the given activity.
     */
    override fun onActivityResume(activity: Activity?) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        resetFlags()
        adManager.showAd(activity)
    }

    /**
     * Builds the ViewState from the request passed in, not from holder, while the tag still comes
     * from holder.
     */
    override fun bind(activity: Activity?, request: AdComponentRequest) {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + holder.tag +
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        clearRewardVideoFlag()
        val state = ViewState()
        request.container?.let {
            state.container = it
        }
        request.viewHolder?.let { adView ->
            state.listener = AdViewFactory { _, ctx, renderFactory, _ ->
                val adapter = BannerAdapter(ctx, renderFactory, adView)
                adapter.getRenderer()
            }
        }
        runCatching { state.isCached = request.isCacheEnabled }
        resetFlags()
        adManager.loadAd(activity, state)
    }

    /**
     * Builds a new snapshot on each call; fields stay at their defaults when the loader or adInfo
     * is null. The when has no else, so each new AdSourceType constant needs its own branch here.
     */
    override fun createView(): ShownAdInfo {
        val ad = ShownAdInfo()
        adManager.adLoader?.let { loader ->
            val base = loader.adSource
            ad.networkName = base?.networkName
            val ecpm = loader.ecpm
            ad.ecpm = ecpm
            ad.priority = loader.priority
            ad.ownerId = loader.positionInfo?.adProductID
            ad.tag = loader.positionInfo?.adPositionID
            ad.category = loader.positionInfo?.adTypeName
            ad.code = loader.adId
        }
        adManager.adInfo?.let { info ->
            ad.sourceName = info.sourceName
            info.sourceType?.let {
                ad.sourceType = when (it) {
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                }
            }
        }
        return ad
    }

    private fun resetFlags() {
        shown = false
        rewardPending = false
    }
    /**
     * Acts only for REWARD_VIDEO; full-screen video and every other type leave TagRunQueue state
     * as it is.
     */
    private fun setRewardVideoFlag() {
        createView().sourceType?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO)
                TagRunQueue.getInstance().setState(true)
        }
    }
    private fun clearRewardVideoFlag() {
        createView().sourceType?.let {
            if (it == AInfoAdSourceType.REWARD_VIDEO)
                TagRunQueue.getInstance().setState(false)
        }
    }
}
