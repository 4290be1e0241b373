package com.welvivio.video.ui.weight.upnp.entity

import org.jupnp.model.meta.RemoteDevice

/** A TV found on the network. */
data class ClingDevice(val device: RemoteDevice)
