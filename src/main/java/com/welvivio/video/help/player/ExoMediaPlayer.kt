/*
 * Wraps one ExoPlayer at a time and turns its state callbacks into a smaller set of events for the
 * view that owns it. prepare always releases the previous player first, then builds a new one from
 * the current load control and decoder setting. Changes to either setting therefore take effect
 * only at the next prepare. The prepared flag separates the first ready state after a prepare,
 * reported as onPrepared, from later ones, which are reported as the end of buffering.
 */
package com.welvivio.video.help.player

import android.content.Context
import android.view.TextureView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize

/**
 * ExoPlayer behind [VideoView]: built on [prepare] with the current [loadControl] and decoder
 * choice, and reporting its events to [listener].
 */
open class ExoMediaPlayer(private val context: Context) : Player.Listener {

    interface EventListener {
        fun onPrepared()
        fun onBuffering(buffering: Boolean)
        fun onCompletion()
        fun onError()
        fun onVideoSizeChanged(width: Int, height: Int)
    }

    var loadControl: LoadControl = DefaultLoadControl()
    var hardwareDecoder = true
    var listener: EventListener? = null
    var player: SimpleExoPlayer? = null
        private set
    private var prepared = false

    /** A software decoder is preferred by asking for extension renderers first. */
    fun prepare(url: String, surface: TextureView, speed: Float) {
        // Releasing also resets prepared, so the next STATE_READY from the new player counts as
        // its first.
        release()
        val renderers = DefaultRenderersFactory(context).setExtensionRendererMode(
            if (hardwareDecoder) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
            else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        )
        player = SimpleExoPlayer.Builder(context, renderers).setLoadControl(loadControl).build().apply {
            addListener(this@ExoMediaPlayer)
            setVideoTextureView(surface)
            setPlaybackSpeed(speed)
            setMediaItem(MediaItem.fromUri(url))
            playWhenReady = true
            prepare()
        }
    }

    fun release() {
        prepared = false
        player?.run {
            // The listener is removed before release, so the old player sends no more events into
            // listener once a new one replaces it.
            removeListener(this@ExoMediaPlayer)
            release()
        }
        player = null
    }

    override fun onPlaybackStateChanged(state: Int) {
        // STATE_IDLE is not handled here; errors arrive through onPlayerError instead.
        when (state) {
            Player.STATE_BUFFERING -> listener?.onBuffering(true)
            Player.STATE_READY -> if (!prepared) {
                prepared = true
                listener?.onPrepared()
            } else listener?.onBuffering(false)
            Player.STATE_ENDED -> listener?.onCompletion()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        listener?.onError()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        listener?.onVideoSizeChanged(videoSize.width, videoSize.height)
    }
}
