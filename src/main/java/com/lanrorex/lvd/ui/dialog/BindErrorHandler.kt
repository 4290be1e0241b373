/*
 * Catch handler for the code-binding request that shows one fixed failure toast and ignores the
 * scope and exception.
 */
package com.lanrorex.lvd.ui.dialog

import com.drake.net.scope.AndroidScope
import toast.ToastUtil

object BindErrorHandler: (AndroidScope, Throwable) -> Unit {
    override fun invoke(scope: AndroidScope, e: Throwable) {
        ToastUtil.show("激活失败,请检查邀请码是否正确")
    }
}
