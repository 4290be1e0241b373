package com.lanrorex.lvd.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import app.net.NetConfig
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import java.time.Duration

/** Tests of screens that read from the stand-in content server, which the App finds by lvd.host. */
abstract class ServerTest {
    /** Lets the calls and image loads that a test started land on the main looper before the next test sets up. */
    @After
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        for (round in 1..100) {
            quiet = if (NetConfig.httpClient.dispatcher.runningCallsCount() > 0 || !looper.isIdle) 0 else quiet + 1
            if (quiet == 5) break
            looper.idle()
            Thread.sleep(20)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("lvd.host", ContentServer.start(null))
        }
    }
}

/** Runs the main looper until [done] holds, for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The screen started next. */
fun startedNext(): String {
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return nextStarted()!!.component!!.className
}

/** Waits for the next activity that a screen starts and starts it, with its intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launchNext(): T {
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val intent = nextStarted()!!
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

fun RecyclerView.clickRow(position: Int) {
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/** The texts that row [position] shows, joined by spaces; the list scrolls to it first. */
fun RecyclerView.rowText(position: Int): String {
    scrollToPosition(position)
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView.allViews.filterIsInstance<TextView>()
        .filter { it.text.isNotEmpty() }.joinToString(" ") { it.text }
}
