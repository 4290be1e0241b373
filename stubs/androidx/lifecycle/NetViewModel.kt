// Stand-in for Net's ViewModel scopes (androidx.lifecycle): cancelled when the ViewModel is cleared
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job

fun ViewModel.scopeLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit) =
    AndroidScope(dispatcher = dispatcher).also { bind(it) }.start(block)

fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit) =
    NetCoroutineScope(dispatcher = dispatcher).also { bind(it) }.apply { start(block) }

private fun ViewModel.bind(scope: AndroidScope) {
    viewModelScope.coroutineContext.job.invokeOnCompletion { scope.cancel() }
}
