package com.lanrorex.lvd.ui.player.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.lanrorex.lvd.ui.mine.download.DownViewModel
import com.lxj.xpopup.core.BottomPopupView
import com.txornqqido.nxp.R
import com.welvivio.video.bean.PlayBean.SourceBean.UrlBean
import com.welvivio.video.ui.weight.dialog.VideoSeriesViewModel
import toast.ToastUtil

/**
 * The episodes of the chosen source: a tap queues an episode for download, a second tap takes it
 * off again; "全部下载" queues them all. [onVisible] hears true when shown and false when closed.
 */
class DownLoadPopup(
    context: Context,
    private val downViewModel: DownViewModel,
    private val viewModel: VideoSeriesViewModel,
    private val onVisible: (Boolean) -> Unit,
) : BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_download

    override fun onCreate() {
        super.onCreate()
        val list = popupImplView.findViewById<RecyclerView>(R.id.rv_series)!!
        list.grid(4).setup {
            addType<UrlBean>(android.R.layout.simple_list_item_1)
            onBind {
                val m = getModel<UrlBean>()
                findView<TextView>(android.R.id.text1).apply {
                    text = m.seriesName
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, if (m.downImgId == -1) 0 else m.downImgId, 0)
                }
            }
            android.R.id.text1.onClick {
                val m = getModel<UrlBean>()
                val position = modelPosition
                if (m.downImgId == -1) {
                    download(m.seriesName) { notifyItemChanged(position) }
                } else {
                    downViewModel.delDownLoadBean(viewModel, m.seriesName)
                    viewModel.mPlayBean.sourceList.forEach { s -> s.seriesUrls.forEach { if (it.seriesName == m.seriesName) it.downImgId = -1 } }
                    notifyItemChanged(position)
                }
            }
        }.models = viewModel.mPlayBean.sourceBean.seriesUrls
        popupImplView.findViewById<View>(R.id.tv_all)!!.setOnClickListener {
            download("") { list.adapter?.notifyDataSetChanged() }
        }
    }

    private fun download(seriesName: String, done: () -> Unit) {
        downViewModel.addDownLoad(viewModel.mPlayBean, viewModel.videoId, viewModel.videoImg, viewModel.videoName, seriesName) {
            if (it == 5) {
                ToastUtil.show("已加入下载")
                done()
            }
        }
    }

    override fun onShow() = onVisible(true)

    override fun onDismiss() = onVisible(false)
}
