// Stand-in for the Pangle ad SDK: a splash ad that shows a placeholder in its container for a moment.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final MediationManager mediationManager = new MediationManager();
    private SplashAdListener listener;

    CSJSplashAd() {}

    public MediationManager getMediationManager() { return mediationManager; }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    public void showSplashView(ViewGroup container) {
        View view = TTAdNative.cover(container);
        TTAdNative.post(0, () -> listener.onSplashAdShow(this));
        TTAdNative.post(TTAdNative.SHOW_MS, () -> {
            TTAdNative.remove(view);
            listener.onSplashAdClose(this, 0);
        });
    }
}
