package com.lanrorex.lvd.ui.search

import com.drake.spannable.span.ColorSpan
import com.txornqqido.nxp.R
import resources.getResColor

// Builds the span used to colour matched text in the theme green.
object GreenSpanFactory : (MatchResult) -> ColorSpan {
    /**
     * The match argument is unused; every match gets the same colour.
     */
    override fun invoke(match: MatchResult): ColorSpan {
        return ColorSpan(
            getResColor(R.color.them_green)
        )
    }
}
