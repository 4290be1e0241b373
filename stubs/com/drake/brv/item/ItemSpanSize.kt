// Stand-in for BRV's ItemSpanSize (com.drake.brv.item): a model that takes this many spans of a grid() list
package com.drake.brv.item

interface ItemSpanSize {
    fun getItemSpanSize(): Int
}
