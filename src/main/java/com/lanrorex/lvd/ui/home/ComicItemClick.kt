/*
 * Handles clicks in the comic home list by opening SearchComicActivity from the fragment. The
 * clicked holder's view type picks the case. Grid and landscape items pass their model's title as
 * the search query. Title rows open the search screen with no extras, and any other view type does
 * nothing.
 */
package com.lanrorex.lvd.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.lanrorex.lvd.bean.NGBean
import com.lanrorex.lvd.ui.comic.SearchComicActivity
import com.txornqqido.nxp.R
import com.drake.serialize.intent.putExtras

class ComicItemClick(private val fragment: ComicFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder, p2: Int) {
        when (p1.itemViewType) {
            R.layout.ng_grid_item, R.layout.ng_land_item -> {
                // getModel reads the model bound to this holder as NGBean.Content.Model, the type
                // that ComicItemViewType maps to these two layouts.
                p1.getModel<NGBean.Content.Model>().apply {
                    val pairs = arrayOf<Pair<String, Any?>>("mQuery" to this.title)
                    val context = fragment.context
                    // Without a context an empty intent is started
                    val intent = if (context != null) {
                        Intent(context, SearchComicActivity::class.java).also {
                            if (pairs.isNotEmpty()) {
                                it.putExtras(*pairs)
                            }
                        }
                    } else {
                        Intent()
                    }
                    fragment.startActivity(intent)
                }
            }
            R.layout.novel_title_item -> {
                // The array is empty, so the isNotEmpty check below skips putExtras and the screen
                // gets no query.
                val pairs = arrayOf<Pair<String, Any?>>()
                val context = fragment.context
                val intent = if (context != null) {
                    Intent(context, SearchComicActivity::class.java).also {
                        if (pairs.isNotEmpty()) {
                            it.putExtras(*pairs)
                        }
                    }
                } else {
                    Intent()
                }
                fragment.startActivity(intent)
            }
        }
    }
}
