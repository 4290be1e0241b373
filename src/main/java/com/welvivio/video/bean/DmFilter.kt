package com.welvivio.video.bean

/** Words whose danmaku are hidden. */
class DmFilter(val filter: List<String> = emptyList())
