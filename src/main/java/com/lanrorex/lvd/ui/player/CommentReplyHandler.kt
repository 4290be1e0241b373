/*
 * Turns reply text into a child entry. The entry is authored by the current user's nick_name,
 * stamped with the current time in seconds, and has zero for its other numeric fields. It is
 * inserted at the front of the parent comment's child list, and the row is then redrawn.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Comments
import app.download.user

class CommentReplyHandler(
    private val comment: Comments.Comment,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : (String) -> Unit {
    override fun invoke(content: String) {
        val comments = Comments.Comment.CommentChild(
            content,
            0,
            user.nick_name,
            comment.comment_id,
            0,
            System.currentTimeMillis() / 1000,
            0,
            0,
            anti = false,
            annoying = false
        )
        // Empty text still builds the child, but nothing is added or redrawn.
        if (content.isNotEmpty()) {
            comment.comment_child_list.add(0, comments)
            // modelPosition is read at call time, so the row refreshed is the one the holder shows
            // now.
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }
}
