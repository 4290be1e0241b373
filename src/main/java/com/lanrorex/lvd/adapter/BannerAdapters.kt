/*
 * Builds banner pages with data binding: a page whose item carries an ad is inflated from ad_item,
 * and the rest from the subclass's layout. Subclasses only say where their item keeps its ad.
 */
package com.lanrorex.lvd.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.ExpressAdLoader
import com.lanrorex.lvd.bean.Banner
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.databinding.AdItemBinding
import com.txornqqido.nxp.R
import com.youth.banner.adapter.BannerAdapter

/** Pages of a header banner in [layout], bound to their banner as variable m; a page that carries an ad loader shows its ad instead. */
abstract class AdBannerAdapter<T>(private val activity: Activity, banners: MutableList<T>, private val layout: Int) :
    BannerAdapter<T, AdBannerAdapter.Holder>(banners) {
    /**
     * Holds the binding, which keeps whichever layout was inflated for the page.
     */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null means an ordinary page.
     */
    abstract fun adOf(data: T): Any?

    override fun getItemViewType(position: Int) = if (adOf(getRealData(position)) != null) R.layout.ad_item else layout

    /** A page fills the banner, the ad row (which wraps its content in a list) too. */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), viewType, parent, false).apply {
            // The params are set by hand, replacing those of the layout's root.
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    override fun onBindView(holder: Holder, data: T, position: Int, size: Int) {
        val ad = adOf(data)
        // The view type chose ad_item for this item, so the cast to AdItemBinding holds; an ad
        // that is not an ExpressAdLoader loads nothing.
        if (ad != null) {
            (ad as? ExpressAdLoader)?.loadExpressAd((holder.binding as AdItemBinding).frAd)
        } else {
            holder.binding.setVariable(33, data)
            // Binds now, so the page shows its data at once rather than on the next frame.
            holder.binding.executePendingBindings()
        }
    }
}

/**
 * Home banners use home_banner_item and show data.ad when it is set.
 */
class HomeBannerAdapter(activity: Activity, banners: MutableList<Banner>) :
    AdBannerAdapter<Banner>(activity, banners, R.layout.home_banner_item) {
    override fun adOf(data: Banner) = data.ad
}

/**
 * NGBean banners use ng_banner_item and show data.ad when it is set.
 */
class NGBannerAdapter(activity: Activity, banners: MutableList<NGBean.Banner>) :
    AdBannerAdapter<NGBean.Banner>(activity, banners, R.layout.ng_banner_item) {
    override fun adOf(data: NGBean.Banner) = data.ad
}
