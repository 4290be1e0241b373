/*
 * Handles clicks on list rows and acts only on comment rows. A comment with a positive id starts
 * CommentAnnoyingCoroutine in a network scope. Any other comment gets a toast instead.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNet
import com.lanrorex.lvd.bean.Comments
import com.txornqqido.nxp.R
import toast.ToastUtil

object AnnoyingClick : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int){
        when (holder.itemViewType) {
            R.layout.details_comment_item -> {
                val model = holder.getModel<Comments.Comment>()
                // Comments with a zero or negative id never reach the server. Only the toast is
                // shown.
                if(model.comment_id > 0) {
                    scopeNet { CommentAnnoyingCoroutine(model)(this) }
                }else{
                    ToastUtil.show("暂无法给自己差评")
                }
            }
        }
    }
}
