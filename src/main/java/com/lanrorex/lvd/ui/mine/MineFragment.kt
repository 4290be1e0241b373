/*
 * Profile tab fragment that binds static header values once and reloads its counters each time it
 * resumes. initBind sets the version label, the image and the MineMenuHandler, which layout clicks
 * call with a numeric type. onResume calls setData, which reads the sizes of the video record,
 * collection and download lists from DownDbManager, so counts changed on other screens show on
 * return.
 */
package com.lanrorex.lvd.ui.mine

import android.content.Intent
import app.download.user
import app.util.getVersionName
import com.welvivio.core.base.LazyBaseFragment
import com.lanrorex.lvd.databinding.FragmentMineBinding
import com.lanrorex.lvd.ui.dialog.VipDialog
import com.lanrorex.lvd.ui.home.HomeViewModel
import com.lanrorex.lvd.ui.mine.collect.CollectActivity
import com.lanrorex.lvd.ui.mine.download.DownActivity
import com.lanrorex.lvd.ui.mine.feedback.FeedbackActivity
import com.lanrorex.lvd.ui.mine.person.NoticeActivity
import com.lanrorex.lvd.ui.mine.person.PersonActivity
import com.lanrorex.lvd.ui.mine.record.VideoRecordActivity
import com.lanrorex.lvd.ui.mine.register.LoginActivity
import com.lanrorex.lvd.ui.mine.setting.SettingActivity
import com.lanrorex.lvd.ui.novel.NovelActivity
import com.lanrorex.lvd.ui.share.ShareActivity
import com.txornqqido.nxp.R
import db.DownDbManager
import viewmodel.ViewModelHelper

class MineFragment: LazyBaseFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    private val homeViewModel by lazy {
        ViewModelHelper.getViewModel(requireActivity(), HomeViewModel::class.java)
    }
    /**
     * Runs once at binding; the version string is prefixed with v, so 1.2.0 becomes v1.2.0.
     */
    override fun initBind() = with(mBinding) {
        version ="v${requireContext().getVersionName()}"
        click = MineMenuHandler()
        imgId = R.mipmap.fdb
    }

    /**
     * Also attaches the status bar spacer view; each count is the full list size, so an empty list
     * shows 0.
     */
    private fun setData() = with(mBinding){
        setStatusView(statue.statusView, true)
        video = DownDbManager.getVideoRecords().size
        collect = DownDbManager.getCollectList().size
        down = DownDbManager.getAllDownloads().size
        
    }

    override fun onResume() {
        super.onResume()
        setData()
    }

    /**
     * Inner so it can reach the fragment's context, child fragment manager and startActivity.
     */
    inner class MineMenuHandler{


        /**
         * Type codes: 1 records, 2 collect, 3 downloads, 4 feedback, 5 notices, 7 share, 8
         * settings, 9 novels, 10 VIP dialog, 6 the account (profile, or login when signed out).
         * Any other value does nothing.
         */
        fun navigate(type: Int) {
            when (type) {
                1 -> {
                    // When the fragment has no context, an empty Intent with no target is started
                    // instead.
                    startActivity(this@MineFragment.context?.let { Intent(it, VideoRecordActivity::class.java) } ?: Intent())
                }
                2 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, CollectActivity::class.java) } ?: Intent())
                }
                3 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, DownActivity::class.java) } ?: Intent())
                }
                4 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, FeedbackActivity::class.java) } ?: Intent())
                }
                5 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, NoticeActivity::class.java) } ?: Intent())
                }
                6 -> {
                    // Unlike the other entries this uses requireContext, which throws when
                    // detached; a uid above 0 counts as signed in.
                    startActivity(Intent(requireContext(), if (user.uid > 0) PersonActivity::class.java else LoginActivity::class.java))
                }
                7 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, ShareActivity::class.java) } ?: Intent())
                }
                8 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, SettingActivity::class.java) } ?: Intent())
                }
                9 -> {
                    startActivity(this@MineFragment.context?.let { Intent(it, NovelActivity::class.java) } ?: Intent())
                }
                10-> {
                    // showNow adds the dialog synchronously under the tag VipDialog; its callback
                    // is NoOpCallback, which does nothing.
                    VipDialog(NoOpCallback).showNow(childFragmentManager,"VipDialog")
                }
            }
        }

    }

    companion object {

    }
}
