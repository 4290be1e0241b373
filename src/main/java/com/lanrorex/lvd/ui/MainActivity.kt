/*
 * Main screen that hosts three fragments in a pager with swiping turned off, where the bottom
 * navigation picks the page. initData starts update and notice requests. On a background task it
 * also matches the download folder against the ObjectBox download records in both directions:
 * files with no record go to FileUtil.delete, and records whose file is gone are removed with
 * their child rows. Only after that task does it detect the network type and pass a WiFi flag to
 * downViewModel. observerData turns the notice, update and shareIndex results into popups or tab
 * changes, and the back key opens a reused exit popup.
 */
package com.lanrorex.lvd.ui

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.ads.ExpressAdLoader
import app.download.AppSettings
import app.config.PlayerSettings
import app.file.FileUtil
import app.util.getVersionCode
import com.welvivio.core.base.LFragmentAdapter
import com.welvivio.core.bean.UpdateBean
import com.welvivio.core.weight.dialog.UpdateDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.DBDownLoadBean_
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.lanrorex.lvd.databinding.ActivityMainBinding
import com.lanrorex.lvd.ui.dialog.ExitPopup
import com.lanrorex.lvd.ui.dialog.NoticePopup
import com.lanrorex.lvd.ui.home.HomeFragment
import com.lanrorex.lvd.ui.home.HomeViewModel
import com.lanrorex.lvd.ui.home.RankFragment
import com.lanrorex.lvd.ui.mine.MineFragment
import com.lanrorex.lvd.ui.mine.download.DownActivity
import com.lanrorex.lvd.ui.mine.download.DownViewModel
import com.lanrorex.lvd.ui.novel.SearchNovelActivity
import com.lanrorex.lvd.ui.search.SearchActivity
import com.video.nxp.R
import db.DownDbManager
import io.objectbox.query.QueryBuilder
import log.Logger
import dialog.OnlineDialog
import network.NetworkType
import viewmodel.ViewModelHelper
import java.io.File
import java.lang.ref.SoftReference

