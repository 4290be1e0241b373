/*
 * Configures the episode strip adapter for one source. It registers an item type for UrlBean
 * models, binds each row with SeriesItemBind to highlight the current episode, and sends clicks on
 * R.id.fr_series to SeriesClick.
 */
package com.lanrorex.lvd.ui.player

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.welvivio.video.bean.PlayBean
import com.txornqqido.nxp.R
import itemtype.SeriesInterfaceType
import itemtype.SeriesItemType
import java.lang.reflect.Modifier

class SourceSetup(private val sourceBean: PlayBean.SourceBean, private val activity: DetailsActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Interface models go to the interface pool, classes to the type pool
        if (Modifier.isInterface(PlayBean.SourceBean.UrlBean::class.java.modifiers)) {
            setup.interfacePool.put(PlayBean.SourceBean.UrlBean::class, SeriesInterfaceType())
        } else {
            setup.typePool.put(PlayBean.SourceBean.UrlBean::class, SeriesItemType())
        }
        // SeriesItemBind reads sourceBean.seriesPos at bind time, so the highlight follows that
        // value whenever rows are rebound.
        setup.onBind(SeriesItemBind(sourceBean))
        setup.onClick(R.id.fr_series, SeriesClick(activity))
    }
}
