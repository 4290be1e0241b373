// Stand-in for Net's scope builders (com.drake.net.utils)
package com.drake.net.utils

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.DialogCoroutineScope
import com.drake.net.scope.NetCoroutineScope
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.scope.StateCoroutineScope
import com.drake.net.scope.ViewCoroutineScope
import com.drake.statelayout.StateLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Always on the main thread in this stub; Net's scope also takes a dispatcher.
 */
fun scope(block: suspend CoroutineScope.() -> Unit) = AndroidScope().start(block)

fun LifecycleOwner.scopeLife(block: suspend CoroutineScope.() -> Unit) = AndroidScope(this).start(block)

fun scopeNet(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope().apply { start(block) }

fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit) = NetCoroutineScope(this).apply { start(block) }

fun View.scopeNetLife(block: suspend CoroutineScope.() -> Unit) = ViewCoroutineScope(this).apply { start(block) }

/**
 * The dialog is always cancelable here; Net's scopeDialog takes a cancelable argument.
 */
fun Fragment.scopeDialog(dialog: Dialog? = null, block: suspend CoroutineScope.() -> Unit) =
    DialogCoroutineScope(requireActivity(), dialog).apply { start(block) }

fun PageRefreshLayout.scope(block: suspend CoroutineScope.() -> Unit) = PageCoroutineScope(this).apply { start(block) }

fun StateLayout.scope(block: suspend CoroutineScope.() -> Unit) = StateCoroutineScope(this).apply { start(block) }

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