class MainActivity : LBaseActivity<ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Created once in initView around a SoftReference to the activity, and used to load a
     * full-screen video.
     */
    private var adController: ExpressAdLoader? = null
        /**
     * 退出弹窗
     */
    private var exitPopup: BasePopupView? = null

        /**
     *fragment适配器
     */
    private val fragmentAdapter: LFragmentAdapter by lazy { LFragmentAdapter(this) }

        /**
     * fragment集合
     */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * Source of the update, notice and shareIndex LiveData observed in observerData.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelHelper.getViewModel(this, HomeViewModel::class.java)
    }

    /**
     * Only told whether the current network is WiFi, after the download cleanup has finished.
     */
    private val downViewModel: DownViewModel by lazy {
        ViewModelHelper.getViewModel(this, DownViewModel::class.java)
    }

    override fun initData() {
        OnlineDialog.show(this, "https://notice.example/dialog")
        viewModel.getUpdate("fx", getVersionCode())
        execute {
            val path = PlayerSettings.downPath
            // listFiles returns null when the path is not a readable directory, and then the loop
            // is skipped.
            val fileList=File(path).listFiles()
            fileList?.forEach {
                val box = DownDbManager.downLoadBox()
                // The file is kept only if a record's savePath equals its absolute path exactly,
                // case included, so a path differing only in letter case counts as having no
                // record.
                val query = box.query().equal(
                    DBDownLoadBean_.savePath,
                    it.absolutePath,
                    QueryBuilder.StringOrder.CASE_SENSITIVE
                ).build()
                val list = query.find()
                if(list.isEmpty()){
                    FileUtil.delete(it.absolutePath)
                }
            }
            DownDbManager.getAllDownloads().forEach {
                // Example: a record with downState 5 and localUrl "/x/a.mp4" is checked at
                // "/x/a.mp4", and a record in any other state is checked at its savePath.
                val savePath = if (it.downState == 5) it.localUrl else it.savePath
                // Records with an empty path are never removed here.
                if (savePath.isNotEmpty()) {
                    // When no file is at the path, the record and its children are removed.
                    if (!File(savePath).exists()) {
                        Logger.log("不存在：删除${savePath}")
                        val idLong = it.id
                        val query =
                            DownDbManager.downLoadBox().query().equal(DBDownLoadBean_.id, idLong)
                                .build()
                        // The record is looked up again by id, and removal goes from children to
                        // parent: each source's parse list, then the source list, then the record
                        // itself.
                        val beans = query.findFirst()
                        beans?.let { bean ->
                            bean.dbSourceList.forEach { source ->
                                DownDbManager.boxStore!!.boxFor(DBParse::class.java)
                                    .remove(source.dbParseList)
                            }
                            DownDbManager.boxStore!!.boxFor(DBSource::class.java)
                                .remove(bean.dbSourceList)
                            DownDbManager.downLoadBox().remove(bean.id)
                        }
                    }
                }
            }
        }.then {
            // 判断当前网络是否为 WiFi
            var networkType = NetworkType.NONE
            // Any exception here is swallowed and leaves networkType at NONE, so downViewModel
            // then receives false.
            try {
                val manager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                // WiFi is tested before cellular, so a network that reports both transports counts
                // as WIFI; a null manager, network or capabilities leaves NONE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (manager != null) {
                        val activeNetwork: Network? = manager.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities: NetworkCapabilities? = manager.getNetworkCapabilities(activeNetwork)
                            if (capabilities != null) {
                                networkType = when {
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                                    else -> NetworkType.NONE
                                }
                            }
                        }
                    }
                } else {
                    // Below API 23 the older NetworkInfo type is used; a null manager or info
                    // falls through to NONE.
                    val networkInfo: NetworkInfo? = manager?.activeNetworkInfo
                    networkType = when (networkInfo?.type) {
                        ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
                        ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
                        else -> NetworkType.NONE
                    }
                }
            } catch (e: Exception) {
            }
            // True only for WIFI; CELLULAR and NONE both give false.
            downViewModel.setDownloadBean(networkType == NetworkType.WIFI)
        }
        viewModel.getNoticeBean(9)
    }

    /**
     * A matching intent action opens the search, novel search or download screen on top of this
     * one, and the pager is still built beneath it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        when (intent.action) {
            "search_video" -> startActivity(Intent(this, SearchActivity::class.java))
            "search_novel" -> startActivity(Intent(this, SearchNovelActivity::class.java))
            "down" -> startActivity(Intent(this, DownActivity::class.java))
        }
        fragmentList.add(HomeFragment())
        fragmentList.add(RankFragment())
        fragmentList.add(MineFragment())
        // The list is handed to the adapter before the adapter is attached to the pager below.
        fragmentAdapter.fragmentList = fragmentList
        // A null tint list shows the menu icons in their own colours instead of a tint.
        mBinding.mainNav.itemIconTintList = null;
        // With three fragments the offscreen limit becomes 3, so every page stays created instead
        // of being rebuilt on each tab switch.
        mBinding.mainPager.apply {
            //是否滑动
            this.isUserInputEnabled = false
            //缓存
            this.offscreenPageLimit = fragmentList.size
            this.adapter = fragmentAdapter
        }
        // Menu ids map to pager indices 0, 1 and 2, which must match the order fragments were
        // added to fragmentList. The pages switch with no scroll animation.
        mBinding.mainNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_main_home -> {
                    mBinding.mainPager.setCurrentItem(0, false)
                }
                R.id.navigation_main_rank -> {
                    mBinding.mainPager.setCurrentItem(1, false)
                }
                R.id.navigation_main_user -> {
                    mBinding.mainPager.setCurrentItem(2, false)
                }
            }
            // Returning true for every item, including unknown ids, marks the tapped item as
            // selected.
            true
        }
        // The callback is tied to this activity's lifecycle and is always enabled, so back never
        // closes the screen by itself.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // The loader is built only once, but loadFullScreenVideo runs on every call to initView.
        if(adController == null){
            adController =
                ExpressAdLoader(SoftReference(requireActivity()))
        }
        adController?.loadFullScreenVideo(null)
    }

    override fun observerData() {
        viewModel.noticeData.observe(requireActivity()) {
            if(it.notices.isNotEmpty()){
                val firstNotice = it.notices.first()
                val time = firstNotice.art_time
                // Only the first notice is checked; it shows only when its art_time is later than
                // AppSettings.isNotice.
                if(time > (AppSettings.isNotice)){
                    val builder = XPopup.Builder(requireActivity())
                    val noticePopup: BasePopupView = NoticePopup(requireActivity(),firstNotice)
                    noticePopup.popupInfo = builder.popupInfo
                    noticePopup.show()
                }
            }
        }
        // The update dialog appears only when isSystem is true. showNow commits the dialog at once
        // under the tag "UpdateDialog".
        viewModel.bean.observe(requireActivity()) {
            Logger.log(it.updateUrl)
            if (it.isSystem){
                UpdateDialog(
                    UpdateBean(
                        name = it.name,
                        size = it.size,
                        versionName = it.versionName,
                        time = it.time,
                        content = it.content,
                        isForce = it.isForce,
                        updateUrl = it.updateUrl,
                        isWebUpdate = it.isWeb
                    )
                ).showNow(supportFragmentManager, "UpdateDialog")
            }
        }
        // Setting selectedItemId goes through the listener above, which moves the pager to index
        // 1.
        viewModel.shareIndex.observe(requireActivity()) {
            if (it) {
                mBinding.mainNav.selectedItemId = R.id.navigation_main_rank
            }
        }
    }

    /**
     * 按返回键
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // The popup is built on the first back press and then reused. It is shown only while
        // dismissed, so repeated presses never stack a second copy.
        override fun handleOnBackPressed() {
            if(exitPopup == null){
                val builder = XPopup.Builder(requireActivity())
                val popup: BasePopupView = ExitPopup(requireActivity())
                popup.popupInfo = builder.popupInfo
                exitPopup = popup
            }
            //如果已关闭则显示
            if (exitPopup != null && exitPopup!!.isDismiss) {
                exitPopup?.show()
            }
        }
    }
}
