/*
 * Signs a user in with an email or phone account and a password. Text watchers copy both fields
 * into `account` and `password` and enable the login button only when both are non-empty. `login`
 * validates them, uploads the locally stored watch records and collects with the credentials, and
 * merges back any server entries missing from the local database. It then stores the returned
 * user, broadcasts it as a `User` event and closes. A `RegisterEvent` posted by `RegisterActivity`
 * prefills both fields, which also runs the watchers.
 */
package com.lanrorex.lvd.ui.mine.register

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.transition.Fade
import android.view.Window
import android.view.inputmethod.EditorInfo
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.lanrorex.lvd.bean.Collect
import com.lanrorex.lvd.bean.Record
import com.lanrorex.lvd.bean.RegisterEvent
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.bean.UserBean
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.databinding.ActivityLoginBinding
import com.video.app.R
import db.DownDbManager
import keyboard.KeyboardUtils
import log.Logger
import toast.ToastUtil
import app.util.isEmail
import app.util.isPhone
import app.util.setThrottledClickListener

class LoginActivity : BaseActivity<ActivityLoginBinding>(R.layout.activity_login) {
    /**
     * `login` reads these mirrors of the two fields, not the EditTexts themselves.
     */
    private var account = ""
    private var password = ""
    /**
     * `lazy` keeps the value from the first access, which happens inside `login`, so a retried
     * login in the same activity uploads that same list again.
     */
    private val recordList by lazy {
        DownDbManager.getVideoRecords()
    }

    private val collectList by lazy {
        DownDbManager.getCollectList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            // Android only accepts `requestFeature` before any content is set, so this block runs
            // ahead of `super.onCreate`.
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Fade()
            exitTransition = Fade()
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            setTitleView(state.statusView)

            setThrottledClickListener({
                onBackPressed()
            }, ivClose)

            setThrottledClickListener({
                editAccount.setText("")
            }, ivClear)

            setThrottledClickListener({
                // `ivPwd`'s selected state means the password is shown. From the initial
                // unselected state, a click makes the text visible and then marks the switch
                // selected.
                editPwd.transformationMethod = if (ivPwd.isSelected) {
                    PasswordTransformationMethod.getInstance()
                } else {
                    HideReturnsTransformationMethod.getInstance()
                }
                // Changing the transformation moves the cursor, so it is put back at the end of
                // the trimmed text. For "abc  " that is position 3, before the trailing spaces.
                editPwd.setSelection(editPwd.text.toString().trim().length)
                ivPwd.isSelected = !ivPwd.isSelected
            }, ivPwd)

            // The scene transition animation lets the register screen use the Fade transitions it
            // sets on its own window.
            setThrottledClickListener({
                startActivity(
                    Intent(this@LoginActivity, RegisterActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(this@LoginActivity).toBundle()
                )
            }, tvRegister)

            setThrottledClickListener({
                login()
            }, tvLogin)

        }
    }

    override fun initListener() {
        mBinding.editPwd.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                login()
            }
            // Returning false leaves the action unconsumed, so the editor's default handling for
            // Done still runs after `login`.
            false
        }
    }

    override fun initData() {
        mBinding.apply {
            editAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // These watchers also fire when `observerData` calls `setText`, so prefilled
                // credentials update the fields and the button state.
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        account = it.toString()
                        tvLogin.isEnabled = account.isNotEmpty() && password.isNotEmpty()
                    }
                }
            })

            editPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        password = it.toString()
                        tvLogin.isEnabled = account.isNotEmpty() && password.isNotEmpty()
                    }
                }
            })
        }
    }

    private fun login() {
        // Only the first failing check shows a message. For example, account "abc" with an empty
        // password reports the account format, not the missing password.
        when {
            account.isEmpty() -> ToastUtil.show("请输入账号")
            !account.isEmail() && !account.isPhone() -> ToastUtil.show("请输入正确的手机号或邮箱")
            password.isEmpty() -> ToastUtil.show("请输入密码")
            else -> {
                hideKeyboard()

                // The request runs in a scope tied to this activity's lifecycle, and nothing below
                // it runs until `await` returns.
                scopeNetLife {
                    // `videoCurPos` is narrowed with `toInt`, so a value above `Int.MAX_VALUE`
                    // would wrap around.
                    val records = recordList.map {
                        Record(
                            it.videoContent,
                            it.videoId,
                            it.videoImg,
                            it.videoName,
                            it.seriesName,
                            it.seriesPos,
                            it.createTime,
                            0,
                            it.videoCurPos.toInt()
                        )
                    }

                    val collects = collectList.map {
                        Collect(
                            it.videoContent,
                            it.videoId,
                            it.videoImg,
                            it.videoName,
                            it.createTime,
                            0
                        )
                    }

                    // Gson serialises the map, including both converted lists, as the JSON body,
                    // and `await` suspends until the response is parsed into a `UserBean`.
                    val userBean = Post<UserBean>("/api.php/v1.persons/login") {
                        json(Gson().toJson(mapOf("account" to account, "password" to password, "records" to records, "collects" to collects)))
                    }.await()

                    Logger.log(userBean.toString())
                    // Each server record is looked up by its video id and saved only if no local
                    // record exists, so local entries take precedence. Fields not copied here,
                    // such as `videoCurPos`, keep `VideoRecordBean`'s defaults.
                    if (userBean.records.isNotEmpty()) {
                        userBean.records.forEach {
                            val record = DownDbManager.findRecord(it.record_vod_id.toLong())
                            if (record == null) {
                                val bean = VideoRecordBean()
                                bean.videoName = it.record_name
                                bean.videoContent = it.record_content
                                bean.videoImg = it.record_img
                                bean.seriesName = it.record_series_name
                                bean.videoId = it.record_vod_id
                                bean.createTime = it.record_time
                                bean.seriesPos = it.record_series
                                DownDbManager.saveRecord(bean)
                            }
                        }
                    }

                    // Collects merge the same way, keyed by video id, but are written straight
                    // into the collect box.
                    if (userBean.collects.isNotEmpty()) {
                        userBean.collects.forEach {
                            val collect =
                                DownDbManager.findCollect(it.collect_vod_id.toLong())
                            if (collect == null) {
                                val bean = VideoCollectBean()
                                bean.videoName = it.collect_name
                                bean.videoContent = it.collect_content
                                bean.videoImg = it.collect_img
                                bean.videoId = it.collect_vod_id
                                bean.createTime = it.collect_time
                                DownDbManager.collectBox().put(bean)
                            }
                        }
                    }

                    // The holder is set before posting, so observers reading the user on the
                    // event already see the new user.
                    app.download.user = userBean.user
                    // Subscribers to `User` receive the new user before the screen closes.
                    LiveEventBus.get(User::class.java).post(userBean.user)
                    ToastUtil.show("登录成功")
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Both fields are covered because either may hold the focus.
     */
    private fun hideKeyboard() {
        mBinding.apply {
            KeyboardUtils.hideSoftInput(editAccount)
            KeyboardUtils.hideSoftInput(editPwd)
        }
    }

    override fun observerData() {
        // The observer is bound to this activity's lifecycle. Placing each cursor at the text's
        // length puts it after the last character.
        LiveEventBus.get(RegisterEvent::class.java).observe(this) {
            mBinding.apply {
                editAccount.setText(it.account)
                editAccount.setSelection(it.account.length)

                editPwd.setText(it.password)
                editPwd.setSelection(it.password.length)
            }
        }
    }

    /**
     * The success path of `login` also leaves through here, so the keyboard is hidden on every
     * exit.
     */
    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }
}
