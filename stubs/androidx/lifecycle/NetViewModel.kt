// Stand-in for Net's ViewModel scopes (androidx.lifecycle): cancelled when the ViewModel is cleared
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

fun ViewModel.scopeLife(block: suspend CoroutineScope.() -> Unit) = AndroidScope().also { bind(it) }.start(block)

fun ViewModel.scopeNetLife(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope().also { bind(it) }.apply { start(block) }

private fun ViewModel.bind(scope: AndroidScope) {
    viewModelScope.coroutineContext.job.invokeOnCompletion { scope.cancel() }
}
