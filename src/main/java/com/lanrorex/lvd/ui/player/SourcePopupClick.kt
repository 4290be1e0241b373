/*
 * Opens a SourcePopup listing mPlayBean's sources, given the current source name and
 * activity.parseIndex. A choice comes back through SourceChange to activity.changeSource.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.lanrorex.lvd.ui.dialog.SourcePopup
import com.lxj.xpopup.XPopup

class SourcePopupClick(private val activity: DetailsActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val mPlayBean = activity.viewModel.mPlayBean
        val builder = XPopup.Builder(activity.requireActivity())
        val popupView: BasePopupView = SourcePopup(
            activity.requireActivity(),
            mPlayBean.sourceList,
            mPlayBean.sourceName,
            activity.parseIndex,
            SourceChange(activity)
        )
        // The popup is built directly, so the builder only supplies its default popupInfo, copied
        // in before show.
        popupView.popupInfo = builder.popupInfo
        popupView.show()
    }
}
