// Stand-in for the Pangle ad SDK: mediation options of a request; placeholder ads play no sound.
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    public static class Builder {
        public Builder setMuted(boolean muted) { return this; }
        public MediationAdSlot build() { return new MediationAdSlot(); }
    }
}
