/*
 * Span factory for replaceSpan: every match gets a color_blue ColorSpan.
 */
package com.lanrorex.lvd.ui.dialog

import com.txornqqido.nxp.R
import resources.getResColor
import com.drake.spannable.span.ColorSpan

val ColorStyle: (MatchResult) -> ColorSpan = {
    ColorSpan(getResColor(R.color.color_blue))
}
