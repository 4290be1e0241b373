package com.lanrorex.lvd.ui.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.welvivio.video.bean.PlayBean

/** Every source with each of its parsers, the one playing marked; a pick gives (source, parser). */
class SourcePopup(
    context: Context,
    private val sourceList: List<PlayBean.SourceBean>,
    private val sourceName: String,
    private val parseIndex: Int,
    private val onPick: (Int, Int) -> Unit
) : CenterPopupView(context) {

    override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        sourceList.forEachIndexed { i, source ->
            source.parseList.map { " · " + it.parse_name }.ifEmpty { listOf("") }.forEachIndexed { p, parse ->
                addView(TextView(context).apply {
                    val current = source.sourceName == sourceName && p == parseIndex.coerceAtLeast(0)
                    text = (if (current) "✓ " else "") + source.sourceName + parse
                    setPadding(48, 24, 48, 24)
                    setOnClickListener {
                        dismiss()
                        onPick(i, p)
                    }
                })
            }
        }
    }
}
