/*
 * Shows one comic chapter as a vertical strip of page images. The chapter is chapters[chapterPos]
 * of the data extra. Its content is one page address per line, and each line becomes a row that
 * Glide loads into the row's ImageView.
 */
package com.lanrorex.lvd.ui.comic

import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.serialize.intent.bundle
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivityReadComicBinding
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import db.DownDbManager
import viewmodel.ViewModelHelper

/** The pages of chapter chapterPos of the "data" comic, which goes to the comic records. */
class ComicReadActivity : BaseActivity<ActivityReadComicBinding>(R.layout.activity_read_comic) {
    private val data: SearchRuleData by bundle()

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerRead.linear().setup {
            addType<String>(R.layout.comic_content_item)
            // The item layout's root must be an ImageView, or this cast fails.
            onBind { Glide.with(itemView).load(getModel<String>()).into(itemView as ImageView) }
        }
    }

    override fun initData() {
        val ruleViewModel = ViewModelHelper.getViewModel(this, SearchRuleViewModel::class.java)
        // Each line of the chapter text becomes one page model, so an empty line still makes a
        // row.
        ruleViewModel.content.observe(this) { mBinding.recyclerRead.models = it.lines() }
        // The book goes to the shelf before the chapter loads, so it is recorded even if loading
        // fails.
        DownDbManager.saveShelf(data)
        // chapterPos must be a valid index into chapters, or this throws.
        ruleViewModel.getContent(data.chapters[data.chapterPos])
    }
}
