/*
 * Runs the given suspend block with the stored scope as receiver and returns its result.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

class ExecuteCoroutine(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Any
) {
    suspend fun run(): Any {
        return scope.block()
    }
}
