/*
 * Base for the player tests. It opens DetailsActivity for a vod id and keeps each page's
 * controller so the @After step can tear them down. Helpers wait for and freeze the player, lay
 * out and click detail rows, and type into the dialog input panel. Sniff rules are set before each
 * test, and process-wide PlayerSettings are put back after it.
 */
package com.lanrorex.lvd.ui.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.config.PlayerSettings
import com.lanrorex.lvd.ui.ServerTest
import com.lanrorex.lvd.ui.idleUntil
import db.DownDbManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ui.focus.InputPanel

/** The details page on the stand-in server, started as the home screen starts it. */
abstract class PlayerTestKit : ServerTest() {
    /**
     * Controllers made by open, in order. leave finds its page here by identity, so it works only
     * on pages opened this way.
     */
    private val pages = mutableListOf<ActivityController<DetailsActivity>>()

    /** The config's sniff rules, as the launch screen keeps them. */
    @Before
    fun rules() {
        // These are regexes with an escaped dot, matching m3u8 and mp4 URLs.
        DownDbManager.rules = listOf("\\.m3u8", "\\.mp4")
    }

    /** Closes the pages, and puts back the player settings that the process keeps. */
    @After
    fun close() {
        // runCatching keeps one failing page from stopping the teardown of the others and the
        // settings reset.
        pages.forEach { runCatching { it.pause().stop().destroy() } }
        // Restores proxy on, hardware decoder on, screen 0 and seekPTou 0, the values the tests
        // change.
        PlayerSettings.run { enableProxy = true; playerDecoder = true; playerScreen = 0; seekPTou = 0 }
    }

    fun open(vodId: Int): DetailsActivity {
        val page = Robolectric.buildActivity(DetailsActivity::class.java, Intent().putExtra("vodId", vodId)).setup()
        pages.add(page)
        return page.get()
    }

    fun DetailsActivity.leave() {
        // The page is paused only, which is enough to save its watch record; close destroys it
        // later.
        pages.first { it.get() === this }.pause()
    }

    /** Types [text] into the input line of the dialog on top and sends it. */
    fun typeAndSend(text: String) {
        // Finds the first InputPanel in the latest dialog's window. Its child 1 is clicked to
        // send.
        val panel = find(ShadowDialog.getLatestDialog().window!!.decorView, InputPanel::class.java)!!
        panel.focusView.setText(text)
        panel.getChildAt(1).performClick()
        // Idling runs the work the send posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * This is a depth-first search that returns the view itself if it matches, else the first
     * match among its children in order, or null.
     */
    fun <T : View> find(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
    else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it, type) }

    fun DetailsActivity.url() = mBinding.videoView.mUrl

    /** Waits until the player is handed [url] (any, when null), then holds the player there. */
    fun DetailsActivity.playing(url: String? = null): String {
        // With null any non-empty URL will do, otherwise the URL must be equal. Releasing the
        // media player afterwards keeps playback from moving the page on.
        idleUntil { url?.equals(url()) ?: url().isNotEmpty() }
        mBinding.videoView.mediaPlayer.release()
        return url()
    }

    /** The details row at [position], laid out. */
    fun DetailsActivity.row(position: Int): View {
        val list = mBinding.recyclerDetails
        list.scrollToPosition(position)
        // Width is exactly 1080 and height at most 4000. The scroll first brings the row into the
        // laid-out range so its holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the view [id] in the details row at [position]. */
    fun DetailsActivity.clickRow(position: Int, id: Int) {
        row(position).findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
