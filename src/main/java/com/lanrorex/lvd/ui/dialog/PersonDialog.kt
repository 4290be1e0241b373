/*
 * Dialog with one text field for changing a single account field. A tap on tv_put trims the input
 * and refuses it if empty. Otherwise it asks the activity's MineViewModel to change the field for
 * user.uid. On result 5 the new text goes to callback and the dialog closes. show builds one and
 * shows it under the tag PersonDialog.
 */
package com.lanrorex.lvd.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import app.download.user
import app.util.setThrottledClickListener
import com.lanrorex.lvd.databinding.DialogPersonBinding
import com.lanrorex.lvd.ui.mine.MineViewModel
import com.txornqqido.nxp.R
import com.welvivio.core.base.LBaseDialogFragment
import toast.ToastUtil
import viewmodel.ViewModelHelper

/** Changes one field of the account on the server (type 0 phone, 1 nickname, 2 email), then hands the new value to [callback]. */
class PersonDialog(private val type: Int, private val callback: (String) -> Unit) :
    LBaseDialogFragment<DialogPersonBinding>(R.layout.dialog_person) {

    override fun initView(savedInstanceState: Bundle?) = with(mBinding.root) {
        val edit = findViewById<EditText>(R.id.edit_person)!!
        // type indexes this hint list, so only 0, 1 and 2 are valid; any other value throws.
        edit.hint = arrayOf("手机号", "昵称", "邮箱")[type]
        findViewById<View>(R.id.tv_put)!!.setThrottledClickListener {
            val text = edit.text.toString().trim()
            // The prompt reuses the hint, so an empty nickname asks for 昵称.
            if (text.isEmpty()) return@setThrottledClickListener ToastUtil.show("请输入" + edit.hint)
            // The view model is scoped to the host activity, so it is the same instance the
            // activity's other screens get.
            ViewModelHelper.getViewModel(requireActivity(), MineViewModel::class.java).changeUser(user.uid, type, text) {
                // Only a result of 5 counts as success; any other result shows a failure toast and
                // leaves the dialog open for another try.
                if (it == 5) {
                    callback(text)
                    dismiss()
                } else ToastUtil.show("修改失败")
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager, type: Int, callback: (String) -> Unit) = PersonDialog(type, callback).show(fm, "PersonDialog")
    }
}
