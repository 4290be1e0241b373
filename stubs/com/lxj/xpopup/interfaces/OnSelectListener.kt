// Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): a row of a list popup was picked
package com.lxj.xpopup.interfaces

fun interface OnSelectListener {
    fun onSelect(position: Int, text: String)
}
