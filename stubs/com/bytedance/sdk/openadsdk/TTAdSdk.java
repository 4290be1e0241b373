// Stand-in for the Pangle ad SDK: init and start always succeed, answered on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface Callback {
        void success();
        void fail(int code, String message);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() { return MANAGER; }

    /**
     * Empty here; the SDK's init sets itself up from config.
     */
    public static void init(Context context, TTAdConfig config) {}

    public static void start(Callback callback) { TTAdNative.post(0, callback::success); }
}
