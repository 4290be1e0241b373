/*
 * Shows a rank item's one-based position in tvTag, with a badge background chosen by its place.
 */
package com.lanrorex.lvd.ui.home

import android.view.View
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.databinding.RankItemBinding
import com.txornqqido.nxp.R

object RankItemBind : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        // Bind the item view once and cache the binding on the holder
        val binding: RankItemBinding
        if (p1.viewBinding == null) {
            // bind is called through reflection with a null receiver, which treats it as a static
            // method of RankItemBinding taking the item view.
            binding = RankItemBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, p1.itemView) as RankItemBinding
            p1.viewBinding = binding
        } else {
            binding = p1.viewBinding as RankItemBinding
        }
        binding.tvTag.text = (p1.modelPosition + 1).toString()
        // Positions 0 to 2 get their own badges and all later ones share one, so modelPosition 5
        // shows "6" on ic_rank_item_other.
        val res = when (p1.modelPosition) {
            0 -> R.mipmap.ic_rank_item_first
            1 -> R.mipmap.ic_rank_item_second
            2 -> R.mipmap.ic_rank_item_three
            else -> R.mipmap.ic_rank_item_other
        }
        binding.tvTag.setBackgroundResource(res)
    }
}
