/*
 * Binds each home row by its layout id and reads the section model that HomeDataLoader placed in
 * the list. For the nested lists, a null layoutManager marks the first bind of a view holder. Only
 * then are the grid, divider, item setup and ad load applied. The child models are set again on
 * every bind, so a reused holder shows the current section. An ad loads only if the fragment is
 * resumed at that first bind.
 */
package com.lanrorex.lvd.ui.home

import app.ads.ExpressAdLoader
import banner.BannerClickListener
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.adapter.HomeBannerAdapter
import com.lanrorex.lvd.bean.HomeBean
import com.lanrorex.lvd.bean.HomeTop
import com.lanrorex.lvd.bean.LandList
import com.lanrorex.lvd.bean.MoreLike
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.bean.VerticalList
import com.lanrorex.lvd.databinding.BinderLandItemBinding
import com.lanrorex.lvd.databinding.BinderRecommendItemBinding
import com.lanrorex.lvd.databinding.BinderVerLandItemBinding
import com.lanrorex.lvd.databinding.BinderVerticalItemBinding
import com.lanrorex.lvd.databinding.HomeHeaderBannerBinding
import com.lanrorex.lvd.databinding.MoreLikeItemBinding
import com.video.app.R
import com.youth.banner.indicator.RectangleIndicator
import listener.VerLandChangeClickListener
import listener.VerLandMoreClickListener
import listener.VerticalChangeClickListener
import listener.VerticalMoreClickListener
import log.Logger
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import app.util.setThrottledClickListener

class HomeItemBinder(private val fragment: TypeFragment) :
    (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The view type is the row's layout resource id. A type not listed here is left unbound.
        when (holder.itemViewType) {
            R.layout.home_header_banner -> {
                val binding = holder.getBinding<HomeHeaderBannerBinding>()
                val homeBean = holder.getModel<HomeBean>()
                with(binding.bannerHome) {
                    // The lifecycle observer is added on every bind. The adapter, indicator and
                    // click listener are set only while the adapter is null, so later binds keep
                    // the banner list from the first HomeBean.
                    addBannerLifecycleObserver(fragment.requireActivity())
                    if (adapter == null) {
                        setAdapter(
                            HomeBannerAdapter(
                                fragment.requireActivity(),
                                homeBean.banners
                            )
                        )
                        setIndicator(RectangleIndicator(fragment.requireContext()))
                        setOnBannerListener(BannerClickListener(fragment))
                    }
                }
            }

            R.layout.more_like_item -> {
                val binding = holder.getBinding<MoreLikeItemBinding>()
                val model = holder.getModel<MoreLike>()
                // The placeholder "s" is swapped for the span from MoreLikeSpanFactory, then the
                // actor name follows after a space.
                binding.tvTip.text = "s".replaceSpan(
                    "s",
                    MoreLikeSpanFactory(
                        fragment,
                        model
                    )
                ).addSpan(" ${model.vod_actor}")
            }

            R.layout.binder_land_item -> {
                val binding = holder.getBinding<BinderLandItemBinding>()
                val model = holder.getModel<LandList>()
                val rv = binding.recHomeItem
                // If the fragment is not resumed at first setup, the ad is not loaded, and later
                // binds of this holder skip the ad because the layoutManager is already set.
                if (rv.layoutManager == null) {
                    if (fragment.isResume) {
                        model.ad?.also {
                            Logger.debug("isResume")
                            (it as ExpressAdLoader).loadExpressAd(binding.adContainer)
                        }
                    }
                    // Land items use two columns; the recommend row uses five and the vertical and
                    // ver-land rows use three.
                    rv.grid(2)
                    rv.divider(HomeGridDecoration)
                    rv.setup(LandSetup(fragment))
                }
                // The models are replaced on every bind, so a recycled holder shows this section's
                // lands and not the previous ones.
                rv.bindingAdapter.models = model.lands
            }

            R.layout.binder_recommend_item -> {
                val binding = holder.getBinding<BinderRecommendItemBinding>()
                val model = holder.getModel<HomeTop>()
                val rec = binding.llRecommend
                if (rec.layoutManager == null) {
                    rec.grid(5)
                    // The recommend grid gets no divider, unlike the other nested lists.
                    rec.setup(RecommendSetup(fragment))
                }
                rec.bindingAdapter.models = model.recommendList
            }

            R.layout.binder_ver_land_item -> {
                val binding = holder.getBinding<BinderVerLandItemBinding>()
                val model = holder.getModel<VerLand>()
                val rv = binding.recHomeItem
                // Click listeners are set on every bind, so they act on the section shown now.
                setThrottledClickListener(VerLandMoreClickListener(fragment, model), binding.llMore)
                // The change listener takes the binding as well, so it can act on this row's
                // views.
                setThrottledClickListener(VerLandChangeClickListener(fragment, model, binding), binding.llChange)
                if (rv.layoutManager == null) {
                    if (fragment.isResume) {
                        (model.ad as ExpressAdLoader?)?.loadExpressAd(binding.adContainer)
                    }
                    rv.grid(3)
                    // Ver-land rows use TypeGridDecoration; land rows use HomeGridDecoration and
                    // vertical rows use GridDividerInit.
                    rv.divider(TypeGridDecoration)
                    rv.setup(VerLandSetup(fragment))
                }
                // The items come from vertical_lands, which the loader made sure is not empty.
                rv.bindingAdapter.models = model.vertical_lands
            }

            R.layout.binder_vertical_item -> {
                val binding = holder.getBinding<BinderVerticalItemBinding>()
                val model = holder.getModel<VerticalList>()
                val rv = binding.recHomeItem
                setThrottledClickListener(VerticalMoreClickListener(fragment, model), binding.llMore)
                setThrottledClickListener(VerticalChangeClickListener(fragment, model, binding), binding.llChange)
                if (rv.layoutManager == null) {
                    if (fragment.isResume) {
                        (model.ad as ExpressAdLoader?)?.loadExpressAd(binding.adContainer)
                    }
                    rv.grid(3)
                    rv.divider(GridDividerInit)
                    rv.setup(VerticalSetup(fragment))
                }
                // The vertical rows show model.verticals; the loader always adds this section,
                // even when it is empty.
                rv.bindingAdapter.models = model.verticals
            }
        }
    }
}
