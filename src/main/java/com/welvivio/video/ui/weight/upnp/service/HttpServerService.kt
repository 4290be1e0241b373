/*
 * A service that can't be bound, since onBind returns null; the chosen TV is kept in its companion
 * and shared across the process.
 */
package com.welvivio.video.ui.weight.upnp.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.welvivio.video.ui.weight.upnp.entity.ClingDevice

/** The cast service: holds the TV that casting goes to. */
class HttpServerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        /** The TV picked in the cast popup; null until the first cast. */
        var device: ClingDevice? = null
    }
}
