/*
 * Opens DetailsActivity when a video row on the classify screen is tapped. It passes the tapped
 * ClassifyContent.Video's vod_id as the vodId extra, and the activity given to the constructor
 * launches it.
 */
package com.lanrorex.lvd.ui.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.ClassifyContent
import com.lanrorex.lvd.ui.player.DetailsActivity
import com.drake.serialize.intent.putExtras

class VideoClickHandler(private val activity: ClassifyActivity) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        // The row's bound model must be a ClassifyContent.Video. The position argument p2 is not
        // used, because the id comes from the model itself.
        val item : ClassifyContent.Video = p1.getModel()
        val context: Context = activity
        // The extra key vodId is the same one used for the more-videos list taps.
        val pairs = arrayOf<Pair<String, Any?>>("vodId" to item.vod_id)
        val intent = Intent(context, DetailsActivity::class.java)
        if (pairs.isNotEmpty()) {
            intent.putExtras(*pairs)
        }
        // Starting an activity from a non-activity context needs a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
