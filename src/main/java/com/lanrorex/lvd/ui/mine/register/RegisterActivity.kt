/*
 * Creates an account from an email or phone account, a password and its confirmation. Three text
 * watchers copy the fields into `account`, `password` and `password2` and call `isEnable` after
 * each change. The register button and both visibility switches are wired to listener objects
 * built with this activity and 1. The companion functions run validation or toggle masking on a
 * given activity. After the server accepts the account, `register` posts a `RegisterEvent`
 * carrying the credentials, which `LoginActivity` uses to fill its fields, and then closes the
 * screen.
 */
package com.lanrorex.lvd.ui.mine.register

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.transition.Fade
import android.view.View
import android.view.Window
import app.ui.listeners.RegisterCastClickListener
import app.ui.listeners.RegisterSwitchClickListener
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.lanrorex.lvd.bean.OkBeans
import com.lanrorex.lvd.bean.RegisterEvent
import com.lanrorex.lvd.databinding.ActivityRegisterBinding
import com.video.app.R
import keyboard.KeyboardUtils
import log.Logger
import toast.ToastUtil
import app.util.isEmail
import app.util.isPhone
import app.util.setThrottledClickListener

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(R.layout.activity_register) {
    private var account = ""
    private var password = ""
    /**
     * Holds the confirmation field, which `register` compares with `password`.
     */
    private var password2 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        //获取Window，并申请FEATURE_CONTENT_TRANSITIONS和设置转换效果
        //设置进入和退出为Fade
        window.apply {
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Fade()
            exitTransition = Fade()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            setTitleView(titleBar)

            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    this@RegisterActivity.onBackPressed()
                }
            })

            setThrottledClickListener({
                // This link returns to the previous screen rather than starting a new one.
                this@RegisterActivity.onBackPressed()
            }, tvLogin)

            setThrottledClickListener(RegisterCastClickListener(this@RegisterActivity, 1), tvRegister)
        }
    }

    override fun initData() {
        mBinding.apply {
            setThrottledClickListener(RegisterSwitchClickListener(this@RegisterActivity, 1), ivPwd)

            setThrottledClickListener(RegisterSwitchClickListener(this@RegisterActivity, 1), ivPwd2)

            editAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        account = it.toString()
                        isEnable()
                    }
                }
            })

            editPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        password = it.toString()
                        isEnable()
                    }
                }
            })

            editPwd2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        password2 = it.toString()
                        isEnable()
                    }
                }
            })
        }
    }

    private fun hideKeyboard() {
        mBinding.apply {
            KeyboardUtils.hideSoftInput(editAccount)
            KeyboardUtils.hideSoftInput(editPwd)
            KeyboardUtils.hideSoftInput(editPwd2)
        }
    }

    /**
     * This only checks that all three fields are non-empty. The format and match checks are left
     * to `register`, which shows a message for each failure.
     */
    private fun isEnable(){
        mBinding.tvRegister.isEnabled = account.isNotEmpty() && password.isNotEmpty() && password2.isNotEmpty()
    }

    private fun register() {
        when {
            account.isEmpty() -> ToastUtil.show("请输入账号")
            !account.isEmail() && !account.isPhone() -> ToastUtil.show("请输入正确的手机号或邮箱")
            password.isEmpty() -> ToastUtil.show("请输入密码")
            password2.isEmpty() -> ToastUtil.show("请再次输入密码")
            password2 != password -> ToastUtil.show("两次密码不一致")
            else -> {
                hideKeyboard()

                scopeNetLife {
                    // Only the account is logged, not the passwords.
                    Logger.log("account:$account")
                    // If `await` throws, the success lines below are skipped and control goes to
                    // `catch`.
                    Post<OkBeans>("/api.php/v1.persons/register") { json("account" to account, "password" to password) }.await()
                    ToastUtil.show("注册成功")
                    // This event carries the plain account and password to `LoginActivity`, whose
                    // observer fills its fields with them.
                    LiveEventBus.get(RegisterEvent::class.java)
                        .post(RegisterEvent(account, password))
                    onBackPressed()
                }.catch {
                    // Any failure thrown in the block ends here and is logged, and then the
                    // account-exists message is shown.
                    Logger.log(it.toString())
                    ToastUtil.show("账号已存在")
                }
            }
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        // Every way out of the screen, including after a successful registration, hides the
        // keyboard first.
        super.onBackPressed()
    }

    companion object {
        @JvmStatic
        fun submitRegister(a: RegisterActivity, v: View) {
            // This hides the keyboard on the given activity before `register` runs its checks, so
            // the keyboard is also closed when validation fails.
            a.hideKeyboard()
            a.register()
        }

        /** Shows or masks the password of the field whose switch [v] is. */
        @JvmStatic
        fun onSwitchClick(a: RegisterActivity, v: View) = with(a.mBinding) {
            // Any view other than `ivPwd`, including `ivPwd2`, controls the confirmation field.
            val edit = if (v == ivPwd) editPwd else editPwd2
            edit.transformationMethod =
                if (v.isSelected) {
                    PasswordTransformationMethod.getInstance()
                } else {
                    HideReturnsTransformationMethod.getInstance()
                }
            // Changing the transformation method resets the cursor, so it goes back to the end
            // of the trimmed text. The switch is flipped only after that.
            edit.setSelection(edit.text.toString().trim().length)
            v.isSelected = !v.isSelected
        }
    }
}
