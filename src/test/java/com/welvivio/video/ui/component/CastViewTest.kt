/*
 * Robolectric test that casts an episode from PlayerTestKit's player page to a stub renderer named
 * 客厅电视, which each test starts and stops. It opens the cast dialog from the title bar's 投屏 item
 * and picks the renderer. It then drives the cast panel: pause, seek, next episode and exit. After
 * each step it waits on the panel's texts and checks that the renderer's state, URI and position
 * agree with them.
 */
package com.welvivio.video.ui.component

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.player.PlayerTestKit
import com.welvivio.video.R
import com.welvivio.video.databinding.LayoutCastViewBinding
import com.welvivio.video.help.player.VideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.renderer.MediaRenderer

@RunWith(RobolectricTestRunner::class)
class CastViewTest : PlayerTestKit() {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly started renderer,
     * which stop() ends afterwards.
     */
    private val tv = MediaRenderer("客厅电视").start()

    @After
    fun stop() = tv.stop()

    @Test
    fun theEpisodeCastsToTheTvThatPlaysPausesSeeksGoesOnAndEnds() {
        System.setProperty("lvd.cast.interface", "lo")
        // vipTime is in seconds: the current milliseconds divided by 1000, plus 3600, put the VIP
        // end one hour ahead.
        AdConfig.vipTime = System.currentTimeMillis() / 1000 + 3600
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val page = open(2)
        val episode1 = page.playing()
        val title = page.controller.titleView!!
        // The cast entry is the title bar child whose text is 投屏.
        title.children.first { (it as? TextView)?.text == "投屏" }.performClick()
        val tvs = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_cast)!!
        idleUntil { tvs.childCount > 0 }
        assertEquals("客厅电视", (tvs.getChildAt(0) as TextView).text)
        tvs.getChildAt(0).performClick()
        val cast = page.controller.castView!!
        val binding = DataBindingUtil.getBinding<LayoutCastViewBinding>(cast.getChildAt(0))!!
        // The play button reads 暂停 while the TV plays and 播放 while it is paused.
        idleUntil { binding.tvCastPlay.text == "暂停" }
        assertEquals("PLAYING" to episode1, tv.state() to tv.uri())
        assertEquals(View.VISIBLE, cast.visibility)

        binding.tvCastPlay.performClick()
        idleUntil { binding.tvCastPlay.text == "播放" }
        assertEquals("PAUSED_PLAYBACK", tv.state())

        // Setting progress alone does not end a drag, so the stop-tracking callback is fired by
        // hand; progress 3 becomes 3000 ms on the renderer and 0:00:03 of 0:00:06 on the panel.
        binding.seekCast.progress = 3
        shadowOf(binding.seekCast).onSeekBarChangeListener.onStopTrackingTouch(binding.seekCast)
        idleUntil { binding.tvCastTime.text == "0:00:03/0:00:06" }
        assertEquals(3000L, tv.position())

        binding.tvCastNext.performClick()
        // The test waits first for the page to change episode, then for the TV to play the new
        // URL.
        idleUntil { page.url() != episode1 }
        idleUntil { tv.uri() == page.url() && tv.state() == "PLAYING" }

        binding.tvCastExit.performClick()
        idleUntil { tv.state() == "STOPPED" }
        // Exit stops the renderer, clears the static cast flag and hides the panel.
        assertFalse(VideoView.isCastPlay)
        assertEquals(View.GONE, cast.visibility)
    }
}
