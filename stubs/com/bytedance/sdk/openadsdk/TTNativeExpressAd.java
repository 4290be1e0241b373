// Stand-in for the Pangle ad SDK: a feed ad whose view is a placeholder.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View view) { this.view = view; }

    public View getExpressAdView() { return view; }

    /** A placeholder opens nothing, so it is never a download ad. */
    public int getInteractionType() { return 0; }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    /**
     * The callback is dropped here; the SDK calls it from the ad's dislike menu.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {}

    public void setDownloadListener(TTAppDownloadListener listener) {}

    /** Reports the view rendered, then shown once the listener has placed it. */
    public void render() {
        TTAdNative.post(0, () -> {
            listener.onRenderSuccess(view, -1, -2);
            listener.onAdShow(view, getInteractionType());
        });
    }

    public void destroy() { TTAdNative.remove(view); }
}
