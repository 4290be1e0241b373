package com.lanrorex.lvd.ui.mine.download

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.core.view.isInvisible
import click.setThrottledClickListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lanrorex.lvd.base.LBaseActivity
import com.lanrorex.lvd.bean.DBDownLoadBean
import com.lanrorex.lvd.bean.DBParse
import com.lanrorex.lvd.bean.DBSource
import com.lanrorex.lvd.databinding.ActivityDownBinding
import com.txornqqido.nxp.R
import db.DownDbManager
import app.download.DownloadManager
import recycler.setSpace
import refresh.RefreshHelper
import screen.ScreenSize
import app.file.SnackBarUtils

class DownActivity : LBaseActivity<ActivityDownBinding>(R.layout.activity_down) {

    /**
     * Loaded lazily, on first entry into or exit from selection mode, and reused after that.
     */
    private val mBottomInAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
    }

    private val mBottomOutAnim by lazy {
        AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    override fun initData() {
        // RefreshLoadCoroutine loads the page, and refresh() runs it once on open. A delete calls
        // pageDown.refresh() to reload the list.
        mBinding.pageDown.onRefresh {
            RefreshHelper.loadData(this, RefreshLoadCoroutine(this))
        }.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.size = ScreenSize.get()
        setTitleView(mBinding.titleBar)
        mBinding.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                mBinding.rvDown.bindingAdapter.apply {
                    // While in selection mode, back only leaves selection mode. The screen closes
                    // only when not selecting.
                    if (toggleMode) {
                        toggle()
                    } else {
                        finish()
                    }
                }
            }

            override fun onRightClick(titleBar: TitleBar) {
                mBinding.rvDown.bindingAdapter.toggle()
            }

            override fun onTitleClick(titleBar: TitleBar) {

            }

        })
        mBinding.rvDown.setSpace(15).setup {
            addType<DBDownLoadBean>(R.layout.item_down)
            onLongClick(R.id.item) {
                toggle()
            }

            onChecked { position, _, allChecked ->
                notifyItemChanged(position)
                // The label shows the action the next tap will do. The select-all handler reads
                // this text to choose its branch.
                mBinding.collectSel.text = if (allChecked) getString(R.string.video_no_sel_all) else getString(
                    R.string.video_sel_all)
            }

            onToggle { _, toggleMode, end ->
                if (end) {
                    // Applied only when the toggle pass has ended, so the bottom bar changes once
                    // per mode switch.
                    mBinding.bottomBar.isInvisible = toggleMode.not()
                    if (toggleMode) {
                        mBinding.bottomBar.startAnimation(mBottomInAnim)
                    } else {
                        mBinding.bottomBar.startAnimation(mBottomOutAnim)
                    }
                }
            }

            R.id.item.onClick {
                if (toggleMode) {
                    // Taps flip an item's check only in selection mode. Outside it they do
                    // nothing.
                    setChecked(modelPosition, !checkedPosition.contains(modelPosition))
                }
            }
        }
    }

    override fun initListener() {
        mBinding.apply {
            // 多选全选/取消全选
            setThrottledClickListener({
                val mSelAll = resources.getString(R.string.video_sel_all)
                val adapter = rvDown.bindingAdapter
                // Compares against the label set in onChecked. If the strings differ, every tap
                // clears the selection.
                if (collectSel.text == mSelAll) {
                    adapter.checkedAll()
                } else {
                    adapter.checkedAll(false)
                }
            }, collectSel)

            setThrottledClickListener({
                val adapter = rvDown.bindingAdapter
                if (adapter.checkedCount == 0) {
                    SnackBarUtils.make(mBinding.root, "亲~,请先选择要删除的收藏哦", 500).radius(10f).show()
                } else {
                    // The checked models are captured before toggle() leaves selection mode.
                    val checkedModels = adapter.getCheckedModels<DBDownLoadBean>()
                    adapter.toggle()
                    (checkedModels as MutableList<DBDownLoadBean>).forEach {
                        // Parse rows go first, then source rows, then the download beans. Child
                        // records are removed before the parents that list them.
                        it.dbSourceList.forEach { sourceBean ->
                            DownDbManager.boxStore!!.boxFor(DBParse::class.java).remove(sourceBean.dbParseList)
                        }
                        DownDbManager.boxStore!!.boxFor(DBSource::class.java).remove(it.dbSourceList)
                    }
                    DownDbManager.downLoadBox().remove(checkedModels)
                    // The DB rows are gone before the download tasks for the same beans are
                    // deleted.
                    DownloadManager.deleteDownLoad(checkedModels)
                    pageDown.refresh()
                }
            }, collectDel)
        }
    }
}
