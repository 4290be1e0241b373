/*
 * Drives the first screen along each of its paths. These are the new user's privacy popup, where
 * agreeing leads on and refusing finishes the screen, and the config answer that fills
 * PlayerSettings and the DownDbManager rules. They also cover the retry button after a failed
 * config request, the splash ad when ads are on, and a request that fails while a proxy is set.
 * Each start builds a fresh FirstActivity, but the settings it writes remain between starts within
 * a test, and the second start in the first test relies on that.
 */
package com.lanrorex.lvd.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.ads.AdConfig
import app.config.PlayerSettings
import app.download.AppSettings
import app.net.NetConfig
import com.drake.net.Get
import com.drake.net.exception.NetException
import db.DownDbManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstActivityTest : ServerTest() {
    /** The config sets the ad switch; back to its first value, which the other screens' tests start from. */
    @After
    fun adsOn() {
        AdConfig.adsEnabled = true
    }

    private fun start() = Robolectric.buildActivity(FirstActivity::class.java).setup().get()

    /**
     * Gives the decor view of the latest dialog only while it is still showing, so a dismissed
     * popup reads as null.
     */
    private fun shown(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /**
     * Searches depth-first for the first TextView whose text equals the given text exactly.
     */
    private fun View.withText(text: String): View? =
        if (this is TextView && this.text == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

    @Test
    fun newUserAgreesThenTheConfigLeadsToMainAndTheNextStartSkipsThePopup() {
        start()
        shown()!!.withText("同意")!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStartedClassName())
        assertEquals("文明评论，理性发言", PlayerSettings.comment)
        assertEquals(listOf("\\.m3u8", "\\.mp4"), DownDbManager.rules)

        start()
        // Having agreed once, the second start shows no popup and goes straight to MainActivity.
        assertNull(shown())
        assertEquals(MainActivity::class.java.name, nextStartedClassName())
    }

    @Test
    fun refusingThePrivacyTermsLeaves() {
        val first = start()
        shown()!!.withText("不同意")!!.performClick()
        assertTrue(first.isFinishing)
    }

    @Test
    fun configErrorOffersARetryThatWorksOnceTheServerAnswers() {
        // With isPrivacy false the popup is skipped, so the failing config request is the first
        // thing the screen shows.
        AppSettings.isPrivacy = false
        ContentServer.stop()
        start()
        idleUntil { shown()?.withText("请求错误") != null }
        // Before the retry, the server is restarted on a new address and the network client is
        // pointed at it, so the retried request can succeed.
        NetConfig.initialize(ContentServer.start(null).also { System.setProperty("lvd.host", it) }, RuntimeEnvironment.getApplication()) {}
        shown()!!.withText("重试")!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStartedClassName())
    }

    @Test
    fun behindAProxyARequestIsStoppedWithANetworkError() {
        // Points every request at a proxy on a loopback port that does not answer; the request
        // must end in NetException, and the finally block clears both properties so later tests
        // connect directly.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", "9")
        try {
            val e = runCatching { runBlocking { Get<String>("$host/api.php/v1.configs/configs").await() } }
            assertTrue(e.toString(), e.exceptionOrNull() is NetException)
        } finally {
            System.clearProperty("http.proxyHost")
            System.clearProperty("http.proxyPort")
        }
    }

    @Test
    fun withAdsTheSplashAdShowsBeforeMain() {
        AppSettings.isPrivacy = false
        AppSettings.showAd = true
        val first = start()
        // Waits until the ad view is attached to the splash container; no activity has been
        // started at that point.
        idleUntil { first.mBinding.spContent.childCount > 0 }
        assertNull(shadowOf(first).peekNextStartedActivity())
        // Four more seconds of looper time end the ad, and MainActivity starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, nextStartedClassName())
    }
}
