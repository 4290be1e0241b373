/*
 * Result callback for CommentDialog: on true it reloads the nested list's models from
 * comment.comments(), while false leaves the shown replies as they are.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.utils.bindingAdapter
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.databinding.DetailsCommentItemBinding

class CommentRefresh(private val binding: DetailsCommentItemBinding, private val comment: Comments.Comment) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            binding.rvNested.bindingAdapter.models = comment.comments()
        }
    }
}
