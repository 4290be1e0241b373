/*
 * Handles the dislike dialog of an express ad. Picking any reason empties the shared ad container,
 * which removes the ad's view. Cancel and show do nothing.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeListener(private val adState: ExpressAdLoader) : TTAdDislike.DislikeInteractionCallback {
    override fun onCancel() {

    }

    override fun onShow() {

    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        adState.adContainer?.removeAllViews()
    }

}
