package com.lanrorex.lvd.ui.novel

import android.content.Intent
import android.os.Bundle
import app.ui.binding.ComicItemBinderA
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ActivitySearchBookBinding
import com.lanrorex.lvd.ui.comic.SearchRuleViewModel
import com.txornqqido.nxp.R
import com.welvivio.core.base.BaseActivity
import toast.ToastUtil
import viewmodel.ViewModelHelper

/** Searches novels by title or author, the "mQuery" extra at once; a found novel opens in the reader. */
open class SearchNovelActivity : BaseActivity<ActivitySearchBookBinding>(R.layout.activity_search_book) {
    val ruleViewModel by lazy { ViewModelHelper.getViewModel(this, SearchRuleViewModel::class.java) }

    open val comic = false

    open fun itemClick(adapter: BindingAdapter): (BindingAdapter.BindingViewHolder, Int) -> Unit = { holder, _ ->
        ruleViewModel.getChapters(holder.getModel())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.recyclerSearch.linear().setup {
            addType<SearchRuleData>(ComicItemBinderA())
            onClick(R.id.item, itemClick(this))
        }
        mBinding.editQuery.setOnEditorActionListener { _, _, _ ->
            search()
            true
        }
    }

    override fun initData() {
        ruleViewModel.searchData.observe(this) { mBinding.recyclerSearch.models = it }
        ruleViewModel.bookData.observe(this) {
            if (it.chapters.isEmpty()) {
                ToastUtil.show("章节获取失败，请重试")
            } else {
                LiveEventBus.get(SearchRuleData::class.java).post(it)
                startActivity(Intent(this, NovelReadActivity::class.java))
            }
        }
        intent.getStringExtra("mQuery")?.let {
            mBinding.editQuery.setText(it)
            search()
        }
    }

    private fun search() {
        val wd = mBinding.editQuery.text.trim().toString()
        if (wd.isEmpty()) ToastUtil.show("请输入搜索内容") else ruleViewModel.search(comic, wd)
    }
}
