/*
 * Centred popup that collects playback feedback. A radio choice sets a text prefix, and the submit
 * button posts the title, prefix and typed text, then closes the popup. Close and submit clicks
 * both go through a throttled listener.
 */
package com.lanrorex.lvd.weight

import android.annotation.SuppressLint
import android.content.Context
import app.util.setThrottledClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.core.CenterPopupView
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.databinding.PopupFeedbackBinding
import com.txornqqido.nxp.R
import toast.ToastUtil

@SuppressLint("ViewConstructor")
class FeedBackPopup(
    context: Context,
    private val title: String
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val mBinding: PopupFeedbackBinding = PopupFeedbackBinding.bind(popupImplView)
        setThrottledClickListener({
            dismiss()
        }, mBinding.ivClose)
        // Stays empty if no option is chosen; the listener reassigns it, so the submit click reads
        // the latest choice.
        var content = ""
        mBinding.rgFeedback.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rb_play -> content = "播放卡顿："
                R.id.rb_source -> content = "片源错误："
                else -> {}
            }
        }
        setThrottledClickListener({
            val mEdit = mBinding.editFeedback.text.toString().trim()
            postFeedback(content + mEdit)
        }, mBinding.tvPut)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_feedback
    }

    //播放错误反馈
    private fun postFeedback(content: String) {
        scopeNetLife {
            Post<OkBeans>("/api.php/v1.feedback/feedback") {
                // Always sent with uid 0 and a fixed guest name; the content starts with the popup
                // title.
                json("uid" to 0, "name" to "游客", "content" to title + content)
            }.await()
            ToastUtil.show("反馈成功!")
        }.finally {
            dismiss()
        }
    }
}
