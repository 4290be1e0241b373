/*
 * A process-wide holder reached through getInstance; its device list stays null until something
 * sets it.
 */
package com.welvivio.video.ui.weight.upnp.entity

/** The TVs the cast popup showed last. */
class ClingDeviceList private constructor() {
    var clingDeviceList: Collection<ClingDevice>? = null

    companion object {
        private val instance = ClingDeviceList()

        @JvmStatic
        fun getInstance() = instance
    }
}
