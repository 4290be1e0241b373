package com.lanrorex.lvd.ui.mine.register

import android.text.method.HideReturnsTransformationMethod
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Goes from login to register and back. Mismatched passwords must be refused in the app, and an
 * existing account must be refused by the server. A new account must finish the register screen
 * and leave its account and password in the login form, which then signs in as uid 3.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest : MineTestBase() {

    @Test
    fun registerFillsTheLoginFormThatThenSignsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.tvRegister.performClick()
        // The register screen is built from the intent the login screen started.
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        with(activity.mBinding) {
            editAccount.setText("13800000001")
            editPwd.setText("abc123")
            editPwd2.setText("abc124")
            // The eye toggle must switch the password to plain text.
            ivPwd.performClick()
            assertTrue(editPwd.transformationMethod is HideReturnsTransformationMethod)
            tvRegister.performClick()
            // The mismatch is caught before any request, so the toast can be checked at once.
            assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast())
            editPwd2.setText("abc123")
            click(tvRegister)
            idleUntil { ShadowToast.getTextOfLatestToast() == "账号已存在" }
            editAccount.setText("13900000009")
            click(tvRegister)
        }
        idleUntil { activity.isFinishing }
        // The login form, still alive, must now hold the new account and password.
        assertEquals("13900000009", login.mBinding.editAccount.text.toString())
        assertEquals("abc123", login.mBinding.editPwd.text.toString())
        login.mBinding.tvLogin.performClick()
        idleUntil { app.download.user.uid == 3 }
    }
}
