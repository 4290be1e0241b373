/*
 * Turns the SDK's init callback into a Boolean lambda, true on success and false on failure; the
 * code and message are dropped.
 */
package app.ads

import com.bytedance.sdk.openadsdk.TTAdSdk

class AdInitCallback(private val callback: (Boolean) -> Unit) : TTAdSdk.Callback {
    override fun fail(code: Int, message: String?) {
        callback(false)
    }
    override fun success() {
        callback(true)
    }
}
