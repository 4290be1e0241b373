/*
 * Builds a live channel's bottom bar with a play/pause button and a speed button; attach must run
 * before any tap, since the taps read the lateinit controller.
 */
package com.welvivio.video.ui.component

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.LiveSpeedListener
import com.welvivio.video.ui.StandardVideoController
import com.welvivio.video.ui.StandardVideoController.Companion.button
import lifecycle.ControlWrapper

/** The bottom bar of a live channel: play and speed. */
class LiveControlView(context: Context, owner: StandardVideoController) :
    LinearLayout(context), StandardVideoController.IControlComponent {

    lateinit var controller: ControlWrapper

    /**
     * Toggles by the player's current isPlaying, not by the button's label.
     */
    private val play = button(this, "播放") { if (controller.player.isPlaying) controller.player.pause() else controller.player.start() }

    @JvmField
    val speedText: TextView = button(this, "1.0") { owner.showSpeeds(it) { s -> LiveSpeedListener(this).invoke(s) } }
    override val view: View get() = this

    init {
        setBackgroundColor(0x66000000)
    }

    override fun attach(wrapper: ControlWrapper) {
        controller = wrapper
    }

    override fun onPlayStateChanged(playState: Int) {
        // Play states 3, 6 and 7 show the pause label; every other state shows play.
        play.text = if (playState == 3 || playState == 6 || playState == 7) "暂停" else "播放"
    }
}
