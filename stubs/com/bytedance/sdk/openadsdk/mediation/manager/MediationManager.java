// Stand-in for the Pangle ad SDK: mediation state of a loaded ad; a placeholder is ready at once and has no price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationManager {
    public boolean isReady() { return true; }

    public MediationAdEcpmInfo getShowEcpm() { return null; }
}
