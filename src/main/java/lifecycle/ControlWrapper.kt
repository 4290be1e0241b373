/*
 * Gives the controls one handle on the player. Settings go straight to the VideoView, live state
 * comes from the controller, and the sleep-timer value is kept here.
 */
package lifecycle

import com.welvivio.video.help.player.VideoView
import com.welvivio.video.ui.StandardVideoController

/**
 * What the controls may do to the player. [timedOff] is the sleep timer: 0 off, 1 stop after this
 * episode, 2 stop after the next one, more than 2 the milliseconds left before the player pauses.
 */
class ControlWrapper(val player: VideoView<*>, private val controller: StandardVideoController) {
    /**
     * Internal so that VodControlView's countdown can write the time left without the restart that
     * setTimedOff causes.
     */
    internal var mTimedOff = 0L
    val timedOff: Long get() = mTimedOff
    val isLive: Boolean get() = controller.isLive

    fun setTimedOff(timedOff: Long) {
        mTimedOff = timedOff
        // With no vod bar, only the value changes. A value of 1 cancels a running countdown and
        // starts none.
        controller.vodControlView?.updateTimedOff()
    }

    fun setSpeed(speed: Float) = player.setSpeed(speed)

    fun setScreenScaleType(type: Int) = player.setScreenScaleType(type)

    fun setHardwareDecoder(enable: Boolean) = player.setHardwareDecoder(enable)

    fun setEnableProxy(enable: Boolean) = player.setEnableProxy(enable)
}
