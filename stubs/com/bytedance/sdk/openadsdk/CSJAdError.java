// Stand-in for the Pangle ad SDK: why a splash ad failed.
package com.bytedance.sdk.openadsdk;

/**
 * Holds only a message here; the SDK's error also carries a code.
 */
public class CSJAdError {
    private final String msg;

    CSJAdError(String msg) { this.msg = msg; }

    public String getMsg() { return msg; }
}
