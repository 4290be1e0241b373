/*
 * start posts one Runnable on the main looper after the delay; start and cancel both remove it
 * first, and life ties cancel to a lifecycle event.
 */
package app.timer

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

/**
 * A countdown of [count] [unit]s on the main thread; when it runs out the finish blocks run.
 */
class TickTimer(private val count: Long, private val unit: TimeUnit) {
    private val handler = Handler(Looper.getMainLooper())
    val finishList = mutableListOf<() -> Unit>()
    /**
     * Using the same Runnable object lets removeCallbacks find it; the blocks run in the order
     * they were added.
     */
    private val end = Runnable { finishList.forEach { it() } }

    fun finish(block: () -> Unit) = apply { finishList += block }

    /** Starts the full count again, dropping one that is running. */
    fun start() {
        handler.removeCallbacks(end)
        // A count of 3 with SECONDS, for example, waits 3000 ms.
        handler.postDelayed(end, unit.toMillis(count))
    }

    /** Stops the count; the finish blocks do not run. */
    fun cancel() {
        handler.removeCallbacks(end)
    }

    /** Cancels the count when [owner] reaches [event]. */
    fun life(owner: LifecycleOwner, event: Lifecycle.Event) {
        // ON_DESTROY, for example, stops the countdown when the screen goes; a later start() still
        // runs it again.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
    }
}
