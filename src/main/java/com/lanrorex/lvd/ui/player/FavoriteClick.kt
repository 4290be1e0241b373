package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.drake.net.Put
import com.drake.net.utils.scopeNet
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.bean.OkBeans
import com.txornqqido.nxp.R
import toast.ToastUtil

/** Likes a comment (type 0), or takes the like back (type 1). */
object FavoriteClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType != R.layout.details_comment_item) return
        val comment = holder.getModel<Comments.Comment>()
        if (comment.comment_id <= 0) return ToastUtil.show("暂无法给自己点赞")
        scopeNet {
            Put<OkBeans>("/api.php/v1.player/comment") {
                json("id" to comment.comment_id, "type" to (if (comment.favorite) 1 else 0))
            }.await()
            comment.favoriteAction()
        }
    }
}
