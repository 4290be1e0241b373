// Stand-in for the Pangle ad SDK: a reward ad that shows a placeholder and never grants a reward by itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onSkippedVideo();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;

    public MediationManager getMediationManager() { return mediationManager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    /** Stays on screen: closing without a reward would count as watched in the app's listener. */
    public void showRewardVideoAd(Activity activity) {
        if (activity == null) return;
        TTAdNative.cover(activity.findViewById(android.R.id.content));
        TTAdNative.post(0, () -> listener.onAdShow());
    }

}
