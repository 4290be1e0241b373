// Stand-in for XPopup's entry point (com.lxj.xpopup): XPopup.Builder sets up and makes popups
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

object XPopup {
    class Builder(val context: Context) {
        val popupInfo = PopupInfo()

        fun atView(view: View) = apply { popupInfo.atView = view }

        fun asCustom(popupView: BasePopupView) = popupView.also { it.popupInfo = popupInfo }

        fun asAttachList(data: Array<String>, iconIds: IntArray?, listener: OnSelectListener) =
            asCustom(AttachListPopupView(context, data, iconIds, listener))
    }
}
