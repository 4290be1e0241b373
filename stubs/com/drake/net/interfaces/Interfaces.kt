// Stand-in for Net's callbacks (com.drake.net.interfaces): progress, error handling and the scopeDialog dialog
package com.drake.net.interfaces

import android.app.Dialog
import android.app.ProgressDialog
import android.os.SystemClock
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.net.NetConfig
import com.drake.net.component.Progress

/** Told of the progress at most once per [interval] ms, and once more at the end. */
abstract class ProgressListener(var interval: Long = 500) {
    private var last = 0L

    abstract fun onProgress(p: Progress)

    internal fun update(p: Progress, end: Boolean) {
        val now = SystemClock.elapsedRealtime()
        if (end || now - last >= interval) {
            last = now
            onProgress(p)
        }
    }
}

/** What a network scope does with an error that no catch takes. */
interface NetErrorHandler {
    fun onError(e: Throwable)

    companion object DEFAULT : NetErrorHandler {
        override fun onError(e: Throwable) = Toast.makeText(NetConfig.app, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }
}

/** Makes the dialog of a scopeDialog that is given none. */
fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog

    companion object DEFAULT : NetDialogFactory {
        @Suppress("DEPRECATION")
        override fun onCreate(activity: FragmentActivity): Dialog = ProgressDialog(activity).apply { setMessage("加载中") }
    }
}
