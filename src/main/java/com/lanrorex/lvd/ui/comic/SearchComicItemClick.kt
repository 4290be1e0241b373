/*
 * Click handler usable as a plain function by the list adapter: it looks up the tapped
 * SearchRuleData and opens ComicDetailsActivity with that model as the "data" extra.
 */
package com.lanrorex.lvd.ui.comic

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.SearchRuleData
import com.drake.serialize.intent.putExtras

class SearchComicItemClick(
    private val adapter: BindingAdapter,
    private val activity: SearchComicActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is fetched by holder.modelPosition; the position argument is not used.
        val model = adapter.getModel<SearchRuleData>(holder.modelPosition)
        // Open the details page of the clicked comic
        val context: Context = activity
        val pairs = arrayOf<Pair<String, Any?>>("data" to model)
        val intent = Intent(context, ComicDetailsActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // A non-Activity context must add FLAG_ACTIVITY_NEW_TASK before it can start an activity.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
