/*
 * Keeps an episode's danmaku in a list read from a tab-separated file, and fires each one as a
 * sliding TextView when the reported position passes its time. The player feeds positions through
 * onProgress and jumps through seek. last marks how far playback has already been covered, and row
 * cycles the vertical lanes.
 */
package com.welvivio.video.ui.component

import android.content.Context
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import app.config.DanmuSettings
import java.io.File

/**
 * Danmaku over the video: each one crosses the view when playback reaches its time. Those holding
 * a word of [DanmuSettings.filter] are not shown.
 */
class DanmuView(context: Context) : FrameLayout(context) {

    /** One danmaku: [time] in ms of the video. Stored one a line as "time<TAB>text". */
    class Danmu(val time: Long, val text: String) {
        override fun toString() = "$time\t$text"
    }

    val danmus = mutableListOf<Danmu>()
    private var last = 0L
    private var row = 0

    /** Loads the danmaku file of the episode. */
    fun setPath(path: String) {
        danmus.clear()
        removeAllViews()
        last = 0
        File(path).takeIf { it.exists() }?.forEachLine { line ->
            val parts = line.split('\t', limit = 2)
            // Splitting at the first tab only lets the text itself hold tabs; lines with no tab or
            // with a non-numeric time are skipped.
            parts[0].toLongOrNull()?.let { if (parts.size == 2) danmus.add(Danmu(it, parts[1])) }
        }
    }

    fun seek(time: Long) {
        last = time
        removeAllViews()
    }

    /** Shows those whose time passed since the last call. */
    fun onProgress(position: Long) {
        // Only times after last and up to position fire, so a danmaku at time 0 never fires; a
        // backward position fires nothing but still moves last back.
        if (position > last) danmus.filter { it.time > last && it.time <= position }.forEach(::shoot)
        last = position
    }

    fun addDanmu(danmu: Danmu) {
        danmus.add(danmu)
        shoot(danmu)
    }

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
        removeAllViews()
    }

    private fun shoot(danmu: Danmu) {
        if (visibility != VISIBLE || DanmuSettings.filter.any { danmu.text.contains(it) }) return
        val view = TextView(context).apply {
            text = danmu.text
            setTextColor(DanmuSettings.color)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, DanmuSettings.size.toFloat())
        }
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Lanes repeat every maxLine shots, 1.25 text sizes apart: with maxLine 4 and size 40, row
        // 6 gives 2 * 40 * 5 / 4 = 100 px.
        lp.topMargin = row++ % DanmuSettings.maxLine * DanmuSettings.size * 5 / 4
        addView(view, lp)
        // Starts just past the right edge and travels two view widths in 8 s, then removes itself.
        view.translationX = width.toFloat()
        view.animate().translationX(-width.toFloat()).setDuration(8000).withEndAction { removeView(view) }
    }
}
