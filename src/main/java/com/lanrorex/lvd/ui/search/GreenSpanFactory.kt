package com.lanrorex.lvd.ui.search

import com.txornqqido.nxp.R

// Builds the span used to colour matched text in the theme green.
object GreenSpanFactory : (sd.e_2) -> i4.b_2 {
    /**
     * The match argument is unused; every match gets the same colour.
     */
    override fun invoke(match: sd.e_2): i4.b_2 {
        return i4.b_2(
            de.f_2.c(R.color.them_green)
        )
    }
}
