// Stand-in for the Pangle ad SDK: price data of a shown ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();
    String getSdkName();
    String getSlotId();
}
