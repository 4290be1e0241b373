/*
 * Lazily loaded fragment over the fragment_short layout whose bind step calls getVideo.
 */
package com.lanrorex.lvd.ui.home

import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.databinding.FragmentShortBinding
import com.txornqqido.nxp.R

class ShortFragment :
    LazyBaseFragment<FragmentShortBinding>(R.layout.fragment_short) {


    override fun initBind() {

        getVideo()
    }



    private fun getVideo(){

    }
}
