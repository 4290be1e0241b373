/*
 * Centered popup that shows the ad_vip_content text with one note sentence colored. Cancel only
 * closes the popup. Agree runs the caller's callback and then closes it.
 */
package com.lanrorex.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.setThrottledClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.lanrorex.lvd.databinding.PopupAdTipBinding
import com.txornqqido.nxp.R
import resources.getResString
import com.drake.spannable.replaceSpan

@SuppressLint("ViewConstructor")
class AdTipPopup(context: Context, private val callback: () -> Unit) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_ad_tip

    override fun onCreate() {
        super.onCreate()
        val viewBinding = PopupAdTipBinding.bind(popupImplView)
        viewBinding.apply {
            setThrottledClickListener(View.OnClickListener { dismiss() }, tvCancel)
            // replaceSpan wraps each match of the regex in the span built by ColorStyle and leaves
            // the rest of the string unchanged.
            tvContent.setText(
                getResString(R.string.ad_vip_content).replaceSpan(
                    Regex("注：推广或填邀请码都可免特权广告"),
                    replacement = ColorStyle
                )
            )
            // The callback runs before dismiss, so it fires while the popup is still showing.
            setThrottledClickListener(View.OnClickListener {
                callback.invoke()
                dismiss()
            }, tvAgree)
        }
    }
}
