// Stand-in for BRV's ItemExpand (com.drake.brv.item): a model whose sub-rows can be shown or hidden
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    fun getItemSublist(): List<Any?>?
}
