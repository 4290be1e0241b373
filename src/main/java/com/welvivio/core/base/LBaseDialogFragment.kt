/*
 * A base dialog fragment that inflates its binding and calls createView before returning the root.
 * Once the view is created, the binding gets the view's lifecycle and the set-up hooks follow.
 */
package com.welvivio.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment bound to [layoutId]. createView runs once the dialog and binding exist; then
 * initView, initListener, observeData and initData.
 */
abstract class LBaseDialogFragment<B : ViewDataBinding>(private val layoutId: Int) : DialogFragment() {
    lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // mBinding is already set here, so createView may use it; the view is not yet attached,
        // and the binding has no lifecycle owner until onViewCreated.
        createView()
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view's lifecycle is used, so bound observers stop when the dialog's view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        initView(savedInstanceState)
        initListener()
        observeData()
        initData()
    }

    open fun createView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun observeData() {}

    open fun initData() {}
}
