package com.lanrorex.lvd.ui.dialog

import com.drake.net.scope.a_2
import errors.handleScopeError
import toasts.showToast

object BindErrorHandler: (a_2, Throwable) -> Unit {
    override fun invoke(scope: a_2, e: Throwable) {
        // Shared scope error handling runs first, then the activation-failure toast.
        handleScopeError(scope)
        showToast("激活失败,请检查邀请码是否正确")
    }
}
