/*
 * Episode click handler that reads the clicked UrlBean's seriesName and compares it with the view
 * model's current mPlayBean. An equal name only shows a toast. Any other name asks selSeriesData
 * to switch to that episode within the current source name.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.welvivio.video.bean.PlayBean
import com.welvivio.video.ui.weight.dialog.VideoSeriesViewModel
import toast.ToastUtil

class SeriesClick(private val activity: DetailsActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val viewModel: VideoSeriesViewModel = activity.viewModel
        val seriesName =
            holder.getModel<PlayBean.SourceBean.UrlBean>().seriesName
        val mPlayBean = viewModel.mPlayBean
        if (mPlayBean.seriesName == seriesName) {
            ToastUtil.show("正在播放当前集，请切换其他剧集~")
        } else {
            viewModel.selSeriesData(mPlayBean, mPlayBean.sourceName, seriesName)
        }
    }
}
