package com.lanrorex.lvd.ui.novel.local

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.SearchRuleChapterData
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.bean.novel.FileTxtBean
import com.lanrorex.lvd.databinding.ActivityLocalBinding
import com.lanrorex.lvd.ui.novel.NovelReadActivity
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import java.io.File
import viewmodel.ViewModelHelper

/** The folders and .txt files of the storage; a folder opens, a .txt file is read as a one-chapter novel. */
class LocalActivity : BaseActivity<ActivityLocalBinding>(R.layout.activity_local) {
    private val localViewModel by lazy { ViewModelHelper.getViewModel(this, LocalViewModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerLocal.linear().setup {
            addType<FileTxtBean>(R.layout.file_txt_item)
            onClick(R.id.item) {
                val file = File(getModel<FileTxtBean>().path)
                if (file.isDirectory) {
                    localViewModel.getFileList(file, false)
                } else {
                    val chapter = SearchRuleChapterData().apply { name = file.name; url = file.path }
                    LiveEventBus.get(SearchRuleData::class.java).post(SearchRuleData().apply { name = file.name; url = file.path; chapters.add(chapter) })
                    startActivity(Intent(this@LocalActivity, NovelReadActivity::class.java))
                }
            }
        }
    }

    override fun initData() {
        localViewModel.sysLocalBean.observe(this) { bean ->
            mBinding.recyclerLocal.models = bean.list.filter { File(it.path).isDirectory || it.path.endsWith(".txt") }
        }
        localViewModel.getFileList(Environment.getExternalStorageDirectory(), false)
    }
}
