/*
 * Sends the current episode to a TV picked from a device search and drives it with named transport
 * actions. The panel shows the state, position and duration the TV reports. The chosen device
 * lives in HttpServerService.device and the casting flag in VideoView.isCastPlay; calls here read
 * both, so cast sets them first. Every reply is posted to the main thread before it touches views.
 */
package com.welvivio.video.ui.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import app.ui.listeners.CastBindingClickListener
import app.ui.listeners.CastDetailsClickListener
import app.ui.listeners.CastNoopClickListener
import app.ui.listeners.CastRefreshClickListener
import app.ui.listeners.CastToggleClickListener
import com.lxj.xpopup.XPopup
import com.welvivio.video.databinding.LayoutCastViewBinding
import com.welvivio.video.help.player.VideoView
import com.welvivio.video.ui.StandardVideoController
import com.welvivio.video.ui.weight.CastPopup
import com.welvivio.video.ui.weight.upnp.entity.ClingDevice
import com.welvivio.video.ui.weight.upnp.service.HttpServerService
import com.welvivio.video.ui.weight.upnp.service.manager.ClingManager
import lifecycle.ControlWrapper

/**
 * The cast panel over the player: picks a TV, plays the episode there, pauses, seeks and stops it,
 * and shows what the TV reports. While it casts, the player here stays paused.
 */
class CastView(context: Context) : FrameLayout(context), StandardVideoController.IControlComponent {
    @JvmField
    var callback: VodControlView.Callback? = null
    private val binding = LayoutCastViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val main = Handler(Looper.getMainLooper())
    private var wrapper: ControlWrapper? = null
    private var url = ""
    private var title = ""
    private var playing = false
    override val view: View get() = this

    init {
        visibility = GONE
        binding.root.setOnClickListener(CastNoopClickListener(this))
        binding.tvCastPlay.setOnClickListener(CastToggleClickListener(this))
        binding.tvCastNext.setOnClickListener(CastDetailsClickListener(this))
        binding.tvCastRefresh.setOnClickListener(CastRefreshClickListener(this))
        binding.tvCastExit.setOnClickListener(CastBindingClickListener(binding, this))
        binding.seekCast.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The seek bar works in seconds: progress 3725 is sent as the target "1:02:05", and
            // the panel refreshes afterwards.
            override fun onStopTrackingTouch(seekBar: SeekBar) =
                action("Seek", "Unit" to "REL_TIME", "Target" to time(seekBar.progress * 1000L)) { refresh() }
        })
    }

    /** Shows only while casting, whatever the controls' tap asks. */
    override fun setVisibility(visibility: Int) = super.setVisibility(if (VideoView.isCastPlay) visibility else GONE)

    override fun attach(wrapper: ControlWrapper) {
        this.wrapper = wrapper
    }

    override fun onPlayStateChanged(playState: Int) {
        // Any switch to playing while casting pauses the local player at once, so it does not play
        // alongside the TV.
        if (VideoView.isCastPlay && playState == 3) wrapper?.player?.pause()
    }

    /** Looks for TVs and lists them as they answer; the one picked gets the episode. */
    fun showCast() {
        val manager = ClingManager.getInstance()
        val popup = CastPopup(context, ::cast)
        // Each call replaces onDevicesChanged, so only the newest popup receives updates. orEmpty
        // turns a null device list into an empty one.
        manager.onDevicesChanged = { main.post { popup.setDeviceList(manager.dmrDevices.orEmpty().toList()) } }
        manager.searchDevices()
        XPopup.Builder(context).asCustom(popup).show()
    }

    /** The address the page plays now; while casting, the TV switches to it. */
    fun setCastData(url: String, title: String) {
        this.url = url
        this.title = title
        if (VideoView.isCastPlay) HttpServerService.device?.let(::cast)
    }

    private fun cast(device: ClingDevice) {
        HttpServerService.device = device
        // The flag must be set before visibility, because the setVisibility override turns VISIBLE
        // into GONE while the flag is false.
        VideoView.isCastPlay = true
        wrapper?.player?.pause()
        visibility = VISIBLE
        binding.tvCastName.text = "${device.device.details.friendlyName}：$title"
        action("SetAVTransportURI", "CurrentURI" to url, "CurrentURIMetaData" to "") {
            // A null reply skips Play and only refreshes; otherwise playback starts at speed 1 and
            // the panel refreshes after.
            if (it == null) refresh() else action("Play", "Speed" to "1") { refresh() }
        }
    }

    /** Asks the TV whether it plays and where it is. */
    fun refresh() = action("GetTransportInfo") { info ->
        playing = info?.get("CurrentTransportState") == "PLAYING"
        binding.tvCastPlay.text = if (playing) "暂停" else "播放"
        // The position query is sent only after the transport reply arrives, and a null reply
        // counts as not playing. A TrackDuration of "0:45:30" gives 2,730,000 ms and a bar maximum
        // of 2730.
        action("GetPositionInfo") { position ->
            val duration = millis(position?.get("TrackDuration"))
            val rel = millis(position?.get("RelTime"))
            binding.seekCast.max = (duration / 1000).toInt()
            binding.seekCast.progress = (rel / 1000).toInt()
            binding.tvCastTime.text = "${time(rel)}/${time(duration)}"
        }
    }

    /** Calls the TV's action; [done] runs on the main thread with its outputs, or null when it failed. */
    private fun action(name: String, vararg inputs: Pair<String, Any>, done: (Map<String, String>?) -> Unit = {}) {
        // Without a device this returns at once and done never runs.
        val device = HttpServerService.device ?: return
        ClingManager.getInstance().execute(device, name, *inputs) { main.post { done(it) } }
    }

    companion object {
        @JvmStatic
        fun toggleCast(view: CastView) =
            if (view.playing) view.action("Pause") { view.refresh() } else view.action("Play", "Speed" to "1") { view.refresh() }

        /** Ends casting: the TV stops and the episode goes on here from where the TV was. */
        @JvmStatic
        fun stopCast(binding: LayoutCastViewBinding, view: CastView) {
            view.action("Stop")
            VideoView.isCastPlay = false
            view.visibility = GONE
            view.wrapper?.player?.run {
                // The seek bar holds the TV's last position in seconds, and Stop is sent without
                // waiting for a reply. When the local player is paused (4), seekTo is accepted and
                // start resumes it instead of rebuilding.
                seekTo(binding.seekCast.progress * 1000L)
                start()
            }
        }

        /**
         * Hours are not wrapped. For example, 3,725,000 ms gives 3725 s, which splits into 1, 62 %
         * 60 = 2 and 5, so "1:02:05".
         */
        private fun time(ms: Long) = (ms / 1000).let { "%d:%02d:%02d".format(it / 3600, it / 60 % 60, it % 60) }

        /** "H:MM:SS" in ms; 0 for what a TV may say instead (NOT_IMPLEMENTED). */
        private fun millis(time: String?) = runCatching {
            // Seconds may carry a fraction, so "0:01:02.500" gives 62500. Fewer than three parts
            // throw on destructuring and fall back to 0.
            val (h, m, s) = time!!.split(":")
            ((h.toLong() * 3600 + m.toLong() * 60 + s.toDouble()) * 1000).toLong()
        }.getOrDefault(0L)
    }
}
