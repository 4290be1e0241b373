// Stand-in for Net's coroutine scopes (com.drake.net.scope): a block on the main thread with catch and finally, cancelled with a lifecycle, view, dialog or layout
package com.drake.net.scope

import android.app.Dialog
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.net.NetConfig
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var catch: (AndroidScope.(Throwable) -> Unit)? = null
    private var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
    }

    internal open fun start(block: suspend CoroutineScope.() -> Unit) = apply {
        launch(block = block).invokeOnCompletion {
            onFinally(it)
            finally?.invoke(this, it)
        }
    }

    /** Takes the block's error instead of the scope's default handling. */
    fun catch(block: AndroidScope.(Throwable) -> Unit) = apply { catch = block }

    /** Runs when the block ends, with its error or null. */
    fun finally(block: AndroidScope.(Throwable?) -> Unit) = apply { finally = block }

    fun cancel(cause: CancellationException? = null) = coroutineContext.cancel(cause)

    private fun handleError(e: Throwable) {
        val catch = catch
        if (catch != null) catch(e) else onError(e)
    }

    protected open fun onError(e: Throwable) {
        Log.e(NetConfig.logTag, "scope failed", e)
    }

    protected open fun onFinally(e: Throwable?) {}
}

/** A scope for requests: an error that no catch takes goes to NetConfig's error handler. */
open class NetCoroutineScope(lifecycleOwner: LifecycleOwner? = null) : AndroidScope(lifecycleOwner) {
    override fun onError(e: Throwable) = NetConfig.errorHandler.onError(e)
}

/** Cancelled when the view leaves the window. */
open class ViewCoroutineScope(private val view: View) : NetCoroutineScope() {
    private val listener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) = cancel()
    }

    init {
        view.addOnAttachStateChangeListener(listener)
    }

    override fun onFinally(e: Throwable?) = view.removeOnAttachStateChangeListener(listener)
}

/** Shows the dialog while the block runs; dismissing it cancels the block. */
class DialogCoroutineScope(activity: FragmentActivity, dialog: Dialog?) : NetCoroutineScope(activity) {
    private val dialog = dialog ?: NetConfig.dialogFactory.onCreate(activity)

    override fun start(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        dialog.setCancelable(true)
        dialog.setOnDismissListener { cancel() }
        dialog.show()
        return super.start(block)
    }

    override fun onFinally(e: Throwable?) = dialog.dismiss()
}

/** Ends the layout's refresh or load-more when the block ends. */
class PageCoroutineScope(private val page: PageRefreshLayout) : ViewCoroutineScope(page) {
    override fun onFinally(e: Throwable?) {
        super.onFinally(e)
        page.finish()
    }
}

/** Shows the layout's content when the block succeeds and its error page when it fails. */
class StateCoroutineScope(private val state: StateLayout) : ViewCoroutineScope(state) {
    override fun onFinally(e: Throwable?) {
        super.onFinally(e)
        if (e == null) state.showContent() else if (e !is CancellationException) state.showError()
    }
}
