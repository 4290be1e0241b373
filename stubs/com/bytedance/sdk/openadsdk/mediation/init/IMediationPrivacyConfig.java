// Stand-in for the Pangle ad SDK: privacy answers given to the mediation layer.
package com.bytedance.sdk.openadsdk.mediation.init;

public interface IMediationPrivacyConfig {
    boolean isLimitPersonalAds();
    boolean isProgrammaticRecommend();
}
