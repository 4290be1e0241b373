package com.lanrorex.lvd.ui.mine.register

import android.view.inputmethod.EditorInfo
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Checks how the login form refuses bad input. The keyboard's done action on the password field
 * with an empty account must show a prompt toast at once. A wrong password must get the server's
 * error toast after the request.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : MineTestBase() {

    @Test
    fun wrongPasswordAndEmptyAccount() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBinding.editPwd.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        activity.mBinding.editAccount.setText("13800000001")
        activity.mBinding.editPwd.setText("bad")
        activity.mBinding.tvLogin.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
    }
}
