/*
 * Shows a splash ad once it has rendered. The nested interaction listener is attached, and the ad
 * view goes into the layout passed in, if there is one. The caller's callback gets true when the
 * splash appears and false when it closes. A load failure is only logged and a render failure is
 * ignored, so neither path calls the callback.
 */
package app.ads

import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import log.log

class SplashListener(
        layout: FrameLayout?,
        private val callback: ((Boolean) -> Unit)?
) : TTAdNative.CSJSplashAdListener {

    /**
     * Held as a ViewGroup, and showSplashView is skipped when it is null.
     */
    private val container: ViewGroup? = layout

    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {

    }

    override fun onSplashLoadFail(error: CSJAdError?) {
        "开屏：${error?.msg}".log()
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
        ad?.apply {
            setSplashAdListener(SplashInteractionListener(callback, this))
            container?.let {
                showSplashView(it)
            }
        }
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError?) {

    }

    class SplashInteractionListener(
        private val callback: ((Boolean) -> Unit)?,
        private val ad: CSJSplashAd
    ) : CSJSplashAd.SplashAdListener {
        override fun onSplashAdClick(ad: CSJSplashAd?) {

        }

        override fun onSplashAdClose(ad: CSJSplashAd?, closeType: Int) {
            // Every close type reports false.
            callback?.invoke(false)
        }

        override fun onSplashAdShow(ad: CSJSplashAd?) {
            callback?.invoke(true)
            // the ad this listener was created for, not the callback argument
            this.ad.mediationManager?.let {
                if (it.showEcpm != null) {
                    "开屏：${it.showEcpm.ecpm}--${it.showEcpm.sdkName}---${it.showEcpm.slotId}".log()
                }
            }
        }

    }
}
