/*
 * Shows a full-width dialog pinned to the screen bottom where the user types feedback and sends
 * it. The send button posts the trimmed text, prefixed with the constructor title, plus the
 * current user's uid and nickname, while a loading dialog is shown. On success the dialog disables
 * sending, shows a toast and closes.
 */
package com.lanrorex.lvd.ui.mine.feedback

import android.view.Gravity
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.welvivio.core.base.LBaseDialogFragment
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.databinding.DialogFeedbackBinding
import com.txornqqido.nxp.R
import keyboard.KeyboardUtils
import dialog.LoadingDialog
import toast.ToastUtil

class FeedbackDialog(private val mTitle: String = "") :
    LBaseDialogFragment<DialogFeedbackBinding>(R.layout.dialog_feedback) {
    companion object {
        private const val TAG = "FeedbackDialog"
    }

    private val bubbleDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext(), "反馈中")
    }

    /**
     * Read on first use, which is the first send, not when the dialog opens.
     */
    val user: User by lazy { app.download.user }

    override fun dismiss() {
        // Hides the keyboard before the window goes away, including on the close that follows a
        // successful send.
        KeyboardUtils.hideSoftInput(mBinding.editComment)
        super.dismiss()
    }

    override fun initData() {
        mBinding.apply {
            count = 0
            title = mTitle
            // Keeps the bound character count in step with the text; null text counts as 0.
            editComment.doAfterTextChanged { count = it?.length ?: 0 }
            tvSend.setOnClickListener { postFeedback() }

        }
    }

    override fun onStart() {
        super.onStart()
        val dm = resources.displayMetrics
        dialog?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            // Set in onStart because the window exists by then; the screen's pixel width makes the
            // dialog span it.
            window.setLayout(dm.widthPixels, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(R.style.Dialog_Bottom_Anim)
        }
    }


    private fun postFeedback() {
        mBinding.apply {
            val content = editComment.text.toString().trim()
            // The bubble dialog stays visible while the request runs
            scopeDialog(bubbleDialog) {
                Post<OkBeans>("/api.php/v1.feedback/feedback")
                {
                    json(
                        "uid" to user.uid,
                        "name" to user.nick_name,
                        "content" to "${title}${content}"
                    )
                }.await()
                // Reached only if await returns without throwing, so a failed request leaves the
                // button enabled and the dialog open.
                tvSend.isEnabled = false
                ToastUtil.show("反馈成功!")
                dismiss()
            }

        }
    }

}
