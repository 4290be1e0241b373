/*
 * Turns millisecond timestamps into display strings in the device's default time zone: a chat
 * label with a today or yesterday prefix, a plain date, and a relative time such as minutes, hours
 * or days ago. SimpleDateFormat keeps mutable state, so formatRelativeTime takes its formatter
 * from a per-thread holder, while the other two methods build a new formatter on every call.
 */
package app.file

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 常用的时间处理相关工具方法
 */
object DateUtils {
    /**
     * Each thread gets its own yyyy-MM-dd formatter from initialValue on its first get().
     */
    @SuppressLint("SimpleDateFormat")
    private val dateFormatHolder = DateFormatHolder()

    class DateFormatHolder : ThreadLocal<DateFormat>() {
        override fun initialValue(): DateFormat {
            return SimpleDateFormat("yyyy-MM-dd")
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun formatChatTime(mills: Long): String {
        //获取当前时间
        val nowData = System.currentTimeMillis()
        val date = Date(nowData)
        // Subtracting the elapsed hours, minutes and seconds leaves the millisecond part, so at
        // 14:30:15.250 the result is 00:00:00.250 today.
        val todayStartMill = nowData - (date.hours * 60 * 60 + date.minutes * 60 + date.seconds) * 1000
        // Any time from today's start on, later times included, gets the today prefix; the 24
        // hours before that get the yesterday prefix; older times get only month and day.
        val simpleTime = if (mills >= todayStartMill) {
            "今天   ${SimpleDateFormat("MM月dd日").format(mills)}"
        } else if (mills >= (todayStartMill - (24 * 60 * 60 * 1000))) {
            "昨天   ${SimpleDateFormat("MM月dd日").format(mills)}"
        } else if (mills >= todayStartMill - (24 * 60 * 60 * 1000) * 2) {
            "${SimpleDateFormat("MM月dd日").format(mills)}"
        } else {
            "${SimpleDateFormat("MM月dd日").format(mills)}"
        }
        return simpleTime
    }


    /**
     * Formats with a fresh formatter in the local time zone, for example 2024-03-05 style output.
     */
    fun formatDate(mills: Long): String {
        return "${SimpleDateFormat("yyyy-MM-dd").format(mills)}"
    }

    /**
     * 格式化为相对日期：刚刚；xxx小时前；昨天；前天及以前天数
     */
    fun formatRelativeTime(time: Long?): String? {
        // A null time gives an empty string, not null.
        if (time == null)
            return ""

        var formatTime: String? = ""
        //需要格式化的时间
        val date = Date()
        date.setTime(time)

        //现在的时间
        val nowCalendar = Calendar.getInstance()
        // Same calendar day is decided by comparing the two local yyyy-MM-dd strings.
        if (dateFormatHolder.get()?.format(nowCalendar.getTime()) == dateFormatHolder.get()?.format(date)
        ) {
            // The hours are truncated, so a 2 h 59 min gap gives 2.
            val hours = ((nowCalendar.getTimeInMillis() - date.getTime()) / (60 * 60 * 1000)).toInt()
            if (hours == 0) {
                //hours == 0
                var minutes = ((nowCalendar.getTimeInMillis() - date.getTime()) / (60 * 1000)).toInt()
                // A gap under one minute, including a time later than now, gives the just-now
                // label.
                if (minutes < 1) {
                    formatTime = "刚刚"
                } else {
                    if (minutes < 1) minutes = 1
                    formatTime = minutes.toString() + "分钟前"
                }
            } else {
                formatTime = "${hours}小时前"
            }
        } else {
            // Dividing epoch milliseconds by a day counts UTC days; in a UTC+8 zone, 23:00
            // yesterday against 01:00 today falls on one UTC day, so days is 0 and the hour branch
            // returns 2 hours ago.
            val days = (nowCalendar.getTimeInMillis() / (24 * 60 * 60 * 1000) - date.getTime() / (24 * 60 * 60 * 1000)).toInt()

            if (days == 0) {
                val hours = ((nowCalendar.getTimeInMillis() - date.getTime()) / (60 * 60 * 1000)).toInt()
                if (hours == 0) {
                    val minutes = (nowCalendar.getTimeInMillis() - date.getTime()) / (60 * 1000)
                    // The minute count is clamped to at least 1 in this branch.
                    formatTime = (if (minutes >= 1) minutes else 1L).toString() + "分钟前"

                } else {
                    formatTime = "${hours}小时前"
                }
            } else {
                // 1 and 2 days get their own labels, 3 to 10 a day count, more than 10 the full
                // date; a negative count matches no branch and leaves the empty string.
                if (days == 1) {
                    formatTime = "昨天"
                } else if (days == 2) {
                    formatTime = "前天"
                } else if (days in 3..10) {
                    formatTime = "${days}天前"
                } else if (days > 10) {
                    formatTime = dateFormatHolder.get()?.format(date) ?: "未知时间"
                }
            }
        }
        return formatTime
    }

}
