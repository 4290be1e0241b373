package com.welvivio.video.bean

/** A list row that shows the ad loader in [ad]. */
class AdBean(val type: Int = 0, val ad: Any? = null)

