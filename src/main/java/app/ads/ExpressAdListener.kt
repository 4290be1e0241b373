/*
 * Follows one express ad's render and show events and updates the shared ExpressAdLoader. A
 * successful render replaces the container's contents with the ad's view. A show marks the ad
 * loaded and clears loading. A render failure only clears loading.
 */
package app.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class ExpressAdListener(
        private val ad: TTNativeExpressAd,
        private val adState: ExpressAdLoader,
        private val showCallback: (() -> Unit)?

) : TTNativeExpressAd.ExpressAdInteractionListener {
    override fun onAdClicked(view: View?, type: Int) {

    }

    override fun onAdShow(view: View?, type: Int) {
        // The optional callback runs before the loaded and loading flags change.
        showCallback?.invoke()
        adState.loaded = true
        adState.loading = false
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        adState.loading = false
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        adState.adContainer?.removeAllViews()
        adState.adContainer?.addView(ad.expressAdView)
    }

}
