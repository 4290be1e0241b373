package com.lanrorex.lvd.ui.novel

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivityReadNovelBinding
import com.lanrorex.lvd.ui.comic.SearchRuleViewModel
import com.lanrorex.lvd.ui.dialog.ChapterPopup
import com.lxj.xpopup.XPopup
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import db.DownDbManager
import viewmodel.ViewModelHelper

/** Reads the novel posted on the event bus at its chapterPos and keeps it on the shelf; the contents pick a chapter. */
class NovelReadActivity : BaseActivity<ActivityReadNovelBinding>(R.layout.activity_read_novel) {
    private val ruleViewModel by lazy { ViewModelHelper.getViewModel(this, SearchRuleViewModel::class.java) }
    private lateinit var data: SearchRuleData

    override fun initView(savedInstanceState: Bundle?) {
        ruleViewModel.content.observe(this) { mBinding.tvContent.text = it }
        LiveEventBus.get(SearchRuleData::class.java).observeSticky(this) {
            data = it
            read(it.chapterPos)
        }
        mBinding.tvChapter.setOnClickListener {
            XPopup.Builder(this).asCustom(ChapterPopup(this, data) { read(it) }).show()
        }
    }

    private fun read(position: Int) {
        data.chapterPos = position
        DownDbManager.saveShelf(data)
        ruleViewModel.getContent(data.chapters[position])
    }
}
