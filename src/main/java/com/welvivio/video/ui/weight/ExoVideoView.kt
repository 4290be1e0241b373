/*
 * Video view over ExoMediaPlayer that ties a network scope and a proxy server to the player's
 * lifetime. The scope is cancelled when play state -1 or 0 is set, on release and on detach.
 */
package com.welvivio.video.ui.weight

import android.content.Context
import android.util.AttributeSet
import com.drake.net.scope.AndroidScope
import com.google.android.exoplayer2.DefaultLoadControl
import com.welvivio.video.help.player.ExoMediaPlayer
import com.welvivio.video.help.player.VideoView
import log.Logger
import proxy.ProxyServer

class ExoVideoView : VideoView<ExoMediaPlayer> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * A negative buffered value, e.g. -1, is reported as 0.
     */
    override fun getBufferedPercentage(): Int {
        val percent = super.getBufferedPercentage()
        return if (percent < 0) 0 else percent
    }

    var proxyServer: ProxyServer? = null
    var netScope: AndroidScope? = null

    override fun setEnableProxy(enable: Boolean) {

    }

    override fun setPlayState(playState: Int) {
        super.setPlayState(playState)
        if (playState == -1 || playState == 0) {
            netScope?.cancel()
        }
    }

    override fun release() {
        // Cancels pending network work and drops the proxy before the base release.
        netScope?.cancel()
        proxyServer = null
        super.release()
    }

    override fun seekTo(time: Long) {
        super.seekTo(time)
        // The seek time is also passed to the controller, if one is set.
        controller?.setDmSeek(time)
    }

    override fun onDetachedFromWindow() {
        Logger.log("播放器释放onDetachedFromWindow")
        netScope?.cancel()
        proxyServer = null
        super.onDetachedFromWindow()
    }

    override fun setInitOptions() {
        // Only with useCustomLoadControl set does the player get a freshly built default load
        // control.
        if (useCustomLoadControl) mediaPlayer.loadControl = DefaultLoadControl.Builder().build()
    }
}
