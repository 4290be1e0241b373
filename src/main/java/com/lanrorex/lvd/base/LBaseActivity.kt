/*
 * Base page that adds one ImmersionBar helper on top of BaseActivity. Each call to setStatusView
 * builds and applies a fresh ImmersionBar setup, and darkFont chooses dark status-bar text.
 */
package com.lanrorex.lvd.base

import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.welvivio.core.base.BaseActivity

abstract class LBaseActivity<B : ViewDataBinding>(layoutId: Int) : BaseActivity<B>(layoutId) {

    /** Sizes [view] to the status bar's height. */
    fun setStatusView(view: View, darkFont: Boolean = false) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(darkFont).init()
    }
}
