/*
 * Robolectric tests of the share screen on MineTestBase's setup, reading ShareFragment's binding
 * inside ShareActivity. Without a user, copying only shows a toast. With user 1, the fragment
 * shows invite code LV1001 and a QR image, copies the bare code, and shares text holding the code
 * and PlayerSettings.shareUrl through a chooser. The code popup then rejects an empty code and an
 * unknown one and accepts LV1002, after which the VIP end time lies in the future and is shown on
 * the fragment.
 */
package com.lanrorex.lvd.ui.share

import android.content.ClipboardManager
import android.content.Intent
import app.ads.AdConfig
import app.config.PlayerSettings
import com.lanrorex.lvd.bean.User
import android.view.View
import android.widget.EditText
import app.file.DateUtils
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.ui.idleUntil
import com.txornqqido.nxp.R
import com.lanrorex.lvd.ui.mine.MineTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest : MineTestBase() {

    @Test
    fun aGuestHasNoCodeToCopy() {
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single().mBinding.tvCopyCode.performClick()
        assertEquals("请先获取邀请码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareCodeQrAndInviteCodes() {
        // The user is set before the activity is built, so the fragment shows this user's code
        // from the start.
        app.download.user = User(1, "小明")
        PlayerSettings.shareUrl = "http://share.test/app"
        val activity = Robolectric.buildActivity(ShareActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single()
        val b = fragment.mBinding
        // The code text and the QR image arrive asynchronously, so both are awaited together.
        idleUntil { b.tvCode.text.toString() == "邀请码：LV1001" && b.ivCode.drawable != null }
        assertEquals("已推广：0人", b.tvCount.text.toString())
        b.tvCopyCode.performClick()
        assertEquals("LV1001", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        b.tvShare.performClick()
        // The share goes through a chooser, which carries the share intent in EXTRA_INTENT; that
        // intent's EXTRA_TEXT is the message.
        val text = shadowOf(activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("LV1001") && text.contains("http://share.test/app"))

        b.tvPutCode.performClick()
        val popup = ShadowDialog.getLatestDialog()
        val edit = popup.findViewById<EditText>(R.id.edit_code)!!
        val put = popup.findViewById<View>(R.id.tv_put)!!
        // An empty field is rejected first.
        put.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "请填写正确的验证码" }
        edit.setText("LV9999")
        click(put)
        idleUntil { ShadowToast.getTextOfLatestToast() == "激活失败,请检查邀请码是否正确" }
        edit.setText("LV1002")
        click(put)
        idleUntil { !popup.isShowing }
        // vipTime is in seconds, so it is scaled to milliseconds before it is compared with the
        // clock and formatted.
        assertTrue(AdConfig.vipTime * 1000 > System.currentTimeMillis())
        assertEquals(DateUtils.formatDate(AdConfig.vipTime * 1000), b.time)

        b.tvPutCode.performClick()
        // The title bar's first child is tapped to dismiss the popup without submitting a code.
        ShadowDialog.getLatestDialog().findViewById<TitleBar>(R.id.title_bar)!!.getChildAt(0).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
