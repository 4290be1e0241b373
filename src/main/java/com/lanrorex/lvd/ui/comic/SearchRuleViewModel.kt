/*
 * Loads novels and comics for screens that observe its three LiveData fields. Each call runs
 * through LBaseViewModel's execute and posts its result on success. search posts the books found,
 * getChapters fills the given book's chapters and posts that book, and getContent posts a
 * chapter's text. An address that does not start with http is treated as a local file.
 */
package com.lanrorex.lvd.ui.comic

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lanrorex.lvd.bean.SearchRuleChapterData
import com.lanrorex.lvd.bean.SearchRuleData
import com.welvivio.core.base.LBaseViewModel
import java.io.File
import toast.ToastUtil

/** Novels and comics from the server: search, chapter lists and chapter texts; a local book is its own file. */
class SearchRuleViewModel(application: Application) : LBaseViewModel(application) {
    val searchData by lazy { MutableLiveData<List<SearchRuleData>>() }

    /** A book with its chapters; an empty one when they could not be had. */
    val bookData by lazy { MutableLiveData<SearchRuleData>() }

    /** A chapter's text; a comic's is the addresses of its pages, one a line. */
    val content by lazy { MutableLiveData<String>() }

    fun search(comic: Boolean, wd: String) {
        // comic picks the kind of book: 1 for comics, 0 for novels.
        execute { Get<List<SearchRuleData>>("/api.php/v1.book/search?comic=${if (comic) 1 else 0}&wd=$wd").await() }
            .onSuccess { searchData.value = it }
    }

    fun getChapters(data: SearchRuleData) {
        // A local book already carries its chapters; a remote one fetches the book at its url and
        // keeps only the chapters. The given object itself is updated and posted.
        execute { if (local(data.url)) data.chapters else Get<SearchRuleData>(data.url).await().chapters }
            .onSuccess { data.chapters = it; bookData.value = data }
            .onFail { bookData.value = SearchRuleData() }
    }

    fun getContent(chapter: SearchRuleChapterData) {
        // A local chapter is the whole text of its file; a remote one is the body of a GET to its
        // url.
        execute { if (local(chapter.url)) File(chapter.url).readText() else Get<String>(chapter.url).await() }
            .onSuccess { content.value = it }
            .onFail { ToastUtil.show("章节获取失败，请重试") }
    }

    private fun local(url: String) = !url.startsWith("http")
}
