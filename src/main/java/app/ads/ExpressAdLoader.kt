/*
 * Requests express, full-screen video and splash ads from TTAdSdk for one activity, held through a
 * SoftReference so the loader does not keep it alive. Each load first checks AdConfig.adsEnabled;
 * when ads are disabled, express loads return silently and the other two report straight to their
 * callbacks. Otherwise a load builds an AdSlot with its code ID and size and passes it to
 * createAdNative together with a listener object that receives the result. The loaded and loading
 * flags keep a single express request in flight, and destroy ends the loader's use of the activity
 * and the express ad.
 */
package app.ads

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.gyf.immersionbar.ImmersionBar
import java.lang.ref.SoftReference

class ExpressAdLoader(val activityRef: SoftReference<Activity>) {
    var expressAd: TTNativeExpressAd? = null
    var adContainer: ViewGroup? = null
    var loaded = false
    var loading = false
    var splashShown = false
    var canShow = true

    fun loadExpressAd(adContainer: ViewGroup) {
        // A call while a request is pending, or after an ad has loaded, does nothing, so the
        // container is not cleared twice.
        if (!AdConfig.adsEnabled || loaded || loading) return
        loading = true
        this.adContainer = adContainer
        // Old ad views are removed before the new request, so the container is empty until the
        // listener fills it.
        adContainer.removeAllViews()
        // Falls back to 720 px when the activity has been reclaimed; a height of 0 is passed with
        // the width in the slot below.
        val width = activityRef.get()?.resources?.displayMetrics?.widthPixels ?: 720
        val adSlot = AdSlot.Builder()
            .setCodeId("103414859")
            .setImageAcceptedSize(width, 0)
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(true)
                    .build()
            )
            .build()
        // The listener receives this loader so it can set expressAd and the state flags once the
        // result arrives.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadNativeExpressAd(
            adSlot,
            NativeExpressListener(this, null)
        )
    }

    fun destroy() {
        // The reference is cleared before the ad is destroyed; after this, activityRef.get()
        // returns null for any later load.
        activityRef.clear()
        expressAd?.destroy()
    }

    fun loadFullScreenVideo(callBack: ((Boolean,Boolean,Boolean) -> Unit)?) {
        if (!AdConfig.adsEnabled) {
            // With ads disabled the callback receives (false, true, false) without any request
            // being made.
            callBack?.invoke(false,true,false)
            return
        }
        val adSlot = AdSlot.Builder()
            .setCodeId("103415051")
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(true)
                    .build()
            )
            .build()
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadFullScreenVideoAd(adSlot, FullScreenVideoListener(callBack, this))
    }

    fun loadSplashAd(container: FrameLayout, onAdClosed: (Boolean) -> Unit) {
        if (!AdConfig.adsEnabled) {
            onAdClosed(false)
            return
        }
        // A density of zero or below is replaced by 1 to avoid dividing by it; 1080 px at density
        // 2.75 gives widthDp 392.7 + 0.5 = 393.2, kept as a float.
        val dpi = activityRef.get()!!.resources.displayMetrics.density.let { if (it <= 0f) 1f else it }
        val widthDp = (activityRef.get()!!.resources.displayMetrics.widthPixels / dpi + 0.5f)
        // The image size is in pixels, taken from the application context, while the express size
        // above is in dp.
        val width = activityRef.get()!!.applicationContext.resources.displayMetrics.widthPixels
        // The status bar height is added once. With 2340 px and an 80 px bar this gives 2420, and
        // at density 2.75 heightDp is (int)(880.0 + 0.5) = 880.
        val height = activityRef.get()!!.applicationContext.resources.displayMetrics.heightPixels + activityRef.get()!!.getStatusHeight()

        // 按密度把像素高度换算为 dp
        val heightDp = (height.toFloat() / (activityRef.get()!!.resources.displayMetrics.density.let { if (it <= 0f) 1f else it }) + 0.5f).toInt()
        val adSlot = AdSlot.Builder()
            .setCodeId("103414374")
            .setExpressViewAcceptedSize(widthDp, heightDp.toFloat())
            .setImageAcceptedSize(
                width,
                height
            )
            .build()
        // SplashListener receives the container and onAdClosed, so showing the ad and reporting
        // its closing happen there.
        TTAdSdk.getAdManager().createAdNative(activityRef.get()).loadSplashAd(adSlot, SplashListener(container, onAdClosed), 3500)
    }

}

/**
 * Status bar height in pixels from ImmersionBar, added to the screen height for splash sizing.
 */
private fun Activity.getStatusHeight() = ImmersionBar.getStatusBarHeight(this)
