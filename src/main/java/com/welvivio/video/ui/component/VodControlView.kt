/*
 * Builds the bottom bar of an on-demand video and relays its taps. Play and seek act on the player
 * through the ControlWrapper, while next, danmaku, send, speed, source and small window go to
 * listeners on the owning StandardVideoController. attach must run first, since the taps and
 * updateTimedOff read the lateinit controller. The player reports back through onPlayStateChanged
 * and setProgress, and the sleep timer writes its remaining milliseconds into the wrapper, so a
 * restarted countdown resumes from there.
 */
package com.welvivio.video.ui.component

import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import app.ui.listeners.VodCheckedChangeListener
import app.ui.listeners.VodSpeedListener
import app.ui.listeners.VodTimedOffListener
import com.welvivio.video.ui.StandardVideoController
import com.welvivio.video.ui.StandardVideoController.Companion.button
import config.formatTime
import lifecycle.ControlWrapper

/** The bottom bar of a video: play, time, seek, next, danmaku, speed, source and small window. */
class VodControlView(context: Context, private val owner: StandardVideoController) :
    LinearLayout(context), StandardVideoController.IControlComponent {

    /** The page behind the controls. */
    interface Callback

    lateinit var controller: ControlWrapper

    @JvmField
    val speedText: TextView
    /**
     * play and time are created in property initializers, which run before init, so they sit to
     * the left of the seek bar.
     */
    private val play = button(this, "播放") { if (controller.player.isPlaying) controller.player.pause() else controller.player.start() }
    private val time = button(this, "00:00/00:00") {}
    private val seek = SeekBar(context)
    private val sendDm: TextView
    private var timer: CountDownTimer? = null
    override val view: View get() = this

    init {
        setBackgroundColor(0x66000000)
        gravity = Gravity.CENTER_VERTICAL
        addView(seek, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        seek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(s: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(s: SeekBar) {}
            // Seek values are milliseconds, because setProgress sets the bar's max to the duration
            // and its progress to the position.
            override fun onStopTrackingTouch(s: SeekBar) = controller.player.seekTo(s.progress.toLong())
        })
        button(this, "下一集") { owner.nextListener?.invoke() }
        addView(CheckBox(context).apply {
            text = "弹幕"
            isChecked = true
            setOnCheckedChangeListener(VodCheckedChangeListener(this@VodControlView))
        })
        sendDm = button(this, "发弹幕") { owner.sendDmListener?.invoke() }
        speedText = button(this, "1.0") { owner.showSpeeds(it) { s -> VodSpeedListener(this).invoke(s) } }
        button(this, "换源") { owner.showSources(it) }
        button(this, "小窗") { owner.smallVideoListener?.invoke() }
    }

    override fun attach(wrapper: ControlWrapper) {
        controller = wrapper
        updateTimedOff()
    }

    override fun onPlayStateChanged(playState: Int) {
        play.text = if (playState == 3 || playState == 6 || playState == 7) "暂停" else "播放"
    }

    override fun setProgress(duration: Long, position: Long) {
        seek.max = duration.toInt()
        seek.progress = position.toInt()
        time.text = formatTime(position.toInt()) + "/" + formatTime(duration.toInt())
    }

    fun setShowDmContent(show: Boolean) {
        sendDm.visibility = if (show) VISIBLE else GONE
    }

    /** Counts down a sleep timer of more than 2 ms, keeping what is left in the wrapper; at its end the video pauses. */
    fun updateTimedOff() {
        timer?.cancel()
        val left = controller.timedOff
        // Values of 2 or less are modes, not times, so they cancel any countdown without starting
        // one; 600000 counts down ten minutes, ticking every second.
        if (left > 2) timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Writing the field directly, not through setTimedOff, keeps this timer from
                // restarting itself on each tick.
                controller.mTimedOff = millisUntilFinished
            }

            override fun onFinish() {
                controller.player.pause()
                VodTimedOffListener(this@VodControlView).invoke()
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun handleChecked(view: VodControlView, checked: Boolean) {
            // A static entry that the checkbox listener uses to reach the private owner's danmaku
            // switch.
            view.owner.dmListener?.invoke(checked)
        }
    }
}
