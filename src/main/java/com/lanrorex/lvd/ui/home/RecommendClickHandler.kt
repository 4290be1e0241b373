/*
 * Opens ClassifyActivity when a Recommend item is tapped. It passes the model's type_id_1 as the
 * typeId extra and area_name as the areaName extra.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.Recommend
import com.lanrorex.lvd.ui.classify.ClassifyActivity
import com.drake.serialize.intent.putExtras

class RecommendClickHandler(private val fragment: TypeFragment) :
    ((BindingAdapter.BindingViewHolder, Number) -> Unit) {
    override fun invoke(
        holder: BindingAdapter.BindingViewHolder,
        position: Number,
    ) {
        // getModel casts the holder's bound model to Recommend, so this handler only fits rows
        // bound to Recommend models.
        val model = holder.getModel<Recommend>()
        //打开分类页
        val params = arrayOf<Pair<String, Any?>>(
            "typeId" to model.type_id_1,
            "areaName" to model.area_name
        )
        val context = fragment.context
        // If the fragment is detached and has no context, a bare Intent with no target class or
        // extras is used instead.
        val intent = if (context != null) {
            Intent(context, ClassifyActivity::class.java).apply {
                if (params.isNotEmpty()) {
                    this.putExtras(*params)
                }
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
