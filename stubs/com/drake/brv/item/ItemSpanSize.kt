// Stand-in for BRV's ItemSpanSize (com.drake.brv.item): a model that states how many spans of a grid its row takes
package com.drake.brv.item

interface ItemSpanSize {
    fun getItemSpanSize(): Int
}
