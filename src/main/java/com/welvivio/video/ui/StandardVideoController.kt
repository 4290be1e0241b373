/*
 * Lays a title bar, a VOD or live bar, the cast panel, danmaku and an error view over the player,
 * and relays the player's state to each of them. setMediaPlayer must run before anything reads
 * wrapper, and setLive must come before it, because that call builds the components from the live
 * flag. While the state is playing or buffered, a runnable ticks every second. It pushes position
 * and duration to the components, danmaku and listener, and ends the episode early at the
 * tail-skip point. On completion it moves to the next episode unless the content is live or the
 * timed-off counter stops it.
 */
package com.welvivio.video.ui

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import app.config.PlayerSettings
import com.welvivio.video.bean.PlayBean
import com.welvivio.video.help.player.VideoView
import com.welvivio.video.ui.component.CastView
import com.welvivio.video.ui.component.DanmuView
import com.welvivio.video.ui.component.LiveControlView
import com.welvivio.video.ui.component.TitleView
import com.welvivio.video.ui.component.VodControlView
import lifecycle.ControlWrapper

/**
 * The controls over a [VideoView]: a title bar, a VOD or live control bar, danmaku and an error
 * view with retry and feedback. A tap shows or hides the bars.
 */
class StandardVideoController(context: Context) : FrameLayout(context) {

    interface OnLoadAdListener {
        fun onLoadAd()
    }

    interface OnProgressListener {
        fun onProgress(pos: Int)
    }

    interface OnChangeSourceListener {
        fun onChangeSource(position: Int, parseIndex: Int)
    }

    interface IControlComponent {
        val view: View
        fun attach(wrapper: ControlWrapper) {}
        fun onPlayStateChanged(playState: Int) {}
        fun setProgress(duration: Long, position: Long) {}
    }

    /**
     * Insertion order is title, bar, then cast panel. The Boolean values are always true and only
     * the keys are iterated.
     */
    val controlComponents = LinkedHashMap<IControlComponent, Boolean>()
    lateinit var wrapper: ControlWrapper
        private set
    private var live = false
    val isLive: Boolean get() = live
    var titleView: TitleView? = null
        private set
    var vodControlView: VodControlView? = null
        private set
    var castView: CastView? = null
    val danmuView = DanmuView(context).also { addView(it) }
    var titleListener: TitleView.OnTitleListener? = null
        private set
    var dmListener: ((Boolean) -> Unit)? = null
        private set
    var smallVideoListener: (() -> Unit)? = null
        private set
    var sendDmListener: (() -> Unit)? = null
        private set
    var nextListener: (() -> Unit)? = null
        private set
    private var feedBackListener: (() -> Unit)? = null
    private var retryListener: (() -> Unit)? = null
    private var loadAdListener: OnLoadAdListener? = null
    private var progressListener: OnProgressListener? = null
    private var changeSourceListener: OnChangeSourceListener? = null
    private var sourceList: List<PlayBean.SourceBean> = emptyList()
    private var sourceName = ""
    private var normalHeight = 0
    private val errorView = LinearLayout(context).apply {
        gravity = Gravity.CENTER
        visibility = GONE
        // The first button runs retryListener and the second runs feedBackListener; while unset,
        // either does nothing.
        button(this, "播放失败，点击重试") { retryListener?.invoke() }
        button(this, "反馈") { feedBackListener?.invoke() }
        this@StandardVideoController.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private val progress = object : Runnable {
        override fun run() {
            val player = wrapper.player
            val pos = player.getCurrentPosition()
            val duration = player.getDuration()
            controlComponents.keys.forEach { it.setProgress(duration, pos) }
            danmuView.onProgress(pos)
            progressListener?.onProgress(pos.toInt())
            val tail = PlayerSettings.seekPWei
            // seekPWei is compared in the same milliseconds as the position. With a 3,000,000
            // duration and a 90,000 tail, the tick at 2,910,000 pauses and reports completion, and
            // the loop ends because it is not posted again. A tail of 0 or an unknown duration
            // keeps it ticking.
            if (!live && tail > 0 && duration > 0 && pos >= duration - tail) {
                player.pause()
                player.setPlayState(5)
            } else postDelayed(this, 1000)
        }
    }

    init {
        setOnClickListener {
            // Each component flips its own visibility based on whether it is shown, and CastView
            // refuses VISIBLE unless casting is on.
            controlComponents.keys.forEach { c -> c.view.visibility = if (c.view.isShown) GONE else VISIBLE }
        }
    }

    fun setMediaPlayer(player: VideoView<*>) {
        wrapper = ControlWrapper(player, this)
        // Components are built only once, so a second call replaces the wrapper but keeps bars
        // that were attached to the earlier one.
        if (controlComponents.isEmpty()) initComponents(live)
    }

    fun setLive(live: Boolean) {
        this.live = live
    }

    fun setEnableInNormal(enable: Boolean) {
        // Passing false stops the tap toggle set in init from firing, because a non-clickable view
        // does not report clicks.
        isClickable = enable
    }

    /** The title bar, for a live channel the live bar or else the VOD bar, and the cast panel over them. */
    fun initComponents(isLive: Boolean) {
        live = isLive
        val title = TitleView(context, this).also { titleView = it }
        // Anything other than a VodControlView leaves vodControlView null, so it is null in live
        // mode.
        val bar = if (isLive) LiveControlView(context, this) else VodControlView(context, this)
        vodControlView = bar as? VodControlView
        for (c in listOf(title, bar)) {
            controlComponents[c] = true
            addView(c.view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, if (c === title) Gravity.TOP else Gravity.BOTTOM))
            // attach runs only once wrapper exists; when setMediaPlayer builds the components, it
            // already does.
            if (::wrapper.isInitialized) c.attach(wrapper)
        }
        castView = (castView ?: CastView(context)).also {
            controlComponents[it] = true
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            if (::wrapper.isInitialized) it.attach(wrapper)
        }
    }

