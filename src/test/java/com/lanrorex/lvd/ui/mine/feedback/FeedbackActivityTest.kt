package com.lanrorex.lvd.ui.mine.feedback

import com.drake.brv.utils.bindingAdapter
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.bean.FeedbackBean
import com.lanrorex.lvd.bean.User
import com.lanrorex.lvd.ui.idleUntil
import com.lanrorex.lvd.ui.mine.MineTestBase
import com.txornqqido.nxp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * Sets a user in the app and opens feedback, expecting that user's single entry from the server.
 * The title bar's right button then opens the feedback dialog. An empty send must be refused with
 * a toast, a filled send must succeed, and a manual refresh must show two entries.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest : MineTestBase() {

    @Test
    fun listByUserThenSendOneAndAnEmptyOne() {
        app.download.user = User(1, "小明")
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The list lives in the one FeedbackFragment the activity holds.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<FeedbackFragment>().single()
        val list = fragment.mBinding.opinionRecycler
        idleUntil { list.bindingAdapter.modelCount == 1 }
        assertEquals("希望加快更新", list.bindingAdapter.getModel<FeedbackBean.FeedbackData>(0).content)

        activity.findViewById<TitleBar>(R.id.title_bar)!!.rightView.performClick()
        // The dialog is found by tag and appears later, so it is awaited before use.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("FeedbackDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FeedbackDialog") as FeedbackDialog
        dialog.mBinding.tvSend.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请填写反馈内容" }
        dialog.mBinding.editComment.setText("多加点动漫")
        dialog.mBinding.tvSend.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "反馈成功!" }
        // A refresh reloads the list, so the entry just sent is fetched.
        fragment.mBinding.opinionRefresh.refresh()
        idleUntil { list.bindingAdapter.modelCount == 2 }
    }
}
