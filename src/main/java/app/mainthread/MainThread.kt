/*
 * Runs an action on the Android main thread: directly when the caller is already on it, otherwise
 * posted through a new main-looper Handler so it runs later.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

/**
 *  MainThread.runOnMainThread { ... }
 */
public object MainThread {
    @JvmStatic
    public fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.invoke()
        } else {
            Handler(Looper.getMainLooper()).post { action.invoke() }
        }
    }
}
