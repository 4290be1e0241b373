/*
 * Lists the chapters of the comic passed as the data extra. initData asks SearchRuleViewModel for
 * the chapters and shows whatever bookData delivers. Tapping a chapter records its index in
 * data.chapterPos and opens ComicReadActivity with data as its extra, so the reader starts at that
 * chapter.
 */
package com.lanrorex.lvd.ui.comic

import android.content.Intent
import android.os.Bundle
import app.ui.binding.ChapterItemBinderA
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putExtras
import com.lanrorex.lvd.bean.SearchRuleChapterData
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivityComicDetailsBinding
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import toast.ToastUtil
import viewmodel.ViewModelHelper

/** The chapters of the "data" comic; a tap reads that chapter. */
class ComicDetailsActivity : BaseActivity<ActivityComicDetailsBinding>(R.layout.activity_comic_details) {
    private val data: SearchRuleData by bundle()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerChapter.linear().setup {
            addType<SearchRuleChapterData>(ChapterItemBinderA())
            onClick(R.id.item) {
                // chapterPos must be set before putExtras, since the extra carries data as it
                // stands at that call.
                data.chapterPos = getModel<SearchRuleChapterData>().index
                startActivity(Intent(this@ComicDetailsActivity, ComicReadActivity::class.java).putExtras("data" to data))
            }
        }
    }

    override fun initData() {
        val ruleViewModel = ViewModelHelper.getViewModel(this, SearchRuleViewModel::class.java)
        ruleViewModel.bookData.observe(this) {
            // A failed load arrives as an empty book, so this message covers both failures and
            // books without chapters, and the list is cleared as well.
            if (it.chapters.isEmpty()) ToastUtil.show("章节获取失败，请重试")
            mBinding.recyclerChapter.models = it.chapters
        }
        // The observer is registered first, so the result posted by getChapters is shown.
        ruleViewModel.getChapters(data)
    }
}
