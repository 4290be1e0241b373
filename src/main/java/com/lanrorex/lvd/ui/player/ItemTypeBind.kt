/*
 * Per-row bind callback for the details page list, choosing work by the row's layout id. Ad rows
 * load an express ad into their container. The title row copies the saved-collection record into
 * the activity, where CollectClick later reads it. Comment rows get a nested reply list through
 * NestedCommentSetup. Source rows get a horizontal episode strip through SourceSetup, scrolled to
 * the current episode. Other layouts are left untouched.
 */
package com.lanrorex.lvd.ui.player

import androidx.recyclerview.widget.RecyclerView
import app.util.scrollToPositionVisible
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.ads.ExpressAdLoader
import com.drake.brv.BindingAdapter
import com.welvivio.video.bean.AdBean
import com.welvivio.video.bean.PlayBean
import com.lanrorex.lvd.bean.Comments
import com.lanrorex.lvd.bean.VideoCollectBean
import com.lanrorex.lvd.databinding.AdItemBinding
import com.lanrorex.lvd.databinding.DeatilsTitleItemBinding
import com.lanrorex.lvd.databinding.DetailsCommentItemBinding
import com.lanrorex.lvd.databinding.DetailsSourceItemBinding
import com.txornqqido.nxp.R
import db.DownDbManager

class ItemTypeBind(private val activity: DetailsActivity) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.ad_item -> {
                val binding = holder.getBinding<AdItemBinding>()
                val splashAd = holder.getModel<AdBean>().ad
                // Loading only into an empty frAd keeps a rebound holder from loading the ad a
                // second time; a null ad leaves the slot empty. The cast requires the ad object to
                // be an ExpressAdLoader.
                if (splashAd != null && binding.frAd.getChildCount() == 0) {
                    (splashAd as ExpressAdLoader).loadExpressAd(binding.frAd)
                }
            }

            R.layout.deatils_title_item -> {
                val binding = holder.getBinding<DeatilsTitleItemBinding>()
                // When no record exists nothing is reset, so isCollect and collectBean keep
                // whatever values the activity already holds.
                val findCollect: VideoCollectBean? = DownDbManager.findCollect(activity.vodId.toLong())
                if (findCollect != null) {
                    binding.smallCollect.setSelected(true)
                    activity.isCollect = true
                    activity.collectBean = findCollect
                }
            }

            R.layout.details_comment_item -> {
                val comment: Comments.Comment = holder.getModel<Comments.Comment>()
                val binding = holder.getBinding<DetailsCommentItemBinding>()
                // Every bind installs the layout manager and adapter afresh and loads this
                // comment's replies as the models.
                binding.rvNested.linear()
                binding.rvNested.setup(NestedCommentSetup(activity, comment, binding)).models = comment.comments()
            }

            R.layout.details_source_item -> {
                val sourceBean: PlayBean.SourceBean = holder.getModel<PlayBean.SourceBean>()
                val binding = holder.getBinding<DetailsSourceItemBinding>()
                // The strip scrolls sideways; its item type, row binding and click handling come
                // from SourceSetup.
                binding.recyclerSeries.linear(RecyclerView.HORIZONTAL)
                binding.recyclerSeries.setup(SourceSetup(sourceBean, activity)).models = sourceBean.seriesUrls
                // seriesPos outside 1 until size-1 scrolls to 0. For example, seriesPos 12 with 10
                // urls scrolls to the first item.
                binding.recyclerSeries.scrollToPositionVisible(
                    if (sourceBean.seriesPos > 0 && sourceBean.seriesPos < sourceBean.seriesUrls.size) sourceBean.seriesPos else 0
                )
            }
        }
    }
}
