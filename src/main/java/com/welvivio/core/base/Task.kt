package com.welvivio.core.base

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the IO dispatcher in [scope]; the handlers run on the main thread afterwards,
 * onSuccess before then. Handlers are registered right after creation, before the block starts.
 */
class Task<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
    private var success: ((T) -> Unit)? = null
    private var fail: ((Throwable) -> Unit)? = null
    private var next: (suspend (T) -> Unit)? = null

    init {
        scope.launch(Dispatchers.Main) {
            val result = try {
                withContext(Dispatchers.IO, block)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                fail?.invoke(e)
                return@launch
            }
            success?.invoke(result)
            next?.invoke(result)
        }
    }

    fun onSuccess(block: (T) -> Unit) = apply { success = block }

    fun onFail(block: (Throwable) -> Unit) = apply { fail = block }

    fun then(block: suspend (T) -> Unit) = apply { next = block }
}
