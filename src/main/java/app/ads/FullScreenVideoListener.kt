/*
 * Requests an interstitial full-screen video and reports to the caller through three flags: show,
 * unAvailable and loaded. Only the cached-with-ad event acts. If mediation says the ad is ready,
 * it attaches the nested interaction listener and shows the ad on the activity that
 * ExpressAdLoader holds weakly. Otherwise it reports (false, true, false), the same as a request
 * error. The nested listener then reports (false, false, true) when the ad appears and (true,
 * false, false) when it closes, and logs the show eCPM.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import log.log

class FullScreenVideoListener(
        private val callback: ((show: Boolean, unAvailable: Boolean, loaded: Boolean) -> Unit)?,
        private val adState: ExpressAdLoader) : TTAdNative.FullScreenVideoAdListener {

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

    }

    override fun onError(code: Int, message: String?) {
        "请求插屏：$code--$message".log()
        callback?.invoke(false, true, false)
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        ad?.apply {
            if (mediationManager.isReady) {
                setFullScreenVideoAdInteractionListener(FullScreenVideoInteractionListener(callback, this))
                // The activity is held through a weak reference, so get() can yield null here.
                showFullScreenVideoAd(adState.activityRef.get())
            } else {
                callback?.invoke(false, true, false)
            }
        }
    }

    override fun onFullScreenVideoCached() {

    }

    class FullScreenVideoInteractionListener(
        private val callback: ((Boolean, Boolean, Boolean) -> Unit)?,
        private val ad: TTFullScreenVideoAd
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdVideoBarClick() {

        }

        override fun onSkippedVideo() {

        }

        override fun onVideoComplete() {

        }

        override fun onAdClose() {
            callback?.invoke(true, false, false)
        }

        override fun onAdShow() {
            // At most one flag is true in each report, so the caller can tell the three outcomes
            // apart.
            callback?.invoke(false, false, true)
            ad.mediationManager?.let {
                if (it.showEcpm != null) {
                    "插屏：${it.showEcpm.ecpm}--${it.showEcpm.sdkName}---${it.showEcpm.slotId}".log()
                }
            }
        }

    }
}
