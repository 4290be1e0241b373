/*
 * Runs a suspend block and reports its result through the callbacks set with onSuccess, onError
 * and onFinally, each kept in a field until the block returns. Setting a callback twice keeps only
 * the last one.
 */
package app.fetch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * A block run in [context] as a child of a scope; its callbacks run afterwards on the scope's own
 * dispatcher, so those set right after [start] are all seen. A cancelled task calls none.
 */
class FetchTask<T> private constructor() {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null
    private var finally: (suspend CoroutineScope.() -> Unit)? = null

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { error = block }

    fun onFinally(block: suspend CoroutineScope.() -> Unit) = apply { finally = block }

    companion object {
        fun <T> start(scope: CoroutineScope, context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
            FetchTask<T>().apply {
                scope.launch {
                    // runCatching also catches cancellation, so the next line rethrows it to let
                    // the coroutine end without callbacks.
                    val result = runCatching { withContext(context, block) }
                    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
                    // Exactly one of success or error runs, and a missing one is skipped; an
                    // exception thrown from it ends the coroutine before finally runs.
                    result.fold({ success?.invoke(this, it) }, { error?.invoke(this, it) })
                    finally?.invoke(this)
                }
            }
    }
}
