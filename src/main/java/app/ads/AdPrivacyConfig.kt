/*
 * Mediation privacy settings returned by AdCustomController: personalised ads are limited and
 * programmatic recommendation is off.
 */
package app.ads

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

class AdPrivacyConfig : MediationPrivacyConfig() {
    // 限制个性化广告
    override fun isLimitPersonalAds(): Boolean {
        return true
    }

    // 不允许程序化广告推荐
    override fun isProgrammaticRecommend(): Boolean {
        return false
    }
}
