/*
 * Holds mutable byte counters and a finished flag that callers update, and derives a percent from
 * them. percent is 100 once finished, 0 while the total is zero or less, and otherwise
 * current*100/total, truncated: 512 of 2048 bytes gives 25.
 */
package app.progress

import android.os.SystemClock

class DownloadProgress {
    //已下载字节数(单位字节)
    var currentByteCount: Long = 0

    //总字节数(单位字节)
    var totalByteCount: Long = 0

    //任务结束标志位
    var finished = false

    /**
     * 开始时间(ms)
     */
    private val startTime: Long = SystemClock.elapsedRealtime()

    /**
     * 百分比
     */
    val percent: Int
        get() = if (finished) 100 else if (totalByteCount <= 0L) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    override fun toString(): String {
        return "Progress(" +
                "currentByteCount=$currentByteCount, " +
                "totalByteCount=$totalByteCount, " +
                "finish=$finished)"
    }

}
