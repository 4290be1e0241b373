/*
 * Overrides BaseFragment's onInit so that nothing is set up when the view is created: the saved
 * state is kept, and the hooks run on the first resume instead. Because onInit runs again for
 * every new view, a recreated view is set up again on its next resume.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Fragment whose set-up (initView, initBind, initListener, observeData, initData) waits until it
 * is first resumed, i.e. first shown in its pager.
 */
abstract class LazyBaseFragment<B : ViewDataBinding>(layoutId: Int) : BaseFragment<B>(layoutId) {
    /**
     * Holds the bundle from onViewCreated until the first resume, since onResume does not receive
     * it.
     */
    private var savedState: Bundle? = null
    private var loaded = false

    override fun onInit(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        // Reset for each new view, so a binding rebuilt after the view was destroyed is set up
        // again.
        loaded = false
    }

    override fun onResume() {
        super.onResume()
        if (loaded) return
        // Set before the hooks run, so later resumes skip them.
        loaded = true
        initView(savedState)
        initBind()
        initListener()
        observeData()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun observeData() {}

    /** Sizes [view] to the status bar's height. */
    fun setStatusView(view: View, darkFont: Boolean = false) {
        ImmersionBar.with(this).statusBarView(view).statusBarDarkFont(darkFont).init()
    }

    /** Pads [view] by the status bar's height. */
    fun setTitleView(view: View, darkFont: Boolean = false) {
        ImmersionBar.with(this).titleBar(view).statusBarDarkFont(darkFont).init()
    }
}
