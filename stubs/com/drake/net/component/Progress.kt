// Stand-in for Net's transfer progress (com.drake.net.component)
package com.drake.net.component

class Progress(val totalByteCount: Long) {
    var currentByteCount = 0L

    /** Percent done, 0 while the length is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
