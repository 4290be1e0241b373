// Stand-in for Net's callbacks (com.drake.net.interfaces): progress, error handling and the scopeDialog dialog
package com.drake.net.interfaces

import android.app.Dialog
import android.app.ProgressDialog
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.net.NetConfig
import com.drake.net.component.Progress

/** Told of the progress after each read and once more at the end: every caller asks for an [interval] of 0 ms. */
abstract class ProgressListener(interval: Long) {
    /**
     * Nothing here uses interval, unlike Net, which spaces onProgress calls by it.
     */
    abstract fun onProgress(p: Progress)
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
