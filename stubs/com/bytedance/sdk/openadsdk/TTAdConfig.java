// Stand-in for the Pangle ad SDK: the init settings, which the placeholder ads do not use.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    /**
     * Setters drop their values; the SDK's builder passes them to init.
     */
    public static class Builder {
        public Builder appId(String appId) { return this; }
        public Builder appName(String appName) { return this; }
        public Builder useMediation(boolean use) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder themeStatus(int status) { return this; }
        public Builder supportMultiProcess(boolean support) { return this; }
        public Builder customController(TTCustomController controller) { return this; }
        public TTAdConfig build() { return new TTAdConfig(); }
    }
}
