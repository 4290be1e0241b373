/*
 * Side drawer that lists the chapters of a SearchRuleData. A sort button flips their display
 * order, and tapping a chapter closes the drawer and hands that chapter's index to the callback.
 * On create the drawer copies data.chapters into its own list, so reversing never touches the
 * source list, and it opens scrolled to data.chapterPos.
 */
package com.lanrorex.lvd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.setThrottledClickListener
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.DrawerPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lanrorex.lvd.bean.SearchRuleChapterData
import com.lanrorex.lvd.bean.SearchRuleData
import com.lanrorex.lvd.databinding.ChapterPopupBinding
import com.txornqqido.nxp.R

@SuppressLint("ViewConstructor")
class ChapterPopup(
    context: Context,
    var data: SearchRuleData,
    val callback: (pos: Int) -> Unit
) : DrawerPopupView(context) {
    /**
     * Tracks whether the shown order is reversed; each sort tap flips it.
     */
    private var isSort = false
    private var list = mutableListOf<SearchRuleChapterData>()

    override fun getImplLayoutId() = R.layout.chapter_popup
    /**
     * The drawer takes 80% of the app width, e.g. 1080 gives 864.
     */
    override fun getPopupWidth() = (XPopupUtils.getAppWidth(context) * 0.8).toInt()

    override fun onCreate() {
        super.onCreate()
        list.addAll(data.chapters)
        val viewBinding = ChapterPopupBinding.bind(popupImplView)
        viewBinding.apply {
            category = "目录:${list.size}章"
            setThrottledClickListener(View.OnClickListener {
                tvSort.text = if (isSort) "正序" else "倒序"
                isSort = !isSort
                // Show the chapters in the opposite order
                list = list.asReversed()
                recyclerChapter.models = list
            }, tvSort)
            recyclerChapter.linear()
                .setup {
                    addType<SearchRuleChapterData>(R.layout.item_char_read_chapter)

                    onClick(R.id.item) {
                        getModel<SearchRuleChapterData>().apply {
                            dismiss()
                            // index comes from the chapter model, not from the row position, so
                            // the right chapter is reported even when the list is shown reversed.
                            callback(index)
                        }
                    }
                }.models = list
            // This runs while the list is still in forward order, so chapterPos is used directly
            // as a row position.
            recyclerChapter.scrollToPosition(data.chapterPos)
        }
    }
}
