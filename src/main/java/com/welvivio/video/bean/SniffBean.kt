package com.welvivio.video.bean

/** A playable address found by sniffing; keyId names the folder of its download. */
data class SniffBean(
    var videoId: Int = 0,
    var epsodeId: Int = 0,
    var itemId: Long = 0,
    var url: String = "",
    var isM3u8: Boolean = false,
) {
    val keyId: Long get() = itemId
}
