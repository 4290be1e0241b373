/*
 * Bottom popup that lists cast renderer devices in a wrapping grid and hands the tapped one to the
 * caller's callback. The list comes from setDeviceList or, when nothing was set before onCreate,
 * from the ClingManager renderer devices, which are also stored into ClingDeviceList. The binding
 * field is assigned only at the end of onCreate. Until then, setDeviceList and onShow leave the
 * RecyclerView alone, and earlier lists wait in deviceList.
 */
package com.welvivio.video.ui.weight

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import com.welvivio.video.R
import com.welvivio.video.databinding.PopupCastBinding
import com.welvivio.video.ui.weight.upnp.entity.ClingDevice
import com.welvivio.video.ui.weight.upnp.entity.ClingDeviceList
import com.welvivio.video.ui.weight.upnp.service.manager.ClingManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.util.setThrottledClickListener

@SuppressLint("ViewConstructor")
class CastPopup(
    context: Context,
    val callback: (ClingDevice) -> Unit,
) :
    BottomPopupView(context) {

    private lateinit var binding: PopupCastBinding
    /**
     * Devices passed to setDeviceList; it stays empty until that is called.
     */
    private val deviceList = mutableListOf<ClingDevice>()
    override fun getImplLayoutId(): Int = R.layout.popup_cast

    /**
     * Caps the popup at 70% of the app height, e.g. 2000 gives 1400.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(context) * 0.7).toInt()

    override fun onCreate() {
        super.onCreate()
        val binding = PopupCastBinding.bind(popupImplView).apply {
            recyclerCast.layoutManager = FlexboxLayoutManager(context)
            recyclerCast.divider(CastDividerSetup)
            recyclerCast.setup {
                addType<ClingDevice>(R.layout.item_cast)
                onBind(CastItemBinder)
                // Inside setup, this is the adapter, so the listener reads models from the same
                // adapter that shows them.
                onClick(R.id.tv_key, CastItemClickListener(this, this@CastPopup))
            }.models = deviceList.ifEmpty { refreshDeviceList() }
            setThrottledClickListener(View.OnClickListener(::onCloseClicked), ivClose)
        }
        this.binding = binding
    }

    override fun onShow() {
        super.onShow()
        if (::binding.isInitialized)
            // Assigning the adapter's own list back rebinds the rows, so each reopening recomputes
            // the selected state against the current HttpServerService device.
            binding.recyclerCast.models = binding.recyclerCast.bindingAdapter.models
    }

    /**
     * When dmrDevices is null this returns an empty list and leaves ClingDeviceList unchanged.
     */
    private fun refreshDeviceList(): List<ClingDevice> {
        val list = mutableListOf<ClingDevice>()
        ClingManager.getInstance().dmrDevices?.let {
            ClingDeviceList.getInstance().clingDeviceList = it
            list.addAll(it)
        }
        return list
    }

    fun setDeviceList(list: List<ClingDevice>) {
        deviceList.clear()
        deviceList.addAll(list)
        // Before onCreate the list is only stored, and onCreate shows it.
        if (::binding.isInitialized) binding.recyclerCast.models = deviceList
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    /**
     * Grid divider of 10 with the flag set, also drawn at the outer edges.
     */
    private object CastDividerSetup : Function1<DefaultDecoration, Unit> {
        override fun invoke(divider: DefaultDecoration) {
            divider.setDivider(10, true)
            divider.orientation = DividerOrientation.GRID
            divider.includeVisible = true
        }
    }
}
