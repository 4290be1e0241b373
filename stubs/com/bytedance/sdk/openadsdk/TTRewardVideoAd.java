// Stand-in for the Pangle ad SDK: a reward ad that shows a placeholder and never grants a reward by itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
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

    private static TTRewardVideoAd showing;

    private final MediationManager mediationManager = new MediationManager();
    private RewardAdInteractionListener listener;
    private View view;

    public MediationManager getMediationManager() { return mediationManager; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    /** Stays on screen: closing without a reward would count as watched in the app's listener. */
    public void showRewardVideoAd(Activity activity) {
        if (activity == null) return;
        view = TTAdNative.cover(activity.findViewById(android.R.id.content));
        showing = this;
        TTAdNative.post(0, () -> listener.onAdShow());
    }

    /** Only a test calls this: the shown reward ad was watched to the end, rewarded and closed. */
    public static void grantRewardForTest() {
        TTRewardVideoAd ad = showing;
        showing = null;
        ad.listener.onRewardVerify(true, 1, "", 0, "");
        ad.listener.onRewardArrived(true, 0, null);
        TTAdNative.remove(ad.view);
        ad.listener.onAdClose();
    }
}
