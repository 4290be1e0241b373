package com.lanrorex.lvd.ui.dialog

import com.txornqqido.nxp.R
import resources.getResColor
import styles.ColorSpanStyle

/**
 * The match is ignored; every matched range gets the same blue span.
 */
val ColorStyle: (MatchResult) -> ColorSpanStyle = {
    ColorSpanStyle(getResColor(R.color.color_blue))
}
