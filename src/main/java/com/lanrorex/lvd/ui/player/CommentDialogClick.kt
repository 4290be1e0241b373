/*
 * Opens a CommentDialog for the parent comment when a nested reply row is clicked. The dialog gets
 * the video id, that comment, and a CommentRefresh tied to this row's binding so the reply list
 * can be redrawn.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.databinding.DetailsCommentItemBinding
import com.lanrorex.lvd.ui.player.dialog.CommentDialog

class CommentDialogClick(
    private val activity: DetailsActivity,
    private val comment: Comments.Comment,
    private val binding: DetailsCommentItemBinding
) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val commentDialog =
            CommentDialog(activity.vodId, comment, CommentRefresh(binding, comment))
        // showNow commits the fragment transaction at once rather than scheduling it.
        commentDialog.showNow(
            activity.supportFragmentManager,
            "CommentDialog"
        )
    }
}
