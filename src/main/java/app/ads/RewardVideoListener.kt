/*
 * Requests and shows a rewarded video and reports one Boolean to the caller. When the cached ad is
 * ready, it attaches the nested interaction listener and shows the ad on the weakly held activity.
 * If mediation is not ready, the caller gets adState.canShow at once. While the video plays,
 * onRewardArrived stores the reward's validity in canShow, and that stored value is what the
 * callback receives on close.
 */
package app.ads

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import log.log

class RewardVideoListener(
        private val callback: ((show: Boolean) -> Unit)?,
        private val adState: ExpressAdLoader
) : TTAdNative.RewardVideoAdListener {

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {

    }

    override fun onError(code: Int, message: String?) {
        "请求激励：$code--$message".log()
        // A failed request reports true, whatever canShow holds.
        callback?.invoke(true)
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
        "请求激励：广告缓存成功".log()
        ad?.apply {
            if (mediationManager.isReady) {
                setRewardAdInteractionListener(RewardVideoInteractionListener(this, callback, adState))
                showRewardVideoAd(adState.activityRef.get())
            } else {
                callback?.invoke(adState.canShow)
            }
        }
    }

    override fun onRewardVideoCached() {

    }

    class RewardVideoInteractionListener(
        private val ad: TTRewardVideoAd,
        private val callback: ((Boolean) -> Unit)?,
        private val adState: ExpressAdLoader
    ) : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdVideoBarClick() {

        }

        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {

        }

        override fun onSkippedVideo() {

        }

        override fun onVideoComplete() {

        }

        override fun onVideoError() {

        }

        override fun onAdClose() {
            // If no reward arrived during this show, canShow still holds its earlier value.
            callback?.invoke(adState.canShow)
        }

        override fun onAdShow() {
            ad.mediationManager?.let {
                if (it.showEcpm != null) {
                    "激励：${it.showEcpm.ecpm}--${it.showEcpm.sdkName}---${it.showEcpm.slotId}".log()
                }
            }
        }

        override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
            // Overwrites the shared flag on each reward, so an invalid reward sets it to false for
            // the close report.
            adState.canShow = isRewardValid
        }

    }
}
