/*
 * Handles the result of an express feed-ad request. On an error or an empty list, it only clears
 * the shared loading flag. Otherwise it keeps the first ad in ExpressAdLoader.expressAd and
 * attaches the interaction and dislike listeners, plus a download listener for download-type ads.
 * It then starts rendering, and ExpressAdListener places the view.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import log.log

class NativeExpressListener(
        private val adState: ExpressAdLoader,
        private val callback: (() -> Unit)?
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, msg: String?) {
        adState.loading = false
        "信息流失败---$code--$msg".log()
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        ads?.apply {
            if (this.size == 0) {
                adState.loading = false
                return
            }
            // Any ads after index 0 are dropped.
            adState.expressAd = this[0]
            adState.expressAd?.apply {
                setExpressInteractionListener(ExpressAdListener(this, adState, callback))
                setDislikeCallback(adState.activityRef.get(), DislikeListener(adState))
                if (interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    setDownloadListener(AppDownloadListener(adState))
                }
            }
            // Render is called after the listeners are attached, so its success or failure reaches
            // ExpressAdListener.
            adState.expressAd?.render()
        }
    }
}
