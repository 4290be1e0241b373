/*
 * Handles row clicks in a TypeFragment's list. It reacts only to rows inflated from
 * binder_ver_land_item, and only when the fragment's type has type_id 5, then opens
 * ClassifyActivity with the row's VerLand category fields as extras.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import com.app.nxp.R
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.VerLand
import com.lanrorex.lvd.ui.classify.ClassifyActivity
import com.drake.serialize.intent.putExtras

class VerLandClassifyClickAction(private val fragment: TypeFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // In BRV the view type is the layout id registered for the model, so this check ensures
        // the holder's model is a VerLand before getModel casts it.
        if (holder.itemViewType == R.layout.binder_ver_land_item) {
            val item = holder.getModel<VerLand>()
            // Rows of any other type id ignore the click.
            if (fragment.type.type_id == 5) {
                val params = arrayOf<Pair<String, Any?>>(
                    "typeId" to item.type_id_1,
                    "areaName" to item.area_name,
                    "name" to item.type_name,
                    "className" to item.class_name
                )
                val context = fragment.context
                val intent: Intent
                if (context != null) {
                    intent = Intent(context, ClassifyActivity::class.java)
                    if (params.isNotEmpty()) {
                        intent.putExtras(*params)
                    }
                } else {
                    intent = Intent()
                }
                fragment.startActivity(intent)
            }
        }
    }
}
