/*
 * Toggles the video's saved-collection state when the title row is clicked. A saved video's record
 * is deleted by id; an unsaved one is stamped and stored in DownDbManager. The handler then flips
 * activity.isCollect and mirrors it on smallCollect's selected flag. It relies on ItemTypeBind
 * having loaded isCollect and collectBean from the database.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.databinding.DeatilsTitleItemBinding
import com.txornqqido.nxp.R
import db.DownDbManager

class CollectClick(private val activity: DetailsActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.deatils_title_item) {
            val binding = holder.getBinding<DeatilsTitleItemBinding>()
            if (activity.isCollect) {
                DownDbManager.deleteCollect(activity.collectBean.videoId.toLong())
                activity.isCollect = false
            } else {
                // Milliseconds divided by 1000 give whole seconds, so 1,700,000,000,999 ms becomes
                // 1,700,000,000.
                activity.collectBean.createTime = (System.currentTimeMillis() / 1000).toInt()
                DownDbManager.collectBox().put(activity.collectBean)
                activity.isCollect = true
            }
            binding.smallCollect.isSelected = activity.isCollect
        }
    }
}
