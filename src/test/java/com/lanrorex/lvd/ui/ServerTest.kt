/*
 * Provides a shared base and helpers for the screen tests. The base class starts the content
 * server once per test class and publishes its address in the lvd.host property; after each test
 * it waits out pending HTTP calls and main-looper work. The top-level helpers swap the server's
 * data, run a throwaway HTTP server, poll the main looper until a condition holds, and read
 * started intents, RecyclerView rows and hosted fragments. Most helpers wait through idleUntil, so
 * they all share its ten-second limit.
 */
package com.lanrorex.lvd.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.ClientInitializer
import app.net.NetConfig
import app.net.converter.Converter
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.txornqqido.nxp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ContentServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/** Tests of screens that read from the stand-in content server, which the App finds by lvd.host. */
abstract class ServerTest {
    /** The content server's address. */
    val host: String get() = ContentServer.url()

    /** A click past the 250 ms that throttled views drop. */
    fun click(v: View) {
        // Sleeps 260 ms of real time, which is 10 ms past the 250 ms window.
        Thread.sleep(260)
        v.performClick()
    }

    /** Lets the calls and image loads that a test started land on the main looper before the next test sets up. */
    @After
    fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var quiet = 0
        for (round in 1..100) {
            // A round is quiet only when no OkHttp call is running and the looper is idle; any
            // busy round resets the count to 0.
            quiet = if (NetConfig.httpClient.dispatcher.runningCallsCount() > 0 || !looper.isIdle) 0 else quiet + 1
            // Five quiet rounds in a row end the wait, so settling takes at least about 100 ms and
            // stops after 100 rounds at most, even if work is still pending.
            if (quiet == 5) break
            looper.idle()
            Thread.sleep(20)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // With null the server serves its default data; the returned address is published for
            // the App to read.
            System.setProperty("lvd.host", ContentServer.start(null))
        }
    }
}

/** Runs [block] with the content server answering from its data file as [edit] changes it. */
fun withData(edit: (String) -> String, block: () -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    // Each call restarts the server on file, or on its default data for null, and then
    // reinitializes the network client with the new address so that the running code talks to it.
    val serve = { file: File? -> NetConfig.initialize(ContentServer.start(file).also { System.setProperty("lvd.host", it) }, app, ClientInitializer({}, app, Converter.Default, {})) }
    // Example: an edit that renames the types key in stubs/server/data.json is written to a temp
    // file, and the server then serves that file.
    serve(File.createTempFile("data", ".json").apply { writeText(edit(File("stubs/server/data.json").readText())) })
    try {
        block()
    } finally {
        // Restores the default data even when block throws.
        serve(null)
    }
}

/** Runs [block] with the address of a server on this machine that answers every path with [handler]. */
fun withServer(handler: HttpHandler, block: (base: String) -> Unit) {
    // Port 0 lets the system pick a free port, which is read back from server.address.
    val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    server.createContext("/", handler)
    server.start()
    try {
        block("http://127.0.0.1:${server.address.port}")
    } finally {
        // A delay of 0 stops the server at once without waiting for exchanges in flight.
        server.stop(0)
    }
}

/** Runs the main looper until [done] holds, for at most 10 s. */
fun idleUntil(done: () -> Boolean) {
    // The deadline is checked before each step, so a condition that never holds fails with timed
    // out after 10 s of wall-clock time.
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round advances looper time by 20 ms and then sleeps 10 ms of real time, which gives
        // background threads a chance to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

/**
 * Pops the next started intent, so repeated calls return later ones, or null once none is left.
 */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The screen started next. */
fun nextStartedClassName(): String {
    // Waits with a peek so that the intent is still there for nextStarted to pop.
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    return nextStarted()!!.component!!.className
}

/** Waits for the next activity that a screen starts and starts it, with its intent. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launchNext(): T {
    idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
    val intent = nextStarted()!!
    // Loads the activity class from the intent's component name and builds it with that same
    // intent, so the activity sees the extras.
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
}

/** The view of row [position]; the list scrolls to it first. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    // A row's holder exists only after a layout pass, which idling the looper provides.
    idleUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.clickRow(position: Int) {
    row(position).performClick()
}

/** The texts that row [position] shows, joined by spaces; the list scrolls to it first. */
fun RecyclerView.rowText(position: Int): String =
    row(position).allViews.filterIsInstance<TextView>().filter { it.text.isNotEmpty() }.joinToString(" ") { it.text }

/** Checks that this intent starts [screen] with [extras]. */
fun Intent.opens(screen: Class<*>, vararg extras: Pair<String, Any?>) {
    assertEquals(screen.name, component!!.className)
    // Extras are compared with equals, so an Int 1 does not match a String "1".
    extras.forEach { (k, v) -> assertEquals(k, v, this.extras!!.get(k)) }
}

/** The main screen showing the page of [nav]; its fragment [F] once it is up. */
inline fun <reified F : Fragment> mainPage(nav: Int = R.id.navigation_main_home): F {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.mBinding.mainNav.selectedItemId = nav
    // Waits until a fragment of type F is attached; single() then fails if there is more than one.
    idleUntil { main.supportFragmentManager.fragments.any { it is F } }
    return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
}

fun <F : Fragment> hosted(fragment: F): F = fragment.also {
    // Adds the fragment to a bare FragmentActivity's content view, commits at once, and then
    // drains the looper so that its first posted work runs.
    Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
}
