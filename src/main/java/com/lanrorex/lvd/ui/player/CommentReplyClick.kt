/*
 * Handles clicks on top-level comment rows by opening ReplyCommentDialog with the video id,
 * comment id and commenter name. A CommentReplyHandler is built from the clicked item, adapter and
 * holder to take the dialog's result.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.ui.player.dialog.ReplyCommentDialog
import com.txornqqido.nxp.R
import toast.ToastUtil

class CommentReplyClick(private val activity: DetailsActivity, private val adapter: BindingAdapter) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Only details_comment_item rows react; clicks on any other view type do nothing.
        when (holder.itemViewType) {
            R.layout.details_comment_item -> {
                val item: Comments.Comment = holder.getModel<Comments.Comment>()
                // Comments with an id of zero or below get a toast instead of the reply dialog.
                if (item.comment_id > 0) {
                    ReplyCommentDialog.show(
                        activity.supportFragmentManager,
                        activity.vodId,
                        item.comment_id,
                        item.comment_name,
                        CommentReplyHandler(item, adapter, holder)
                    )
                } else {
                    ToastUtil.show("暂无法回复自己的评论")
                }
            }
        }
    }
}
