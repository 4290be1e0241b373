/*
 * Lists saved novel rules in a three-column grid with a checkable edit mode, and opens the reader
 * once a book's chapters arrive from ruleViewModel. The bookData observer dismisses bubbleDialog,
 * then either reports failure or posts the book on LiveEventBus before starting NovelReadActivity.
 * The reader must therefore read the book from the bus. The title bar's left button leaves edit
 * mode before it finishes the screen. Deleting removes the checked models from DownDbManager, then
 * refreshes novelStatus, whose refresh block is set again on every onResume.
 */
package com.lanrorex.lvd.ui.novel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.lifecycle.Observer
import app.util.setThrottledClickListener
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welvivio.core.base.BaseActivity
import com.lxj.xpopup.XPopup
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivityNovelBinding
import com.lanrorex.lvd.ui.comic.SearchRuleViewModel
import com.lanrorex.lvd.ui.novel.local.LocalActivity
import com.txornqqido.nxp.R
import dialog.LoadingDialog
import db.DownDbManager
import menu.NovelMenuSelectListener
import toast.ToastUtil
import viewmodel.ViewModelHelper

class NovelActivity : BaseActivity<ActivityNovelBinding>(R.layout.activity_novel) {

    /**
     * 获取小说规则数据
     */
    val ruleViewModel by lazy {
        // Lazy, so the view model is created on first access, which happens when initData
        // registers the observer.
        ViewModelHelper.getViewModel(this, SearchRuleViewModel::class.java)
    }

    val bubbleDialog by lazy {
        // The observer dismisses this dialog only when it is showing, so a result that arrives
        // with no dialog open is still handled.
        LoadingDialog(requireActivity())
    }

    /**
     * LocalActivity opens only when every requested permission is granted; a denial does nothing
     * and shows no message.
     */
    fun requestPermission() {
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request { _, allGranted ->
                onPermissionResult(allGranted)
            }
    }

    private fun onPermissionResult(allGranted: Boolean) {
        if (allGranted) {
            startActivity(Intent(this, LocalActivity::class.java))
        }
    }

    private fun onDeleteClick(binding: ActivityNovelBinding, view: View) {
        val adapter = binding.recyclerNovel.bindingAdapter
        // An empty selection stops here with a toast, so toggle() and the refresh never run.
        if (adapter.checkedCount == 0) {
            ToastUtil.show("未选择任何数据")
            return
        }
        // The checked models are read before toggle(), so the list to delete is fixed before edit
        // mode changes.
        val models = adapter.getCheckedModels<SearchRuleData>()
        adapter.toggle()
        for (model in models) {
            DownDbManager.delete(model)
        }
        // Reloads the grid through the refresh block registered in onResume, so deleted rows
        // disappear.
        binding.novelStatus.refresh()
    }

    private fun onEditClick(binding: ActivityNovelBinding, view: View) {
        // Edit mode can only be entered when the grid holds at least one model.
        if (binding.recyclerNovel.bindingAdapter.modelCount == 0) {
            ToastUtil.show("请先添加小说")
            return
        }
        binding.recyclerNovel.bindingAdapter.toggle()
    }

    override fun initData() {
        // Bound to the activity's lifecycle. An empty chapter list counts as a failed load, even
        // when the book itself arrived.
        ruleViewModel.bookData.observe(requireActivity(), Observer {
            if (bubbleDialog.isShowing)
                bubbleDialog.dismiss()
            if (it.chapters.isEmpty()) {
                ToastUtil.show("章节获取失败，请重试")
            } else {
                // The book is posted on the bus channel keyed by SearchRuleData before the reader
                // starts.
                LiveEventBus.get(SearchRuleData::class.java).post(it)
                startActivity(Intent(this, NovelReadActivity::class.java))
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.run {
            setTitleView(novelBar)
            novelBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onTitleClick(titleBar: TitleBar) {

                }

                override fun onRightClick(titleBar: TitleBar) {
                    XPopup.Builder(requireActivity())
                        .atView(novelBar.rightView)
                        .asAttachList(
                            arrayOf("搜索小说", "本地小说"),
                            intArrayOf(
                                R.mipmap.iv_search_black,
                                R.mipmap.icon_read
                            ),
                            NovelMenuSelectListener(this@NovelActivity)
                        )
                        .show()
                }

                override fun onLeftClick(titleBar: TitleBar) {
                    // In edit mode the back button only leaves that mode; a second press finishes
                    // the activity.
                    if (recyclerNovel.bindingAdapter.toggleMode) {
                        recyclerNovel.bindingAdapter.toggle()
                    } else {
                        finish()
                    }

                }
            })
            // Three columns with 10 spacing, and the divider is also drawn along the outer edges.
            recyclerNovel.grid(3).divider {
                setDivider(10, true)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }.setup {
                addType<SearchRuleData>(R.layout.item_novel)
                onClick(R.id.item, ItemClickListener(this, this@NovelActivity))
                onChecked(CheckedListener(this, mBinding))
                onToggle(ToggleListener(this, mBinding, this@NovelActivity))
            }
            setThrottledClickListener(OnClickListener {
                onDeleteClick(mBinding, it)
            }, tvDel)

            setThrottledClickListener(OnClickListener {
                onEditClick(mBinding, it)
            }, tvEdit)
        }
    }

    override fun onResume() {
        super.onResume()
        mBinding.run {
            // The block is registered again on each resume, and showLoading starts a reload, so
            // every return to this screen fetches the list anew.
            novelStatus.onRefresh {
                scope(block = RefreshBlock(mBinding))
            }.showLoading()
        }
    }

}
