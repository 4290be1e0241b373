/*
 * Holds one player and its controller for a page that can enter picture-in-picture, and ties the
 * player to the page's lifecycle. Call initVideoView first: until then both fields are null, and
 * every lifecycle hook skips the player through its null-safe call. startFloatWindow asks for a
 * 16:9 window, and the mode change hides the controller while the window is small. onPause pauses
 * the player unless the page is in that window, onResume resumes it, and onDestroy releases it
 * before calling super.onDestroy.
 */
package com.lanrorex.lvd.base

import android.app.PictureInPictureParams
import android.content.res.Configuration
import android.os.Build
import android.util.Rational
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welvivio.video.help.player.VideoView
import com.welvivio.video.ui.StandardVideoController

/**
 * A page with a player that can shrink into a picture-in-picture window (Android O and later).
 * The player pauses with the page, except in the small window, and is released with it.
 */
abstract class BaseAndroidOPiPActivity<B : ViewDataBinding>(layoutId: Int) : LBaseActivity<B>(layoutId) {
    private var videoView: VideoView<*>? = null
    private var controller: StandardVideoController? = null

    fun initVideoView(videoView: VideoView<*>, controller: StandardVideoController) {
        this.videoView = videoView
        this.controller = controller
        videoView.setVideoController(controller)
    }

    fun startFloatWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        controller?.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        // isInPictureInPictureMode exists only from Android N, so the version test comes first and
        // short-circuits; below N the player always pauses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !isInPictureInPictureMode) videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
    }

    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }
}
