/*
 * A base AndroidViewModel whose execute starts a Task in viewModelScope, so the work is cancelled
 * when the view model is cleared; executeCallback reports only failure.
 */
package com.welvivio.core.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

open class LBaseViewModel(application: Application) : AndroidViewModel(application) {

    fun <T> execute(block: suspend CoroutineScope.() -> T) = Task(viewModelScope, block)

    /** Like execute; a failure of the block is passed to [callback] as -1. */
    fun <T> executeCallback(block: suspend CoroutineScope.() -> T, callback: (Int) -> Unit) =
        execute(block).onFail { callback(-1) }
}
