/*
 * Opens an IntroductionDialog built from the activity's current detail, committed immediately with
 * showNow on the activity's fragment manager.
 */
package com.lanrorex.lvd.ui.player

import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.ui.player.dialog.IntroductionDialog

class IntroductionClick(private val activity: DetailsActivity) :
    Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        IntroductionDialog(activity.detail).showNow(activity.supportFragmentManager, "IntroductionDialog")
    }
}
