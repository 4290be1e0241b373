// Stand-in for the Pangle ad SDK: a full-screen ad that covers the activity with a placeholder for a moment.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private final MediationManager mediationManager = new MediationManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationManager getMediationManager() { return mediationManager; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    /**
     * Reports only the show and, after SHOW_MS, the close; the SDK also reports video completion.
     */
    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null) return;
        View view = TTAdNative.cover(activity.findViewById(android.R.id.content));
        TTAdNative.post(0, () -> listener.onAdShow());
        TTAdNative.post(TTAdNative.SHOW_MS, () -> {
            TTAdNative.remove(view);
            listener.onAdClose();
        });
    }
}
