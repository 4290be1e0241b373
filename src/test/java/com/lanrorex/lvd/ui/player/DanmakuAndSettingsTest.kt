/*
 * Covers the player controls shown over the details page. One test sends danmaku through the
 * controller's input and checks how they are stored and shown. The other uses SettingDialog's
 * scale, decoder, proxy, skip, collect and sleep-timer options. Both open video 1 and freeze the
 * player with playing() first. The settings test checks that the choices reach PlayerSettings, the
 * video view, the collect table and the controller's wrapper, and that they hold across a source
 * change and a rebuilt panel.
 */
package com.lanrorex.lvd.ui.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import app.config.DanmuFile
import app.config.PlayerSettings
import com.lanrorex.lvd.ui.idleUntil
import com.welvivio.video.ui.weight.dialog.SettingDialog
import db.DownDbManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DanmakuAndSettingsTest : PlayerTestKit() {

    private fun View.clickText(text: String) {
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        // first() throws if nothing matches.
        val found = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        found.first().performClick()
    }

    @Test
    fun danmakuAreSentKeptFilteredAndHidden() {
        val page = open(1)
        page.playing()
        val danmu = page.controller.danmuView
        val shown = mutableListOf<CharSequence>()
        // Each child view added to the danmaku view is recorded, so shown lists only danmaku that
        // were put on screen.
        danmu.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                shown.add((child as TextView).text)
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        for (text in listOf("精彩", "加微信")) {
            // Play state 3 is set again before each send, so both texts are sent in the same
            // state.
            page.mBinding.videoView.setPlayState(3)
            page.controller.clickText("发弹幕")
            typeAndSend(text)
        }
        assertEquals(listOf("精彩", "加微信"), danmu.danmus.map { it.text })
        // Both texts are kept in danmus, but only the first is added as a view; the second is
        // filtered from display only.
        assertEquals(listOf("精彩"), shown)
        // Loading the file kept under key "1-0" leaves the count at 2.
        page.controller.setDmPath(DanmuFile.getDanmuFile("1-0").path)
        assertEquals(2, danmu.danmus.size)
        // The first CheckBox found under the controller hides the danmaku view.
        find(page.controller, CheckBox::class.java)!!.performClick()
        assertFalse(danmu.isShown)
    }

    @Test
    fun theSettingsPanelSetsScaleDecoderProxySkipCollectAndTheSleepTimer() {
        val page = open(1)
        page.playing()
        val wrapper = page.controller.wrapper
        page.controller.clickText("设置")
        var panel = page.supportFragmentManager.findFragmentByTag("SettingDialog") as SettingDialog
        with(panel.mBinding) {
            tv169.performClick()
            tvPlaySoft.performClick()
            tvProxyClose.performClick()
            // Progress 10 becomes a 10 000 ms start position, as checked after the source change.
            seekT.progress = 10
            llCollect.performClick()
            tvPlayNow.performClick()
        }
        // tv169 sets playerScreen to 1, and tvPlaySoft turns off the hardware decoder.
        assertEquals(1, PlayerSettings.playerScreen)
        assertFalse(page.mBinding.videoView.mediaPlayer.hardwareDecoder)
        assertNotNull(DownDbManager.findCollect(1))
        // tvPlayNow sets timedOff to 1, and play state 5 then clears it to 0.
        assertEquals(1L, wrapper.timedOff)
        page.mBinding.videoView.setPlayState(5)
        assertEquals(0L, wrapper.timedOff)
        assertEquals("1", page.recordBean.seriesName)

        page.changeSource(0, 0)
        // Switching to source 0, episode 0 plays 1.m3u8, starting at the 10 000 ms set above.
        page.playing("$host/media/1/1.m3u8")
        assertEquals(10_000L, page.mBinding.videoView.seekPosition)

        // tvPlay30 picks the 30-minute timer before the panel is closed.
        panel.mBinding.tvPlay30.performClick()
        panel.dismiss()
        idleUntil { page.supportFragmentManager.findFragmentByTag("SettingDialog") == null }
        // the closed panel's countdown stops with it
        val closed = panel.mBinding.tvPlay30
        val left = closed.text.toString()
        // Three seconds of main-looper time pass, and the closed panel's text must not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(left, closed.text.toString())
        page.controller.clickText("设置")
        panel = page.supportFragmentManager.findFragmentByTag("SettingDialog") as SettingDialog
        assertTrue(panel.mBinding.tvPlay30.isSelected)
        // Thirty minutes is 1 800 000 ms; the range allows for time already counted down.
        assertTrue(wrapper.timedOff in 1_700_000L..1_800_000L)
        // a panel rebuilt without the player's controls keeps the choice
        SettingDialog().showNow(page.supportFragmentManager, "rebuilt")
        shadowOf(Looper.getMainLooper()).idle()
        // A panel built without the player still leaves tick at 30.
        assertEquals(30, PlayerSettings.tick)
    }
}
