package com.lanrorex.lvd.ui.novel

import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.lanrorex.lvd.databinding.ActivityNovelBinding
import com.txornqqido.nxp.R
import db.DownDbManager
import kotlinx.coroutines.CoroutineScope

/** A tap on a book checks or unchecks it in edit mode, else fetches its chapters for the reader. */
class ItemClickListener(private val adapter: BindingAdapter, private val activity: NovelActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val position = holder.modelPosition
        if (adapter.toggleMode) {
            adapter.setChecked(position, position !in adapter.checkedPosition)
        } else {
            activity.bubbleDialog.show()
            activity.ruleViewModel.getChapters(adapter.getModel(position))
        }
    }
}

/** The delete button counts the checked books. */
class CheckedListener(private val adapter: BindingAdapter, private val binding: ActivityNovelBinding) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, checked: Boolean, all: Boolean) {
        binding.tvDel.text = "删除(${adapter.checkedCount})"
    }
}

/** Edit mode shows the delete button; leaving it unchecks every book. */
class ToggleListener(
    private val adapter: BindingAdapter,
    private val binding: ActivityNovelBinding,
    private val activity: NovelActivity
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(position: Int, toggleMode: Boolean, end: Boolean) {
        if (!end) return
        if (!toggleMode) adapter.checkedAll(false)
        binding.tvDel.isVisible = toggleMode
        binding.tvEdit.text = activity.getString(if (toggleMode) R.string.cancel else R.string.video_edit)
    }
}

/** Loads the novels of the shelf. */
class RefreshBlock(private val binding: ActivityNovelBinding) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.recyclerNovel.models = DownDbManager.getShelf(false)
    }
}
