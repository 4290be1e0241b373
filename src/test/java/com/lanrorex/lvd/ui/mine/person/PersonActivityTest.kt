package com.lanrorex.lvd.ui.mine.person

import android.view.View
import android.widget.EditText
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Edits the nickname from the person screen and checks it in three places: the bound name, the
 * app's user and the server's record. It then logs out. The number passed to onItemClick picks the
 * action: 2 opens the nickname dialog and 0 logs out.
 */
@RunWith(RobolectricTestRunner::class)
class PersonActivityTest : MineTestBase() {

    @Test
    fun nicknameIsChangedOnTheServerThenLogout() {
        app.download.user = User(1, "小明", phone = "13800000001")
        val activity = Robolectric.buildActivity(PersonActivity::class.java).setup().get()
        // The phone is masked, keeping the first three and last four digits and turning the middle
        // four into stars.
        assertEquals("138****0001", activity.mBinding.phoneNum)
        activity.mBinding.click!!.onItemClick(2)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PersonDialog")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("PersonDialog")!!.requireView()
        val put = dialog.findViewById<View>(R.id.tv_put)!!
        // An empty nickname must be refused with a toast at once, before any request.
        put.performClick()
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.edit_person)!!.setText("阿明")
        click(put)
        idleUntil { activity.mBinding.name == "阿明" }
        assertEquals("阿明", app.download.user.nick_name)
        // serverLogin reads the name back from the server, so the change must have been stored
        // there and not only in the app.
        assertEquals("阿明", serverLogin()["user"].asJsonObject["nick_name"].asString)

        activity.mBinding.click!!.onItemClick(0)
        // Logout must leave a user with uid 0 and finish the screen.
        assertEquals(0, app.download.user.uid)
        assertTrue(activity.isFinishing)
    }
}
