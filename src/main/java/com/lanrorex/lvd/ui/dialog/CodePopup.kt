/*
 * Centered popup where the user enters a code, which is sent with their uid to the bindcode
 * endpoint. On success the returned personTime is saved to AdConfig.vipTime and passed to the
 * callback, and then the popup closes. Exceptions in that coroutine go to BindErrorHandler, so
 * dismiss is skipped and the popup stays open.
 */
package com.lanrorex.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.download.user
import app.util.setThrottledClickListener
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.core.CenterPopupView
import com.lanrorex.lvd.bean.TgBean
import com.lanrorex.lvd.databinding.PopupCodeBinding
import com.txornqqido.nxp.R
import app.ads.AdConfig
import java.net.URLEncoder
import toast.ToastUtil

@SuppressLint("ViewConstructor")
class CodePopup(context: Context, val callback: (vipTon: Long) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_code

    override fun onCreate() {
        super.onCreate()
        val viewBinding = PopupCodeBinding.bind(popupImplView)
        viewBinding.apply {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    dismiss()
                }
            })

            setThrottledClickListener(View.OnClickListener {
                scopeNetLife {
                    val code =  editCode.text.toString()
                    // An empty field shows a toast and ends the coroutine without sending any
                    // request.
                    if(code.isEmpty()){
                        ToastUtil.show("请填写正确的验证码")
                        return@scopeNetLife
                    }
                    val result = Get<TgBean>(
                        "/api.php/v1.persons/bindcode?id=${user.uid}&code=${URLEncoder.encode(code, "UTF-8")}"
                    ).await()
                    // The value is stored globally before the callback runs, so the callback can
                    // also read it from AdConfig.
                    AdConfig.vipTime = result.personTime
                    callback(result.personTime)
                    dismiss()
                }.catch(BindErrorHandler)
            }, tvPut)
        }
    }
}