    fun setFullScreen(full: Boolean) {
        wrapper.player.setPlayerState(if (full) 11 else 10)
    }

    /** Full screen (11) lets the player take the whole page; normal (10) gives it back its height. */
    fun setPlayerState(playerState: Int) {
        val lp = wrapper.player.layoutParams ?: return
        // Checking for MATCH_PARENT stops a second full-screen call from saving -1 as the normal
        // height. For example, a 600-pixel player saves 600 and goes full, and a later 10 returns
        // it to 600. A normalHeight of 0 means nothing was saved, so 10 then changes nothing.
        if (playerState == 11 && lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            normalHeight = lp.height
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        } else if (playerState == 10 && normalHeight != 0) lp.height = normalHeight
        wrapper.player.layoutParams = lp
    }

    fun setTitle(title: String) {
        titleView?.setTitle(title)
    }

    fun setSourceList(list: List<PlayBean.SourceBean>, name: String) {
        sourceList = list
        sourceName = name
    }

    /** Lists the sources with the current one checked; a pick starts that source from its first parser. */
    fun showSources(anchor: View) =
        popup(anchor, sourceList.map { it.sourceName }, sourceName) { changeSourceListener?.onChangeSource(it, 0) }

    fun showSpeeds(anchor: View, pick: (String) -> Unit) {
        val speeds = listOf("0.5", "0.75", "1.0", "1.25", "1.5", "2.0")
        // The anchor must be a TextView. Its current text, for example "1.25", decides which entry
        // is checked, and text that is not in the list checks none.
        popup(anchor, speeds, (anchor as TextView).text) { pick(speeds[it]) }
    }

    private fun popup(anchor: View, items: List<String>, checked: CharSequence, pick: (Int) -> Unit) {
        val menu = PopupMenu(context, anchor)
        // Each item's id is its index, which is what pick receives. An item is checked only when
        // its text equals checked exactly.
        items.forEachIndexed { i, s -> menu.menu.add(0, i, i, s).isChecked = s == checked.toString() }
        menu.setOnMenuItemClickListener { pick(it.itemId); true }
        menu.show()
    }

    /** -1 shows the error view, 3 runs the progress, 5 goes on with the next episode as the sleep timer allows. */
    fun setPlayState(playState: Int) {
        controlComponents.keys.forEach { it.onPlayStateChanged(playState) }
        errorView.visibility = if (playState == -1) VISIBLE else GONE
        // Removing the callback first keeps at most one progress loop running. Playing (3) and
        // buffered (7) restart it; every other state stops it.
        removeCallbacks(progress)
        if (playState == 3 || playState == 7) post(progress)
        if (playState == 5) {
            loadAdListener?.onLoadAd()
            // A timedOff of 2 plays one more episode and becomes 1; at that episode's end, 1
            // becomes 0 and nothing follows. Both branches also set PlayerSettings.tick, and
            // neither checks live.
            when (wrapper.timedOff) {
                1L -> wrapper.setTimedOff(0).also { PlayerSettings.tick = 0 }
                2L -> wrapper.setTimedOff(1).also { PlayerSettings.tick = 1; nextListener?.invoke() }
                else -> if (!live) nextListener?.invoke()
            }
        }
    }

    fun setDmPath(path: String) = danmuView.setPath(path)

    fun setDmSeek(time: Long) = danmuView.seek(time)

    fun setTitleViewListener(l: TitleView.OnTitleListener) {
        titleListener = l
    }

    fun setDmListener(l: (Boolean) -> Unit) {
        dmListener = l
    }

    fun setSmallVideoListener(l: () -> Unit) {
        smallVideoListener = l
    }

    fun setSendDmListener(l: () -> Unit) {
        sendDmListener = l
    }

    fun setPlayerNextListener(l: () -> Unit) {
        nextListener = l
    }

    fun setOnFeedBackListener(l: () -> Unit) {
        feedBackListener = l
    }

    fun setOnRetryListener(l: () -> Unit) {
        retryListener = l
    }

    fun setOnLoadAdListener(l: OnLoadAdListener) {
        loadAdListener = l
    }

    fun setOnProgressListener(l: OnProgressListener) {
        progressListener = l
    }

    fun setOnChangeSourceListener(l: OnChangeSourceListener) {
        changeSourceListener = l
    }

    companion object {
        /** A plain text button added to [parent]. */
        fun button(parent: ViewGroup, text: String, click: (View) -> Unit): TextView =
            TextView(parent.context).apply {
                this.text = text
                setTextColor(Color.WHITE)
                // setPadding takes pixels, so this padding does not scale with screen density.
                setPadding(16, 16, 16, 16)
                setOnClickListener(click)
                parent.addView(this)
            }
    }
}
