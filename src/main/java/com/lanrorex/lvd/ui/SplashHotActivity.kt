/*
 * Shows a splash ad on a hot start and closes the screen when the ad fails or an 8-second
 * TickTimer ends; a successful load cancels the timer. Closing goes through jump(), which finishes
 * only when canJump is already set. onResume sets the flag and onPause clears it, so a jump that
 * happens while paused is held until the screen returns.
 */
package com.lanrorex.lvd.ui

import android.os.Bundle
import app.ads.ExpressAdLoader
import com.welvivio.core.base.BaseActivity
import com.lanrorex.lvd.databinding.ActivitySplashBinding
import com.video.nxp.R
import app.timer.TickTimer
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit

class SplashHotActivity : BaseActivity<ActivitySplashBinding>(R.layout.activity_splash) {
    private val interval: TickTimer by lazy { TickTimer(8L, TimeUnit.SECONDS) }
    private var canJump: Boolean = false
    var ad : ExpressAdLoader ?= null
    override fun initView(savedInstanceState: Bundle?) {
        requestAd()
    }

    /**
     * Example: the timer ends while the screen is paused, so jump() only sets canJump; the next
     * onResume sees true and finishes.
     */
    private fun jump() {
        if (canJump) finish() else canJump = true
    }

    private fun requestAd() {
        interval.finish {
            jump()
        }
        val binding = mBinding
        if(ad == null){
            ad =
                ExpressAdLoader(SoftReference(requireActivity()))
        }
            // start() begins the full 8 seconds again.
            interval.start()
         ad?.loadSplashAd(binding.spContent){ success ->
                if (success) interval.cancel() else jump()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        interval.cancel()
        ad?.destroy()
    }
    override fun onPause() {
        super.onPause()
        canJump = false
    }

    override fun onResume() {
        super.onResume()
        if (canJump) {
            jump()
        }
        canJump = true
    }
}
