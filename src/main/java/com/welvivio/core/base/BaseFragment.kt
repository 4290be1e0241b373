/*
 * A base fragment that inflates its binding in onCreateView and, in onViewCreated, ties it to the
 * view's lifecycle and calls onInit; subclasses can override onInit to change when or whether
 * initBind and initData run.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment bound to [layoutId]; initBind and then initData run once its view exists.
 */
abstract class BaseFragment<B : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is used rather than the fragment's, so bound observers stop when
        // the view is destroyed even while the fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        onInit(savedInstanceState)
    }

    protected open fun onInit(savedInstanceState: Bundle?) {
        initBind()
        initData()
    }

    open fun initBind() {}

    open fun initData() {}
}
