package com.lanrorex.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import clicks.setThrottledClickListener
import com.drake.net.Get
import com.lxj.xpopup.core.CenterPopupView
import com.lanrorex.lvd.bean.TgBean
import com.lanrorex.lvd.databinding.PopupCodeBinding
import com.txornqqido.nxp.R
import app.ads.AdConfig
import java.net.URLEncoder
import scopes.launchScope
import titlebar.TitleBarListener
import toasts.showToast
import users.UserStore

@SuppressLint("ViewConstructor")
class CodePopup(context: Context, val callback: (vipTon: Long) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_code

    override fun onCreate() {
        super.onCreate()
        val viewBinding = PopupCodeBinding.bind(popupImplView)
        viewBinding.apply {
            titleBar.a(object : TitleBarListener {
                override fun onBackClick() {
                    dismiss()
                }

                override fun onTitleClick() {}

                override fun onRightClick() {}
            })

            setThrottledClickListener(View.OnClickListener {
                // On any failure BindErrorHandler runs and the popup stays open for a retry.
                launchScope {
                    val code =  editCode.text.toString()
                    // An empty code is rejected locally, so no request is sent.
                    if(code.isEmpty()){
                        showToast("请填写正确的验证码")
                        return@launchScope
                    }
                    // The code is URL-encoded so characters like '&' or spaces cannot break the
                    // query string.
                    val result = Get<TgBean>(
                        "/api.php/v1.persons/bindcode?id=${UserStore.getUserId()}&code=${URLEncoder.encode(code, "UTF-8")}"
                    ).await()
                    // The returned time is stored globally before the caller is notified, so both
                    // see the same value.
                    AdConfig.vipTime = result.personTime
                    callback(result.personTime)
                    dismiss()
                }.catch(BindErrorHandler)
            }, tvPut)
        }
    }
}
