/*
 * Supplies the ad SDK's custom controller: it hands the mediation layer an AdPrivacyConfig and
 * answers false to each device-data check for Android ID, location, phone state, Wi-Fi state and
 * external writes.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig

class AdCustomController : TTCustomController() {

    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
        // A new AdPrivacyConfig is built on each call, so it holds no shared state.
        return AdPrivacyConfig()
    }

    override fun isCanUseAndroidId(): Boolean {
        // 是否能使用 android id 为 true，不能使用为 false
        // Whether android id can be used
        return false
    }
    override fun isCanUseLocation() : Boolean {
        return false
    }
    override fun isCanUsePhoneState() : Boolean {
        return false
    }
    override fun isCanUseWifiState() : Boolean {
        return false
    }
    override fun isCanUseWriteExternal() : Boolean {
        return false
    }
}
