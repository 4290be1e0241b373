/*
 * Exercises the main screen with ads switched off by default. It covers the three-page pager that
 * follows the bottom navigation, the launcher shortcut action, and the notice and update dialogs.
 * It also covers the full-screen ad, the exit popup, and the hot splash after a return from the
 * background. Tests that need ads turn the switch on themselves, and every test leaves it on for
 * the other screens' tests.
 */
package com.lanrorex.lvd.ui

import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import app.ads.AdConfig
import app.download.AppSettings
import app.download.DownloadManager
import com.lanrorex.lvd.ui.mine.download.DownActivity
import com.txornqqido.nxp.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.isActive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : ServerTest() {
    @Before
    fun adsOff() {
        AdConfig.adsEnabled = false
    }

    /** Back to the switch's first value, which the other screens' tests start from. */
    @After
    fun adsOn() {
        AdConfig.adsEnabled = true
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Counts only showing dialogs that contain the notice view, so the exit popup and the update
     * dialog are ignored.
     */
    private fun notices() = ShadowDialog.getShownDialogs().filter { it.isShowing && it.findViewById<View>(R.id.tv_notice) != null }

    @Test
    fun homeRankAndMinePagesFollowTheBottomNavigation() {
        val main = start().get()
        assertEquals(3, main.mBinding.mainPager.adapter!!.itemCount)
        // Selecting the third navigation item moves the pager to index 2.
        main.mBinding.mainNav.selectedItemId = R.id.navigation_main_user
        assertEquals(2, main.mBinding.mainPager.currentItem)
    }

    @Test
    fun launcherShortcutReachesItsScreenThroughMain() {
        // An intent with the action down is handled by forwarding to DownActivity.
        Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("down")).setup()
        assertEquals(DownActivity::class.java.name, nextStartedClassName())
    }

    @Test
    fun newerNoticeShowsOnceAndANewerVersionTheUpdateDialog() {
        start()
        idleUntil { notices().isNotEmpty() }
        notices().single().findViewById<View>(R.id.tv_notice)!!.performClick()
        // Clicking the notice stores this value in AppSettings.isNotice, and that stored value
        // keeps the same notice from showing again.
        assertEquals(1717200000L, AppSettings.isNotice)
        assertTrue(notices().isEmpty())

        // On the second start the notice has already been seen, so only the update dialog appears;
        // one more second of looper time confirms that no notice follows it.
        val again = start().get()
        idleUntil { again.supportFragmentManager.findFragmentByTag("UpdateDialog") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(notices().isEmpty())
    }

    @Test
    fun fullScreenAdCoversMainForAMoment() {
        AdConfig.adsEnabled = true
        val content = start().get().findViewById<ViewGroup>(android.R.id.content)!!
        shadowOf(Looper.getMainLooper()).idle()
        // While the ad is up, the content frame holds the main layout plus the ad view; four
        // seconds later only the main layout is left.
        assertEquals(2, content.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, content.childCount)
    }

    @Test
    fun backAsksThenExitStopsDownloadsAndEndsTheApp() {
        val main = start().get()
        main.onBackPressedDispatcher.onBackPressed()
        val popup = ShadowDialog.getLatestDialog()
        // Cancel dismisses the popup, and the next back press shows the same dialog instance
        // again.
        popup.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertFalse(popup.isShowing)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(popup.isShowing)
        popup.findViewById<View>(R.id.tv_exit)!!.performClick()
        assertTrue(main.isFinishing)
        // Exiting cancels DownloadManager's scope and kills the process; both effects are checked
        // through state and shadows, not by the test process ending.
        assertFalse(DownloadManager.isActive)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        // the app's process ends there, the tests' goes on: DownloadManager gets a live scope back
        DownloadManager::class.java.getDeclaredField("\$\$delegate_0").apply { isAccessible = true }.set(DownloadManager, MainScope())
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheSplashAdThenReturns() {
        AdConfig.adsEnabled = true
        val main = start()
        // Pausing and stopping alone start nothing; only the return to the foreground launches
        // SplashHotActivity.
        main.pause().stop()
        assertNull(shadowOf(main.get()).peekNextStartedActivity())
        main.restart().start().resume()
        val intent = nextStarted()!!
        assertEquals(SplashHotActivity::class.java.name, intent.component!!.className)
        // The splash is built from the captured intent, shows its ad once the looper drains, and
        // finishes after four seconds.
        val splash = Robolectric.buildActivity(SplashHotActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, splash.mBinding.spContent.childCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.isFinishing)
    }
}
