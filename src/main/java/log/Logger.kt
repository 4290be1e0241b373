/*
 * Writes messages to Android's debug log under one fixed tag, or a given one, and errors with
 * their stack trace; the other names forward here.
 */
package log

import android.util.Log

object Logger {
    private const val TAG = "lvd"

    fun log(msg: Any?) = log(TAG, msg)

    fun log(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun d(msg: Any?) = log(msg)

    fun debug(msg: Any?) = log(msg)

    fun error(e: Throwable) {
        Log.e(TAG, e.message, e)
    }

    fun logError(e: Throwable) = error(e)
}

fun String.log() = Logger.log(this)
