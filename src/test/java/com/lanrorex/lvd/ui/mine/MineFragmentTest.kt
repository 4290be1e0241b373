package com.lanrorex.lvd.ui.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.bean.VideoRecordBean
import com.lanrorex.lvd.ui.dialog.VipDialog
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.welfare.WelfareActivity
import com.txornqqido.nxp.R
import db.DownDbManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Hosts the mine fragment in a bare activity over a seeded local database. It checks the counts
 * bound into the layout, each menu entry's target screen, the profile row once a user is set, and
 * the VIP dialog's link to the welfare screen. The order matters: the user is assigned before the
 * header click, and the welfare screen is built from the intent the dialog started.
 */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest : MineTestBase() {

    @Test
    fun countsAndMenu() {
        // Two watch records and one collect are saved first, so the bound counts must read 2 for
        // video, 1 for collect and 0 for downloads.
        listOf(3, 4).forEach { DownDbManager.saveRecord(VideoRecordBean().apply { videoId = it }) }
        DownDbManager.collectBox().put(VideoCollectBean().apply { videoId = 5 })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.mBinding.video == 2 }
        assertEquals(1, fragment.mBinding.collect)
        assertEquals(0, fragment.mBinding.down)
        assertEquals("v1.0.0", fragment.mBinding.version)

        // Entries 1 to 9 are called directly on the click handler, and each started intent is
        // taken right after its call. The list therefore keeps call order, and an entry that
        // starts nothing shows as null.
        val opened = (1..9).map { fragment.mBinding.click!!.navigate(it); shadowOf(activity).nextStartedActivity?.component?.shortClassName }
        assertEquals(listOf(".ui.mine.record.VideoRecordActivity", ".ui.mine.collect.CollectActivity", ".ui.mine.download.DownActivity",
            ".ui.mine.feedback.FeedbackActivity", ".ui.mine.person.NoticeActivity", ".ui.mine.register.LoginActivity",
            ".ui.share.ShareActivity", ".ui.mine.setting.SettingActivity", ".ui.novel.NovelActivity"), opened)
        app.download.user = User(1, "小明")
        // With a user now set, a click on the root's second child must open the person screen.
        click((fragment.mBinding.root as ViewGroup).getChildAt(1))
        assertEquals(".ui.mine.person.PersonActivity", shadowOf(activity).nextStartedActivity.component!!.shortClassName)

        fragment.mBinding.click!!.navigate(10)
        // The dialog is found by its tag in the fragment's child manager.
        val vip = fragment.childFragmentManager.findFragmentByTag("VipDialog") as VipDialog
        assertEquals("VIP已到期", vip.requireView().findViewById<TextView>(R.id.tv_vip)!!.text)
        vip.requireView().findViewById<View>(R.id.tv_welfare)!!.performClick()
        // The welfare screen is built from the intent the dialog started, and its bound bean must
        // carry the nickname set above.
        val welfare = Robolectric.buildActivity(WelfareActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("小明", welfare.mBinding.bean!!.nick_name)
    }
}
