/*
 * A confirm popup with a fixed title, message and button texts, whose confirm button calls the
 * listener's agree and whose cancel button calls cancel.
 */
package com.welvivio.core.weight.dialog

import android.app.Activity
import com.lxj.xpopup.impl.ConfirmPopupView

/** The privacy terms on first start: the user agrees or leaves. */
class PrivacyPopup(activity: Activity, listener: Listener) : ConfirmPopupView(activity, 0) {
    interface Listener {
        fun agree()
        fun cancel()
    }

    init {
        setTitleContent(
            "用户协议与隐私政策",
            "请您阅读并同意《用户协议》与《隐私政策》后使用本应用。",
            null
        )
        setCancelText("不同意")
        setConfirmText("同意")
        // The first listener is confirm and the second cancel, matching the texts set above.
        setListener({ listener.agree() }, { listener.cancel() })
    }
}
