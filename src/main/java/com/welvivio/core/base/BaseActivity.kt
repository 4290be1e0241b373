/*
 * A base activity that sets its data-binding layout as the content view, gives the binding the
 * activity's lifecycle, and then runs the set-up hooks that subclasses override. execute starts a
 * Task in lifecycleScope, so the work is cancelled when the activity is destroyed. It also has a
 * status-bar helper for the title view.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope

/**
 * Activity bound to [layoutId]. onCreate runs initView, initListener, observerData and initData in
 * that order.
 */
abstract class BaseActivity<B : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var mBinding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        // Without a lifecycle owner, LiveData used in the layout's expressions would not refresh
        // the views.
        mBinding.lifecycleOwner = this
        initView(savedInstanceState)
        initListener()
        observerData()
        initData()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun observerData() {}

    open fun initData() {}

    /**
     * Returns the activity itself, so code written against fragments can call requireActivity here
     * in the same way.
     */
    fun requireActivity(): FragmentActivity = this

    /** Lays the page under a transparent status bar and pads [view] by the bar's height. */
    fun setTitleView(view: View, darkFont: Boolean = false) {
        ImmersionBar.with(this).titleBar(view).statusBarDarkFont(darkFont).init()
    }

    fun <T> execute(block: suspend CoroutineScope.() -> T) = Task(lifecycleScope, block)
}
