package com.lanrorex.lvd.ui.mine.register

import android.view.inputmethod.EditorInfo
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.ui.mine.MineTestBase
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : MineTestBase() {

    @Test
    fun loginSendsLocalRecordsAndKeepsTheUser() {
        listOf(3, 4).forEach { id -> DownDbManager.saveRecord(VideoRecordBean().apply { videoId = id; videoName = "v$id"; createTime = id }) }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBinding.editAccount.setText("13800000001")
        activity.mBinding.editPwd.setText("123456")
        activity.mBinding.tvLogin.performClick()
        waitFor { app.download.user.uid == 1 }
        assertEquals("小明", app.download.user.nick_name)
    }

    @Test
    fun wrongPasswordAndEmptyAccount() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mBinding.editPwd.onEditorAction(EditorInfo.IME_ACTION_DONE)
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast())
        activity.mBinding.editAccount.setText("13800000001")
        activity.mBinding.editPwd.setText("bad")
        activity.mBinding.tvLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
    }
}
