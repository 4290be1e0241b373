/*
 * Shows the saved user's profile and lets the user edit the nickname, phone and email, or log out.
 * Fields come from app.download.user. The phone and email are masked by regex before they are
 * bound. Each edit opens a PersonDialog, changes the cached user, writes it back to
 * app.download.user and refreshes the bound field.
 */
package com.lanrorex.lvd.ui.mine.person

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.databinding.ActivityPersonBinding
import com.lanrorex.lvd.ui.dialog.PersonDialog
import com.txornqqido.nxp.R

class PersonActivity : LBaseActivity<ActivityPersonBinding>(R.layout.activity_person) {

    /**
     * Read once on first use. Edits then change this same object before it is written back.
     */
    val user: User by lazy { app.download.user }

    /** 在此方法内初始化 View
     * @param savedInstanceState Bundle?
     * @return Unit
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleView(mBinding.titleBar)

        mBinding.click = ClickProxy()
        mBinding.img = user.head_img
        mBinding.name = user.nick_name

        mBinding.phoneNum = if (user.phone.isNotEmpty()) {
            // This masks the middle four of eleven digits, so "12345678901" becomes "123****8901".
            // A number with fewer than eleven digits does not match and is shown unchanged.
            val reg1 = "(\\d{3})\\d{4}(\\d{4})".toRegex()
            reg1.replace(user.phone, "$1****$2")
        } else {
            "设置手机号"
        }
        mBinding.emailNum = if (user.email.isNotEmpty()) {
            val re = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)".toRegex()
            re.replace(user.email, "$1****$3$4")
        } else {
            "设置邮箱"
        }
        mBinding.imgId = R.mipmap.fdb
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
    }

    inner class ClickProxy {
        /**
         * Position 0 logs out by storing a blank User. Positions 2, 3 and 4 edit the nickname,
         * phone and email with dialog modes 1, 0 and 2. Any other position does nothing.
         */
        fun onItemClick(position: Int) {
            when (position) {
                0 -> {
                    app.download.user = User()
                    finish()
                }
                2 -> {
                    PersonDialog.show(supportFragmentManager, 1) {
                        user.nick_name = it
                        app.download.user = user
                        mBinding.name = it
                    }
                }
                3 -> {
                    PersonDialog.show(supportFragmentManager, 0) {
                        user.phone = it
                        app.download.user = user
                        val reg1 = "(\\d{3})\\d{4}(\\d{4})".toRegex()
                        // The same masking as in initView, so a new number without eleven digits
                        // is shown unmasked.
                        mBinding.phoneNum = reg1.replace(it, "$1****$2")
                    }
                }
                4 -> {
                    PersonDialog.show(supportFragmentManager, 2) {
                        user.email = it
                        app.download.user = user
                        val reg1 = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)".toRegex()
                        mBinding.emailNum = reg1.replace(it, "$1****$3$4")
                    }
                }
            }
        }
    }
}
