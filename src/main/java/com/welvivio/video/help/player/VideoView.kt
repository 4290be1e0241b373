/*
 * A frame that plays a single address through an ExoMediaPlayer and keeps its own play state. On
 * every change it pushes that state to the controller and an optional listener. start uses the
 * state to decide whether to build a new player or resume the current one, and player callbacks
 * move the state forward. The scale type decides how the TextureView's frame fits the video's
 * shape.
 */
package com.welvivio.video.help.player

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import app.config.PlayerSettings
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.welvivio.video.ui.StandardVideoController

/**
 * Plays one address: [setUrl] then [start]. Play states: -1 error, 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered. Player states: 10 normal, 11 full screen.
 */
open class VideoView<P : ExoMediaPlayer> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ExoMediaPlayer.EventListener {

    interface OnStateChangeListener {
        fun onPlayerStateChanged(playerState: Int)
        fun onPlayStateChanged(playState: Int)
    }

    companion object {
        /** True while the address plays on a TV instead of here. */
        @JvmStatic
        var isCastPlay = false
    }

    @Suppress("UNCHECKED_CAST")
    val mediaPlayer: P = ExoMediaPlayer(context).also { it.listener = this } as P
    var controller: StandardVideoController? = null
        private set
    var mUrl = ""
        private set
    var currentPlayState = 0
        private set
    var liveMode = false
    var seekPosition = 0L
    var useCustomLoadControl = false
    private var listener: OnStateChangeListener? = null
    private var speed = PlayerSettings.playerSpeed
    private var videoRatio = 0f
    private var scaleType = PlayerSettings.playerScreen
    private val surface = TextureView(context)
    /**
     * This must stay declared before init, because init calls setScreenScaleType, which reads
     * frame, and Kotlin runs initializers and init blocks in written order.
     */
    private val frame = AspectRatioFrameLayout(context).also {
        it.addView(surface)
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    init {
        mediaPlayer.hardwareDecoder = PlayerSettings.playerDecoder
        setScreenScaleType(scaleType)
    }

    fun setVideoController(controller: StandardVideoController) {
        this.controller = controller
        addView(controller, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        controller.setMediaPlayer(this)
    }

    fun setOnStateChangeListener(l: OnStateChangeListener) {
        listener = l
    }

    fun setUrl(url: String) {
        mUrl = url
    }

    /** Prepares the address when idle or failed, and resumes it when paused. */
    open fun start() {
        if (mUrl.isEmpty()) return
        // Only idle (0), error (-1) and completed (5) build a new player, and paused (4) resumes.
        // Preparing, prepared, playing and buffering ignore the call, so a second start while
        // loading does nothing.
        when (currentPlayState) {
            0, -1, 5 -> {
                setInitOptions()
                setPlayState(1)
                mediaPlayer.prepare(mUrl, surface, speed)
            }
            4 -> resume()
        }
    }

    open fun setInitOptions() {}

    fun pause() {
        // The != 4 check stops a repeated pause from notifying again. States 0, 1, -1 and 5 are
        // outside playback and are ignored.
        if (isInPlayback() && currentPlayState != 4) {
            mediaPlayer.player?.pause()
            setPlayState(4)
        }
    }

    fun resume() {
        if (currentPlayState == 4) {
            mediaPlayer.player?.play()
            setPlayState(3)
        }
    }

    open fun release() {
        mediaPlayer.release()
        // The guard spares listeners a duplicate idle event. Afterwards the state is 0, so start
        // builds a fresh player.
        if (currentPlayState != 0) setPlayState(0)
    }

    open fun seekTo(time: Long) {
        if (isInPlayback()) mediaPlayer.player?.seekTo(time)
    }

    fun getCurrentPosition(): Long = mediaPlayer.player?.currentPosition ?: 0L

    /**
     * ExoPlayer reports an unknown duration as a negative constant; takeIf turns that, and zero,
     * into 0.
     */
    fun getDuration(): Long = mediaPlayer.player?.duration?.takeIf { it > 0 } ?: 0L

    open fun getBufferedPercentage(): Int = mediaPlayer.player?.bufferedPercentage ?: 0

    val isPlaying: Boolean get() = currentPlayState == 3 || currentPlayState == 7

    private fun isInPlayback() = currentPlayState >= 2 && currentPlayState != 5

    fun setSpeed(speed: Float) {
        this.speed = speed
        mediaPlayer.player?.setPlaybackSpeed(speed)
    }

    /** 0 the video's own shape, 1 16:9, 2 4:3, 3 filling the view, 4 the video's own size, 5 cropped to fill. */
    fun setScreenScaleType(type: Int) {
        scaleType = type
        frame.resizeMode = when (type) {
            3 -> AspectRatioFrameLayout.RESIZE_MODE_FILL
            5 -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        // 16 / 9f is about 1.778 and 4 / 3f about 1.333. Every other type uses videoRatio, which
        // stays 0 until the first size report.
        frame.setAspectRatio(if (type == 1) 16 / 9f else if (type == 2) 4 / 3f else videoRatio)
    }

    /** Applies from the next [start]. */
    fun setHardwareDecoder(enable: Boolean) {
        mediaPlayer.hardwareDecoder = enable
    }

    open fun setEnableProxy(enable: Boolean) {}

    open fun setPlayState(playState: Int) {
        currentPlayState = playState
        controller?.setPlayState(playState)
        listener?.onPlayStateChanged(playState)
    }

    fun setPlayerState(playerState: Int) {
        controller?.setPlayerState(playerState)
        listener?.onPlayerStateChanged(playerState)
    }

    override fun onPrepared() {
        setPlayState(2)
        // Two state changes are sent, so the controller sees 2 and then 3. seekPosition is kept
        // here and cleared only on completion.
        if (seekPosition > 0) mediaPlayer.player?.seekTo(seekPosition)
        setPlayState(3)
    }

    override fun onBuffering(buffering: Boolean) {
        // The start of buffering always reports 6, but its end reports 7 only if the state is
        // still 6. A paused or completed state is therefore not overwritten by a later ready
        // event.
        if (buffering || currentPlayState == 6) setPlayState(if (buffering) 6 else 7)
    }

    override fun onCompletion() {
        seekPosition = 0
        setPlayState(5)
    }

    override fun onError() {
        setPlayState(-1)
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        // A zero height keeps the old ratio. For example, 1280 x 720 gives 1.778, which takes
        // effect at once because the current scale type is reapplied.
        if (height > 0) videoRatio = width.toFloat() / height
        setScreenScaleType(scaleType)
    }
}
