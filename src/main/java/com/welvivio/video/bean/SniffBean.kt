package com.welvivio.video.bean

/** A playable address found by sniffing. */
data class SniffBean(var url: String = "", var isM3u8: Boolean = false)
