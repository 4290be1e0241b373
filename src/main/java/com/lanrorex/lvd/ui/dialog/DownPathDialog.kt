/*
 * Lets the user browse folders, starting at the given path, and pick one as the download root.
 * Each tap on a row pushes the current path, the rows shown and the scroll offset onto mFileStack,
 * then asks LocalViewModel to list the tapped entry. The listing comes back asynchronously through
 * sysLocalBean, whose observer replaces the adapter models. The back key pops one record at a time
 * and restores the saved rows and scroll without re-reading the disk. Confirming passes the path
 * being browsed to the callback.
 */
package com.lanrorex.lvd.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welvivio.core.base.LBaseDialogFragment
import com.lanrorex.lvd.bean.novel.FileTxtBean
import com.lanrorex.lvd.databinding.DownPathDialogBinding
import com.lanrorex.lvd.ui.novel.local.LocalViewModel
import com.txornqqido.nxp.R
import filestack.FileStack
import viewmodel.ViewModelHelper
import java.io.File
import java.util.ArrayList

/**
 * 自定义位置弹窗
 **/

class DownPathDialog(
    private val name: String = "",
    private var downPath: String = "",
    private val callback: (String) -> Unit = {},
) : LBaseDialogFragment<DownPathDialogBinding>(R.layout.down_path_dialog) {

    // getFileList returns nothing here; its result only reaches the list through the sysLocalBean
    // observer set up in observeData.
    private val localViewModel by lazy { ViewModelHelper.getViewModel(this, LocalViewModel::class.java) }
    // A singly linked stack: head is the newest record, each Node points at the previous head, and
    // a null head means the user is back at the starting folder.
    private val mFileStack by lazy { FileStack() }

    // Holds the latest listing from the view model and is replaced on every emission.
    var list: List<FileTxtBean> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.apply {
            title = name
            rootPath = downPath
            click = ClickHandler()
            sysRecycler.linear()
            sysRecycler.setup {
                addType<FileTxtBean>(R.layout.down_path_item)
                // The record is pushed before downPath changes, so it keeps the parent. For
                // example, at /a, tapping /a/b pushes (/a, rows of /a, offset) and then lists
                // /a/b.
                onClick(R.id.item) {
                    val file = File(getModel<FileTxtBean>().path)
                    // 记住当前目录, 返回键时恢复
                    mFileStack.head = FileStack.Node(
                        FileStack.Record(
                            downPath,
                            models,
                            mBinding.sysRecycler.computeVerticalScrollOffset()
                        ),
                        mFileStack.head
                    )
                    downPath = file.absolutePath
                    mBinding.rootPath = downPath
                    // The old rows stay on screen until the observer delivers the new listing.
                    localViewModel.getFileList(file, true)
                }
            }
        }
    }

    override fun initData() {
        // Lists the starting folder once, with no record pushed, so the stack starts empty.
        localViewModel.getFileList(File(downPath), true)
    }

    override fun initListener() {
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // One press goes up one level, on the key's release; the press itself is left
                    // to the dialog, which then closes on a release that is not taken here.
                    if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener false
                    // 取出上一级目录
                    val fileStack = mFileStack
                    val head = fileStack.head
                    // Popping unlinks the head, so each back press consumes exactly one record.
                    val record = if (head == null) {
                        null
                    } else {
                        fileStack.head = head.next
                        head.record
                    }
                    if (record != null) {
                        downPath = record.path ?: ""
                        mBinding.rootPath = downPath
                        val models = record.models
                        // These are the saved rows, restored as they were, so no new listing is
                        // requested.
                        mBinding.sysRecycler.bindingAdapter.models = models
                        // scrollBy moves relative to the current position by the offset saved when
                        // this level was left.
                        mBinding.sysRecycler.scrollBy(0, record.scrollOffset)
                        true
                    } else {
                        false
                    }
                }
                else -> false
            }
        }
    }

    override fun observeData() {
        // Bound to the view's lifecycle, so listings delivered after the view is destroyed are not
        // applied.
        localViewModel.sysLocalBean.observe(viewLifecycleOwner, Observer {
            list = it.list
            mBinding.sysRecycler.bindingAdapter.models = list
        })
    }

    override fun onStart() {
        super.onStart()
        val dm: DisplayMetrics = resources.displayMetrics
        // For a 1080x1920 screen the dialog window becomes 864x1344.
        val w = (dm.widthPixels * 0.8).toInt()
        val h = (dm.heightPixels * 0.7).toInt()
        val window = dialog?.window
        window?.setLayout(w, h)
    }

    inner class ClickHandler {

        /**
         * 0 closes without a choice and 1 asks for confirmation. Any other value does nothing.
         */
        fun onClick(type: Int) {
            when (type) {
                0 -> dismiss()
                1 -> MaterialAlertDialogBuilder(requireActivity())
                    .setTitle("确定选择以下文件夹作为下载的根目录吗？")
                    .setMessage(downPath)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        callback(downPath)
                        // The callback runs before dismiss and receives whatever folder is shown
                        // when the user confirms.
                        dismiss()
                    }.show()
            }
        }
    }


    companion object {
        /**
         * Companion::class names the companion object itself, so TAG is "Companion", not the
         * dialog's name.
         */
        val TAG = Companion::class.simpleName
    }

}
