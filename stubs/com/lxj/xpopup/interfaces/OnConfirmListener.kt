// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces)
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
